/*
 * Builds one Retrofit service for the app's API and sends its calls through a single subscribe
 * helper. init must run before getRequest, because until then the static request is null.
 * toSubscribe unwraps the shared Response envelope into either the data or an error.
 */
package com.lanremex.dasfit.network;

import android.text.TextUtils;

import com.lanremex.dasfit.network.exception.ApiException;
import com.lanremex.dasfit.network.exception.CustomException;
import com.lanremex.dasfit.network.request.Request;
import com.lanremex.dasfit.network.response.Response;
import com.lanremex.dasfit.network.schedulers.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWorkManager {

    private static NetWorkManager mInstance;
    /**
     * This is static, so each init call replaces the service that getRequest hands out.
     */
    private static Request request;

    public static NetWorkManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (mInstance == null) {
            synchronized (NetWorkManager.class) {
                if (mInstance == null) {
                    mInstance = new NetWorkManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * With the system property "dasfit.server" set (e.g. http://127.0.0.1:8080/), every request,
     * the absolute URLs of Request included, goes to that server with its path kept.
     */
    public void init() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        String server = System.getProperty("dasfit.server");
        if (!TextUtils.isEmpty(server)) {
            HttpUrl host = HttpUrl.get(server);
            // The interceptor runs on every call of this client, so the override covers every
            // endpoint of Request. HttpUrl.get throws on a malformed property value, which makes
            // init fail.
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build())
                    .build()));
        }
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(Urls.HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        request = retrofit.create(Request.class);
    }

    public static Request getRequest() {
        return request;
    }

    /**
     * Hands onNext the unwrapped data (null when the answer has none); any other code than
     * "success" and every failure reach onError as an ApiException.
     */
    public static <T> void toSubscribe(Observable<Response<T>> observable, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        observable.map(response -> {
            // The constant comes first, so a null code counts as a failure instead of throwing a
            // NullPointerException.
            if (!"success".equals(response.getCode())) {
                throw new ApiException(response.getCode(), response.getMsg());
            }
            return response;
        }).compose(SchedulerProvider.getInstance().applySchedulers())
                .onErrorResumeNext((Function<Throwable, ObservableSource<Response<T>>>) throwable ->
                        Observable.error(CustomException.handleException(throwable)))
                .subscribe(response -> onNext.accept(response.getData()), onError);
    }
}
