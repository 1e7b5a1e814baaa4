/*
 * Loads three electricity datasets for one device, each into its own LiveData: a list through
 * getFindElectricity, a monthly list through getFindElectricityMonth, and a year-to-year
 * comparison through setFindAnnual. The three requests do not depend on each other. Each calls
 * dismissDialog when its response or error arrives, so when they run together, the first one to
 * finish does so. A failure in one leaves the other results and its own previous value untouched.
 */
package com.example.avicanton.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
import com.example.avicanton.entity.AppealEntity;
import com.example.avicanton.entity.ElectricEntity;
import com.example.avicanton.entity.ElectricYearEntity;
import com.example.avicanton.network.EquipmentService;
import com.weldevel.mvvmsmart.http.BaseResponse;
import com.weldevel.mvvmsmart.http.RetrofitClient;
import com.weldevel.mvvmsmart.utils.RxUtils;
import com.weldevel.mvvmsmart.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EquipmentDetailsViewModel extends BaseViewModel {

    /**
     * hasCountdown and the two report lists below are only declared in this class; no method here
     * reads or changes them.
     */
    public boolean hasCountdown = false;

    public MutableLiveData<List<AppealEntity>> reportList = new MutableLiveData<>();
    public List<AppealEntity> reportList1 = new ArrayList<>();
    public EquipmentDetailsViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * The list from getFindElectricity goes here.
     */
    public MutableLiveData<List<ElectricEntity>> electricEntity = new MutableLiveData<>();
    public MutableLiveData<List<ElectricEntity>> electricEntityMonth = new MutableLiveData<>();
    /**
     * The single comparison object from setFindAnnual goes here.
     */
    public MutableLiveData<ElectricYearEntity> electricYearEntity = new MutableLiveData<>();


    /**
     * The request carries only hdId and orgId; null arguments are put into the map as they are.
     */
    public void getFindElectricity(String hdId,String orgId) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("hdId",hdId);
        map.put("orgId",orgId);
        RetrofitClient.getInstance(map).create(EquipmentService.class)
                .getFindElectricity(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ElectricEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResponse<List<ElectricEntity>> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // Successful data is published directly, null included, replacing the
                            // previous list.
                            electricEntity.setValue(response.getData());
                        } else {
                            // A server-reported failure shows its message and keeps the last
                            // published list.
                            ToastUtils.showShort(response.getMsg() + "");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors print the stack trace and change no LiveData.
                        dismissDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Same flow as getFindElectricity, but the result goes to electricEntityMonth, so both can be
     * shown at once.
     */
    public void getFindElectricityMonth(String hdId, String orgId) {
        // It sends the same two keys as the daily request; only the service method differs.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("hdId",hdId);
        map.put("orgId",orgId);
        RetrofitClient.getInstance(map).create(EquipmentService.class)
                .getFindElectricityMonth(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ElectricEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResponse<List<ElectricEntity>> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            electricEntityMonth.setValue(response.getData());
                        } else {
                            ToastUtils.showShort(response.getMsg() + "");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Both years are passed through as strings without checks, so their format is whatever the
     * service expects.
     */
    public void setFindAnnual(String comparativeYear, String currentYear, String hdId, String orgId) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("comparativeYear",comparativeYear);
        map.put("currentYear",currentYear);
        map.put("hdId",hdId);
        map.put("orgId",orgId);
        RetrofitClient.getInstance(map).create(EquipmentService.class)
                .setFindAnnual(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ElectricYearEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResponse<ElectricYearEntity> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // The whole comparison object is published in one value, including
                            // null if the server returned no data.
                            electricYearEntity.setValue(response.getData());
                        } else {
                            ToastUtils.showShort(response.getMsg() + "");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // As in the other two requests, an error only dismisses the dialog and
                        // prints the stack trace.
                        dismissDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
