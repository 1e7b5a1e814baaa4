/*
 * Retrofit interface for energy data; each call is a POST that returns an RxJava Observable of a
 * BaseResponse.
 */
package com.example.avicanton.network;

import com.example.avicanton.entity.ActivityLevelData;
import com.example.avicanton.entity.ElectricEntity;
import com.example.avicanton.entity.EnergyEntity;
import com.weldevel.mvvmsmart.http.BaseResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface EnergyService {
    /**
     * Sends only an orgId query parameter; the reply is a list of timestamped readings.
     */
    @POST("energy/findPower")
    Observable<BaseResponse<List<ElectricEntity>>> getFindPower(@Query("orgId") String orgId);

    @POST("energy/list")
    Observable<BaseResponse<List<ActivityLevelData>>> list(@QueryMap HashMap<String, Object> map);

    /**
     * Map entries go into the query string. The reply carries no typed data, so success shows only
     * in the response wrapper.
     */
    @POST("energy/edit")
    Observable<BaseResponse<Object>> edit(@QueryMap HashMap<String, Object> map);

    @POST("energy/selectPage")
    Observable<BaseResponse<EnergyEntity>> selectPage(@QueryMap HashMap<String, Object> map);
}
