package com.telbelix.gateway;

import android.content.Context;

import com.api.ResponseCallback;

import java.util.Map;

/**
 * Methods return void, so results reach the caller only through the callback. T comes from the
 * caller's callback, so nothing at compile time ties an endpoint to its response type. Map keys
 * and values are likewise unchecked.
 */
public interface ApiGateway {
    <T> void fetchCart(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void fetchCategory(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void fetchCoupons(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void fetchDetail(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void fetchFeed(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void fetchHome(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void fetchNotice(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void fetchOrders(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void fetchRanking(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void fetchSearch(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void fetchUser(Context context, Map<?, ?> map, ResponseCallback<T> callback);

    <T> void query(Context context, Map<?, ?> map, ResponseCallback<T> callback);
}
