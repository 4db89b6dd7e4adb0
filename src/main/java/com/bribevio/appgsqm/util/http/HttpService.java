/*
 * Retrofit endpoint declarations for login, city, category, suffix and name lookups, favorites,
 * character checking and orders. Each method returns an Observable of the shared HttpResponse
 * envelope that does nothing until subscribed; HttpRequest subscribes to it and unwraps it. The
 * paths are relative and resolve against the Retrofit base URL. GET calls send the map as query
 * parameters, and POST calls send it as a form-encoded body. Retrofit converts each map value to a
 * string and rejects null keys or values.
 */
package com.bribevio.appgsqm.util.http;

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

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HttpService {
    @FormUrlEncoded
    @POST("api/user/login")
    public Observable<HttpResponse<User>> login(@FieldMap Map<String, Object> map);

    @GET("api/city/getCityList")
    public Observable<HttpResponse<CityList>> getCity(@QueryMap Map<String, Object> map);

    @GET("api/category/getCategoryList")
    public Observable<HttpResponse<IndustryCategory>> getCategoryList(@QueryMap Map<String, Object> map);

    @GET("api/suffix/getSuffixList")
    public Observable<HttpResponse<SuffixList>> getSuffix(@QueryMap Map<String, Object> map);

    @GET("api/name/getNameList")
    public Observable<HttpResponse<NameList>> getNameList(@QueryMap Map<String, Object> map);

    @GET("api/name/getName")
    public Observable<HttpResponse<NameDetail>> getName(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/favorite/addFavorite")
    public Observable<HttpResponse<Favorite>> addFavorite(@FieldMap Map<String, Object> map);

    /**
     * Shares the field-less Favorite type, so callers get only the envelope's code and message as
     * the result.
     */
    @GET("api/character/checkCharacter")
    Observable<HttpResponse<Favorite>> checkCharacter(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/favorite/deleteFavorite")
    Observable<HttpResponse<Favorite>> deleteFavorite(@FieldMap Map<String, Object> map);

    @GET("api/favorite/getFavoriteList")
    Observable<HttpResponse<FavoriteList>> getFavoriteList(@QueryMap Map<String, Object> map);

    /**
     * Returns OrderBean; the empty CreateOrder class is not referenced by this interface.
     */
    @FormUrlEncoded
    @POST("api/order/createOrder")
    Observable<HttpResponse<OrderBean>> createOrder(@FieldMap Map<String, Object> map);

    @GET("api/order/getOrderList")
    Observable<HttpResponse<OrderList>> getOrderList(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/order/pay")
    Observable<HttpResponse<Pay>> pay(@FieldMap Map<String, Object> map);

    @GET("api/order/queryOrder")
    Observable<HttpResponse<QueryOrder>> queryOrder(@QueryMap Map<String, Object> map);
}
