/*
 * Retrofit interface for account actions. Each method is a POST whose map entries are sent as URL
 * query parameters rather than in a request body. Each returns an RxJava Observable of a
 * BaseResponse: login and register carry a UserEntity, and the other three carry an untyped
 * payload.
 */
package com.example.avicanton.network;

import com.weldevel.mvvmsmart.http.BaseResponse;
import com.weldevel.mvvmsmart.http.UserEntity;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AccountService {
    @POST("account/login")
    Observable<BaseResponse<UserEntity>> setLogin(@QueryMap HashMap<String, Object> map);

    @POST("account/captcha")
    Observable<BaseResponse<Object>> getCaptcha(@QueryMap HashMap<String, Object> map);

    @POST("account/register")
    Observable<BaseResponse<UserEntity>> setRegister(@QueryMap HashMap<String, Object> map);

    @POST("account/forgetPassword")
    Observable<BaseResponse<Object>> setForgetPassword(@QueryMap HashMap<String, Object> map);

    @POST("account/joinEnterprise")
    Observable<BaseResponse<Object>> setJoinEnterprise(@QueryMap HashMap<String, Object> map);
}
