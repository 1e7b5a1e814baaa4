/*
 * Retrofit interface for carbon figures. Both POST calls send only an orgId query parameter; one
 * returns a CumulativeEntity and the other returns CarbonYearEntity's this-year and last-year
 * lists.
 */
package com.example.avicanton.network;

import com.example.avicanton.entity.CarbonYearEntity;
import com.example.avicanton.entity.CumulativeEntity;
import com.weldevel.mvvmsmart.http.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CarbonService {
    @POST("carbon/findCumulative")
    Observable<BaseResponse<CumulativeEntity>> getFindCumulative(@Query("orgId") String orgId);

    @POST("carbon/findCarbon")
    Observable<BaseResponse<CarbonYearEntity>> getFindCarbon(@Query("orgId") String orgId);
}
