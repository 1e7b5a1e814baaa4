/*
 * Logs the user in and loads the organisation list, publishing the results through LiveData.
 * setLogin sends the credentials and, on success, stores the returned user and token in
 * UserInfoUtil before setting mLoginSuccess. setOrgList publishes the first organisation and
 * stores it in OrgUtil. The two requests are independent, and this class does not chain them.
 */
package com.example.avicanton.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
import com.example.avicanton.entity.OrgEntity;
import com.example.avicanton.network.AccountService;
import com.example.avicanton.network.HomeService;
import com.example.avicanton.utils.OrgUtil;
import com.weldevel.mvvmsmart.http.BaseResponse;
import com.weldevel.mvvmsmart.http.RetrofitClient;
import com.weldevel.mvvmsmart.http.UserEntity;
import com.weldevel.mvvmsmart.http.UserInfoUtil;
import com.weldevel.mvvmsmart.utils.RxUtils;
import com.weldevel.mvvmsmart.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class LoginViewModel extends BaseViewModel {
    public LoginViewModel(@NonNull Application application) {
        super(application);
    }
    public MutableLiveData<Boolean> mLoginEnable = new MutableLiveData<>(false);
    /**
     * Starts false and is set on every outcome; it becomes true only after the user data and token
     * are saved.
     */
    public MutableLiveData<Boolean> mLoginSuccess = new MutableLiveData<>(false);
    public MutableLiveData<OrgEntity> orgEntityMutableLiveData = new MutableLiveData<>();
    /**
     * phone is sent under the key username, and the same map goes both to getInstance and to the
     * setLogin call.
     */
    public void setLogin(String phone,String password){
        HashMap<String,Object> map=new HashMap<>();
        map.put("username",phone);
        map.put("password",password);
        RetrofitClient.getInstance(map).create(AccountService.class)
                .setLogin(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LoginViewModel.this)
                .subscribe(new Observer<BaseResponse<UserEntity>>(){
                    @Override
                    public void onNext(BaseResponse<UserEntity> response) {
                        dismissDialog();
                        if(response.isSuccess()){
                            // The user and token are saved before mLoginSuccess becomes true, so
                            // an observer reacting to true can read them from UserInfoUtil. On
                            // success, getData() must be non-null, since getToken() is called on
                            // it.
                            UserInfoUtil.setUserEntity(response.getData());
                            UserInfoUtil.saveUserToken(response.getData().getToken());
                            mLoginSuccess.setValue(true);
                        }else {
                            ToastUtils.showShort(response.getMsg()+"");
                            mLoginSuccess.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        e.printStackTrace();
                        // An error also posts false, so observers learn the attempt ended instead
                        // of waiting for a change that never comes.
                        mLoginSuccess.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    /**
     * Works like HomeViewModel.setOrgList: an empty list posts nothing, only the first
     * organisation is kept, and it is set in the LiveData before it is stored in OrgUtil.
     */
    public void setOrgList() {
        HashMap<String,Object> map=new HashMap<>();
        RetrofitClient.getInstance(map).create(HomeService.class)
                .setOrgList(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LoginViewModel.this)
                .subscribe(new Observer<BaseResponse<List<OrgEntity>>>(){

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<OrgEntity>> response) {
                        dismissDialog();
                        if(response.isSuccess()){
                            if (response.getData().size()>0){
                                orgEntityMutableLiveData.setValue(response.getData().get(0));
                                OrgUtil.setOrgEntity(response.getData().get(0));
                            }
                        }else {
                            ToastUtils.showShort(response.getMsg()+"");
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

}
