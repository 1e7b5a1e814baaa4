/*
 * Requests the environmental analysis for one device in getFindAnalysis. The request takes time,
 * type and hdId from the fields, so callers must set those fields before calling. A successful
 * result is published to entityMutableLiveData; failures show a toast or print the stack trace,
 * and leave the last published entity in place.
 */
package com.example.avicanton.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
import com.example.avicanton.entity.EnvironmentEntity;
import com.example.avicanton.network.EnvironmentService;
import com.weldevel.mvvmsmart.http.BaseResponse;
import com.weldevel.mvvmsmart.http.RetrofitClient;
import com.weldevel.mvvmsmart.utils.RxUtils;
import com.weldevel.mvvmsmart.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EnvironmentalDetailsViewModel extends BaseViewModel {

    public MutableLiveData<String> suspensionUrl = new MutableLiveData<>();
    public MutableLiveData<Integer> ivMessageVis = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> rvVis = new MutableLiveData<>(View.GONE);
    public MutableLiveData<EnvironmentEntity> entityMutableLiveData = new MutableLiveData<>();
    /**
     * Sent as collectedTime; an empty string is sent as-is if it has not been set.
     */
    public String time = "";
    /**
     * Sent unchanged as type, with 1 as the default.
     */
    public int type = 1;
    /**
     * Identifies the device; it is sent as hdId.
     */
    public String hdId = "";
    public EnvironmentalDetailsViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * orgId is the only value passed in; the other three request values come from the fields at
     * the moment of the call.
     */
    public void getFindAnalysis(String orgId) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("collectedTime",time);
        map.put("hdId",hdId);
        map.put("orgId",orgId);
        map.put("type",type);

        RetrofitClient.getInstance(map).create(EnvironmentService.class)
                .getFindAnalysis(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<EnvironmentEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResponse<EnvironmentEntity> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // Publishes the data even when it is null, so observers should check
                            // for null.
                            entityMutableLiveData.setValue(response.getData());
                        } else {
                            ToastUtils.showShort(response.getMsg() + "");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors leave entityMutableLiveData unchanged and show nothing to the
                        // user.
                        dismissDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
