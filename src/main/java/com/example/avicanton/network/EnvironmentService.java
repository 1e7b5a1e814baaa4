/*
 * Retrofit interface for environment data. Both POST calls send their map as query parameters; one
 * returns equipment nodes as a list and the other returns an EnvironmentEntity analysis.
 */
package com.example.avicanton.network;

import com.example.avicanton.entity.EnvironmentEntity;
import com.example.avicanton.entity.EquipmentEntity;
import com.weldevel.mvvmsmart.http.BaseResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface EnvironmentService {
    @POST("environment/findEnvironmental")
    Observable<BaseResponse<List<EquipmentEntity>>> getFindEnvironmental(@QueryMap HashMap<String, Object> map);

    @POST("environment/findAnalysis")
    Observable<BaseResponse<EnvironmentEntity>> getFindAnalysis(@QueryMap HashMap<String, Object> map);
}
