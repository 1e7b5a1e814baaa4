/*
 * Retrofit interface for the home screen and the organisation workflow; each call is a POST that
 * returns an RxJava Observable of a BaseResponse. The first five take a map sent as query
 * parameters: organisation listing and search, the pending-entry list, the examine action and the
 * air page. The remaining nine take only an orgId query parameter, and each returns one data set
 * for that organisation.
 */
package com.example.avicanton.network;

import com.example.avicanton.entity.ActualAndPlannedEntity;
import com.example.avicanton.entity.AirPageEntity;
import com.example.avicanton.entity.CO2Entity;
import com.example.avicanton.entity.CarbonTrendEntity;
import com.example.avicanton.entity.ElectricEnergyEntity;
import com.example.avicanton.entity.ElectricityTrendEntity;
import com.example.avicanton.entity.EmissionsEntity;
import com.example.avicanton.entity.FindArchitectureEntity;
import com.example.avicanton.entity.FindEnergyEntity;
import com.example.avicanton.entity.MonthElectricEntity;
import com.example.avicanton.entity.OrgEntity;
import com.example.avicanton.entity.TodoEntity;
import com.weldevel.mvvmsmart.http.BaseResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HomeService {
    @POST("home/orgList")
    Observable<BaseResponse<List<OrgEntity>>> setOrgList(@QueryMap HashMap<String, Object> map);

    /**
     * Uses the same element type as orgList, so search results and the full list can be handled by
     * the same code.
     */
    @POST("home/searchEnterprise")
    Observable<BaseResponse<List<OrgEntity>>> searchEnterprise(@QueryMap HashMap<String, Object> map);

    @POST("home/todoList")
    Observable<BaseResponse<TodoEntity>> setTodoList(@QueryMap HashMap<String, Object> map);

    /**
     * Returns an untyped payload; whether the examine action succeeded shows only in the response
     * wrapper.
     */
    @POST("home/toExamine")
    Observable<BaseResponse<Object>> setToExamine(@QueryMap HashMap<String, Object> map);

    @POST("home/airPage")
    Observable<BaseResponse<AirPageEntity>> setAirPage(@QueryMap HashMap<String, Object> map);

    @POST("home/findEnergy")
    Observable<BaseResponse<List<FindEnergyEntity>>> getFindEnergy(@Query("orgId") String orgId);

    @POST("home/findArchitecture")
    Observable<BaseResponse<List<FindArchitectureEntity>>> getFindArchitecture(@Query("orgId") String orgId);

    /**
     * Parsed into CarbonTrendEntity: a thisYear list and a lastYear list of float values.
     */
    @POST("home/findTrend")
    Observable<BaseResponse<CarbonTrendEntity>> getFindTrend(@Query("orgId") String orgId);

    @POST("home/co2Emission")
    Observable<BaseResponse<CO2Entity>> co2Emission(@Query("orgId") String orgId);

    @POST("home/emissionsThisYear")
    Observable<BaseResponse<EmissionsEntity>> emissionsThisYear(@Query("orgId") String orgId);

    @POST("home/actualAndPlanned")
    Observable<BaseResponse<ActualAndPlannedEntity>> actualAndPlanned(@Query("orgId") String orgId);

    @POST("home/electricEnergyConsumption")
    Observable<BaseResponse<ElectricEnergyEntity>> electricEnergyConsumption(@Query("orgId") String orgId);

    @POST("home/powerConsumptionTrend")
    Observable<BaseResponse<ElectricityTrendEntity>> powerConsumptionTrend(@Query("orgId") String orgId);

    @POST("home/monthlyPowerConsumption")
    Observable<BaseResponse<MonthElectricEntity>> monthlyPowerConsumption(@Query("orgId") String orgId);
}
