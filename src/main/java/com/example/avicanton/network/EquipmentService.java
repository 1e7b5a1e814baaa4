/*
 * Retrofit interface for equipment data; every call is a POST with its map entries sent as query
 * parameters. The instrument call returns equipment nodes, the two electricity calls return lists
 * of timestamped readings, and the annual call returns this-year and last-year value lists.
 */
package com.example.avicanton.network;

import com.example.avicanton.entity.ElectricEntity;
import com.example.avicanton.entity.ElectricYearEntity;
import com.example.avicanton.entity.EquipmentEntity;
import com.weldevel.mvvmsmart.http.BaseResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface EquipmentService {
    @POST("equipment/findInstrument")
    Observable<BaseResponse<List<EquipmentEntity>>> getFindInstrument(@QueryMap HashMap<String, Object> map);

    @POST("equipment/findElectricity")
    Observable<BaseResponse<List<ElectricEntity>>> getFindElectricity(@QueryMap HashMap<String, Object> map);

    @POST("equipment/findElectricityMonth")
    Observable<BaseResponse<List<ElectricEntity>>> getFindElectricityMonth(@QueryMap HashMap<String, Object> map);

    @POST("equipment/findAnnual")
    Observable<BaseResponse<ElectricYearEntity>> setFindAnnual(@QueryMap HashMap<String, Object> map);
}
