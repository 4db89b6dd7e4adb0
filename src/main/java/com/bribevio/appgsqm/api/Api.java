/*
 * Static entry points to the server: one method per HttpService endpoint. Each sends its map
 * through HttpRequest to the given listener. The base URL is the base_url setting, and the stored
 * token goes with every request as the "token" header.
 */
package com.bribevio.appgsqm.api;

import com.bribevio.appgsqm.MyApplication;
import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.SharedPreferenceUtil;
import com.bribevio.appgsqm.util.http.HttpRequest;
import com.bribevio.appgsqm.util.http.HttpResponse;
import com.bribevio.appgsqm.util.http.HttpService;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.CityList;
import com.bribevio.appgsqm.util.http.response.Favorite;
import com.bribevio.appgsqm.util.http.response.FavoriteList;
import com.bribevio.appgsqm.util.http.response.IndustryCategory;
import com.bribevio.appgsqm.util.http.response.NameDetail;
import com.bribevio.appgsqm.util.http.response.NameList;
import com.bribevio.appgsqm.util.http.response.OrderBean;
import com.bribevio.appgsqm.util.http.response.OrderList;
import com.bribevio.appgsqm.util.http.response.Pay;
import com.bribevio.appgsqm.util.http.response.QueryOrder;
import com.bribevio.appgsqm.util.http.response.SuffixList;
import com.bribevio.appgsqm.util.http.response.User;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    /**
     * Built on the first call to service() and then reused for the life of the process. It is
     * never rebuilt, so the base URL is read only once.
     */
    private static HttpService service;

    private static HttpService service() {
        if (service == null) {
            // The interceptor runs on every request, so the token is read from preferences each
            // time. A token stored after login is therefore used by later calls without rebuilding
            // the client. An absent token is sent as an empty "token" header, and header()
            // replaces any existing header of that name.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("token", SharedPreferenceUtil.getInstance(MyApplication.getContext()).getString("token", "")).build())).build();
            // Retrofit requires the base_url string to end with "/". Gson converts the bodies, and
            // the RxJava2 adapter lets HttpService methods return Observables.
            service = new Retrofit.Builder()
                    .baseUrl(MyApplication.getContext().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(HttpService.class);
        }
        return service;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> params(Map<String, ?> map) {
        // Passes the caller's map on as the same object, not a copy. Because of erasure the cast
        // cannot fail at runtime, so callers may pass maps with narrower value types such as
        // Map<String, String>.
        return (Map<String, Object>) map;
    }

    private static <T> void send(Observable<HttpResponse<T>> observable, OnHttpResponseListener<T> listener) {
        // HttpRequest takes over the observable; the listener is attached before send() starts the
        // call.
        HttpRequest<T> request = new HttpRequest<>(observable);
        request.setOnHttpResponseListener(listener);
        request.send();
    }

    /**
     * Each public method follows the same shape: take the shared service, cast the caller's map as
     * the parameters, and pass the endpoint's response type T to send. The listener gets the
     * server's answer through onSuccess or onFail.
     */
    public static void login(Map<String, ?> map, OnHttpResponseListener<User> listener) {
        send(service().login(params(map)), listener);
    }

    public static void getCity(Map<String, ?> map, OnHttpResponseListener<CityList> listener) {
        send(service().getCity(params(map)), listener);
    }

    public static void getCategoryList(Map<String, ?> map, OnHttpResponseListener<IndustryCategory> listener) {
        send(service().getCategoryList(params(map)), listener);
    }

    public static void getSuffix(Map<String, ?> map, OnHttpResponseListener<SuffixList> listener) {
        send(service().getSuffix(params(map)), listener);
    }

    public static void getNameList(Map<String, ?> map, OnHttpResponseListener<NameList> listener) {
        send(service().getNameList(params(map)), listener);
    }

    public static void getName(Map<String, ?> map, OnHttpResponseListener<NameDetail> listener) {
        send(service().getName(params(map)), listener);
    }

    /**
     * addFavorite, checkCharacter and deleteFavorite all return the Favorite response type.
     */
    public static void addFavorite(Map<String, ?> map, OnHttpResponseListener<Favorite> listener) {
        send(service().addFavorite(params(map)), listener);
    }

    public static void checkCharacter(Map<String, ?> map, OnHttpResponseListener<Favorite> listener) {
        send(service().checkCharacter(params(map)), listener);
    }

    public static void deleteFavorite(Map<String, ?> map, OnHttpResponseListener<Favorite> listener) {
        send(service().deleteFavorite(params(map)), listener);
    }

    public static void getFavoriteList(Map<String, ?> map, OnHttpResponseListener<FavoriteList> listener) {
        send(service().getFavoriteList(params(map)), listener);
    }

    /**
     * The result carries the new order; paying for it and checking its state go through pay and
     * queryOrder below.
     */
    public static void createOrder(Map<String, ?> map, OnHttpResponseListener<OrderBean> listener) {
        send(service().createOrder(params(map)), listener);
    }

    public static void getOrderList(Map<String, ?> map, OnHttpResponseListener<OrderList> listener) {
        send(service().getOrderList(params(map)), listener);
    }

    public static void pay(Map<String, ?> map, OnHttpResponseListener<Pay> listener) {
        send(service().pay(params(map)), listener);
    }

    public static void queryOrder(Map<String, ?> map, OnHttpResponseListener<QueryOrder> listener) {
        send(service().queryOrder(params(map)), listener);
    }
}
