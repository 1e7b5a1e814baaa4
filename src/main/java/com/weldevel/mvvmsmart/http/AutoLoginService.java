/*
 * Retrofit endpoint that posts the login map as query parameters and emits the result wrapped in
 * BaseResponse.
 */
package com.weldevel.mvvmsmart.http;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface AutoLoginService {
    @POST("member/login/memberAuthorizeApi")
    Observable<BaseResponse<UserEntity>> autoLogin(@QueryMap HashMap<String, Object> map);
}
