/*
 * Drives an organisation picker. setOrgList and searchEnterprise both ask HomeService for a list
 * of organisations and write it into the same orgEntityMutableLiveData, so whichever answer
 * arrives last is what observers see. setJoinEnterprise sends an orgId and userId pair through
 * AccountService and reports the outcome in mJoinSuccess. mJoinSuccess becomes true only after a
 * successful reply, and false after a server failure or a thrown error. Every answer or error
 * closes the loading dialog, and server failures also show the server's message.
 */
package com.example.avicanton.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
import com.example.avicanton.entity.OrgEntity;
import com.example.avicanton.network.AccountService;
import com.example.avicanton.network.HomeService;
import com.weldevel.mvvmsmart.http.BaseResponse;
import com.weldevel.mvvmsmart.http.RetrofitClient;
import com.weldevel.mvvmsmart.utils.RxUtils;
import com.weldevel.mvvmsmart.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CompanyTreeViewModel extends BaseViewModel {

    public MutableLiveData<List<OrgEntity>> orgEntityMutableLiveData = new MutableLiveData<>();
    /**
     * Starts false. Failures set false again, and LiveData dispatches every setValue, so observers
     * get a fresh false emission after each failed join.
     */
    public MutableLiveData<Boolean> mJoinSuccess = new MutableLiveData<>(false);

    public CompanyTreeViewModel(@NonNull Application application) {
        super(application);
    }


    public void setOrgList() {
        // An empty map is sent, so the request carries no filter fields.
        HashMap<String, Object> map = new HashMap<>();
        HomeService model = RetrofitClient.getInstance(map).create(HomeService.class);
        model.setOrgList(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())

                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<OrgEntity>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<List<OrgEntity>> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // A successful reply is published even when its data is null.
                            orgEntityMutableLiveData.setValue(response.getData());
                        } else {
                            ToastUtils.showShort(response.getMsg() + "");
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

    public void searchEnterprise() {
        // The map is empty here too. This method takes no search term, so the request carries no
        // query fields.
        HashMap<String, Object> map = new HashMap<>();
        HomeService model = RetrofitClient.getInstance(map).create(HomeService.class);
        model.searchEnterprise(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())

                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<OrgEntity>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<List<OrgEntity>> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // Writes to the same LiveData as setOrgList, replacing whatever list
                            // it last emitted.
                            orgEntityMutableLiveData.setValue(response.getData());
                        } else {
                            ToastUtils.showShort(response.getMsg() + "");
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

    public void setJoinEnterprise(String orgId, String userId) {
        HashMap<String, Object> map = new HashMap<>();
        // Both ids go into the map as given. A HashMap accepts null, so a null id is put as a null
        // value.
        map.put("orgId",orgId);
        map.put("userId",userId);
        AccountService model = RetrofitClient.getInstance(map).create(AccountService.class);
        model.setJoinEnterprise(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())

                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<Object> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // Set only on a successful reply; the response data is not read.
                            mJoinSuccess.setValue(true);
                        } else {
                            ToastUtils.showShort(response.getMsg() + "");
                            mJoinSuccess.setValue(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog();
                        e.printStackTrace();
                        // A thrown error also counts as a failed join, so an observer waiting for
                        // an outcome gets one either way.
                        mJoinSuccess.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
