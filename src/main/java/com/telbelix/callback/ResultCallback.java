/*
 * Declares the callbacks that deliver loaded results. Every method except onError receives an
 * integer code, a message and one typed payload, which is either a single bean or an ArrayList of
 * beans.
 */
package com.telbelix.callback;

import com.telbelix.bean.CategoryBean;
import com.telbelix.bean.CountBean;
import com.telbelix.bean.DailyReward;
import com.telbelix.bean.KeyValueBean;
import com.telbelix.bean.LabelBean;
import com.telbelix.bean.ListContainerBean;
import com.telbelix.bean.NoteBean;
import com.telbelix.bean.OrderBean;
import com.telbelix.bean.RecordBean;
import com.telbelix.bean.TitleBean;
import com.telbelix.bean.TitledInfoBean;
import com.telbelix.bean.TypeBean;

import java.util.ArrayList;

/**
 * The interface alone fixes the payload type for each result kind, so a caller must route each
 * response to the method whose parameter type matches it.
 */
public interface ResultCallback {
    void onAccountLoaded(int code, String message, CategoryBean categoryBean);

    void onBannerLoaded(int code, String message, LabelBean labelBean);

    void onCategoriesLoaded(int code, String message, ArrayList<TitleBean> list);

    void onDetailLoaded(int code, String message, CountBean bean);

    /**
     * Unlike every other method here, this takes no code or payload, so a failure reported this
     * way carries only text.
     */
    void onError(String message);

    void onGroupsLoaded(int code, String message, ArrayList<NoteBean> list);

    void onListLoaded(int code, String message, ArrayList<KeyValueBean> list);

    void onNoticesLoaded(int code, String message, ArrayList<DailyReward> list);

    void onOrderLoaded(int code, String message, OrderBean orderBean);

    void onProfileLoaded(int code, String message, ListContainerBean listContainerBean);

    void onRankingLoaded(int code, String message, TitledInfoBean titledInfoBean);

    void onRecordsLoaded(int code, String message, ArrayList<RecordBean> list);

    /**
     * Its name breaks the on...Loaded pattern, but it has the same code, message and payload
     * shape, with a TypeBean list.
     */
    void query(int code, String message, ArrayList<TypeBean> list);
}
