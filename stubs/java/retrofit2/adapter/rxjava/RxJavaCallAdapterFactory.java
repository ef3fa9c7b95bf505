// Stands in for Retrofit's RxJava 1 call adapter: an rx.Observable that runs the call when subscribed.
package retrofit2.adapter.rxjava;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import rx.Observable;
import rx.Subscription;

public final class RxJavaCallAdapterFactory extends CallAdapter.Factory {

    public static RxJavaCallAdapterFactory create() {
        return new RxJavaCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Observable.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("Observable return type must be parameterized as Observable<Foo>");
        }
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Observable<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Observable<Object> adapt(Call<Object> call) {
                return Observable.create(subscriber -> {
                    Call<Object> c = call.clone();
                    subscriber.add(new Subscription() {
                        @Override
                        public void unsubscribe() {
                            c.cancel();
                        }

                        @Override
                        public boolean isUnsubscribed() {
                            return c.isCanceled();
                        }
                    });
                    Response<Object> response;
                    try {
                        response = c.execute();
                    } catch (Throwable e) {
                        subscriber.onError(e);
                        return;
                    }
                    if (response.isSuccessful()) {
                        subscriber.onNext(response.body());
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new HttpException(response));
                    }
                });
            }
        };
    }
}
