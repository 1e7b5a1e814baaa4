/*
 * Sends an edited activity-level record to the energy service and reports the outcome through
 * mSuccess. setEdit copies six fields of ActivityLevelData into a parameter map and drops null
 * entries before sending. It sets mSuccess to true on a successful response, and to false on a
 * failed response or an error, showing the server message when the response fails.
 */
package com.example.avicanton.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
import com.example.avicanton.entity.ActivityLevelData;
import com.example.avicanton.entity.RecordsEntity;
import com.example.avicanton.network.EnergyService;
import com.weldevel.mvvmsmart.http.BaseResponse;
import com.weldevel.mvvmsmart.http.RetrofitClient;
import com.weldevel.mvvmsmart.utils.RxUtils;
import com.weldevel.mvvmsmart.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class HorizontalDetailsViewModel extends BaseViewModel {
    public HorizontalDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Integer> rvVis = new MutableLiveData<>(View.GONE);
    /**
     * Starts false, and every setEdit outcome sets it again. LiveData notifies observers on each
     * setValue even when the value is unchanged, so two failures in a row both reach them.
     */
    public MutableLiveData<Boolean> mSuccess = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> finishLoadData = new MutableLiveData<>();
    public String orgId = "";
    public String address = "";
    public MutableLiveData<List<RecordsEntity>> lists = new MutableLiveData<>();

    /**
     * data must be non-null, since each getter is called on it without a check. The six keys are
     * the parameter names the edit call receives, and the map is also given to getInstance.
     */
    public void setEdit(ActivityLevelData data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("levelData", data.getLevelData());
        map.put("dataSources", data.getDataSources());
        map.put("energyName", data.getEnergyName());
        map.put("unit", data.getUnit());
        map.put("orgId", data.getOrgId());//组织单位ID
        map.put("energyConsumptionTime", data.getEnergyConsumptionTime());
        map.values().removeIf(java.util.Objects::isNull); // a new record has no orgId or time yet; Retrofit refuses null query values
        RetrofitClient.getInstance(map).create(EnergyService.class)
                .edit(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            mSuccess.setValue(true);
                        } else {
                            ToastUtils.showShort(response.getMsg());
                            mSuccess.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        e.printStackTrace();
                        mSuccess.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


}
