/*
 * Loads two independent carbon figures for one organisation from CarbonService: a cumulative
 * overview into cumulativeEntityMutableLiveData and a yearly forecast into
 * carbonYearEntityMutableLiveData. The two calls share no state and may run in either order or
 * together; each closes the dialog when its own answer or error arrives. On success the data is
 * published exactly as returned, null included, so observers must handle a null value. A
 * server-side failure only shows the message, and a thrown error is only logged, leaving the last
 * published value in place.
 */
package com.example.avicanton.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
import com.example.avicanton.entity.CarbonYearEntity;
import com.example.avicanton.entity.CumulativeEntity;
import com.example.avicanton.network.CarbonService;
import com.weldevel.mvvmsmart.http.BaseResponse;
import com.weldevel.mvvmsmart.http.RetrofitClient;
import com.weldevel.mvvmsmart.utils.RxUtils;
import com.weldevel.mvvmsmart.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 碳排放
 */
public class CarbonEmissionViewModel extends BaseViewModel {
    public MutableLiveData<String> suspensionUrl = new MutableLiveData<>();
    public MutableLiveData<Integer> ivMessageVis = new MutableLiveData<>(View.GONE);
    public MutableLiveData<CumulativeEntity> cumulativeEntityMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CarbonYearEntity> carbonYearEntityMutableLiveData = new MutableLiveData<>();

    public CarbonEmissionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 碳中和数据总览
     *
     * @param orgId
     */
    public void getFindCumulative(String orgId) {
        // The map stays empty; orgId goes to the server as the service method's argument.
        HashMap<String, Object> map = new HashMap<>();
        CarbonService model = RetrofitClient.getInstance(map).create(CarbonService.class);
        model.getFindCumulative(orgId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())

                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<CumulativeEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<CumulativeEntity> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // There is no null check here, so a successful reply without data
                            // emits null to observers.
                            cumulativeEntityMutableLiveData.setValue(response.getData());
                        } else {
                            // Appending "" turns a null message into the text "null" before the
                            // toast.
                            ToastUtils.showShort(response.getMsg()+"");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }


    /**
     * 碳排放预测情况
     */
    public void getFindCarbon(String orgId) {
        // Same flow as getFindCumulative, but the answer is the yearly forecast and goes into
        // carbonYearEntityMutableLiveData.
        HashMap<String, Object> map = new HashMap<>();
        CarbonService model = RetrofitClient.getInstance(map).create(CarbonService.class);
        model.getFindCarbon(orgId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())

                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<CarbonYearEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<CarbonYearEntity> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // As with the overview, null data from a successful reply is passed
                            // straight to observers.
                            carbonYearEntityMutableLiveData.setValue(response.getData());
                        } else {
                            ToastUtils.showShort(response.getMsg()+"");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error leaves the previously published forecast untouched.
                        dismissDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

}
