/*
 * Drives registration over AccountService in two independent requests. setUsers registers with
 * phone, password and captcha code, and setJoinEnterprise asks to join an organisation with the
 * given ids. Every request builds a HashMap of query parameters and hands that same map to
 * RetrofitClient. It then runs the call through the RxUtils transformers and gives the Disposable
 * to this view model via doOnSubscribe. Outcomes reach the screen through LiveData: mLoginSuccess
 * and userRegisterEntityMutableLiveData for registration, and mJoinSuccess for joining; getCaptcha
 * only toasts.
 */
package com.example.avicanton.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
import com.example.avicanton.network.AccountService;
import com.weldevel.mvvmsmart.http.BaseResponse;
import com.weldevel.mvvmsmart.http.RetrofitClient;
import com.weldevel.mvvmsmart.http.UserEntity;
import com.weldevel.mvvmsmart.utils.RxUtils;
import com.weldevel.mvvmsmart.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Registers a user with phone, password and captcha, then lets the new user ask to join an
 * organisation.
 */
public class RegisterViewModel extends BaseViewModel {
    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts false, and nothing in this class changes it.
     */
    public MutableLiveData<Boolean> mLoginEnable = new MutableLiveData<>(false);
    /**
     * Reports the registration result: it holds no value until setUsers gets a reply or an error,
     * then becomes true or false.
     */
    public MutableLiveData<Boolean> mLoginSuccess = new MutableLiveData<>();
    /**
     * Follows the same pattern as mLoginSuccess, but for setJoinEnterprise.
     */
    public MutableLiveData<Boolean> mJoinSuccess = new MutableLiveData<>();
    /**
     * The registered user; set before mLoginSuccess turns true.
     */
    public MutableLiveData<UserEntity> userRegisterEntityMutableLiveData = new MutableLiveData<>();

    /**
     * Asks the server to send a captcha to the phone. A failure only shows its message.
     */
    public void getCaptcha(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        RetrofitClient.getInstance(map).create(AccountService.class)
                .getCaptcha(map)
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
                        // Appending an empty string shows "null" for a missing message instead of
                        // throwing.
                        ToastUtils.showShort(response.getMsg() + "");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog();
                        // Errors are only printed, with no toast.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends phone, password and captcha code as query parameters. On success, the returned user is
     * published first and then mLoginSuccess.
     */
    public void setUsers(String phone, String password, String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("code", code);
        RetrofitClient.getInstance(map).create(AccountService.class)
                .setRegister(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<UserEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<UserEntity> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // setValue is synchronous on the main thread, so an observer reacting
                            // to mLoginSuccess can already read this user through getValue.
                            userRegisterEntityMutableLiveData.setValue(response.getData());
                            mLoginSuccess.setValue(true);
                        } else {
                            ToastUtils.showShort(response.getMsg() + "");
                            // The user LiveData is left untouched here, so it may still hold a
                            // user from an earlier successful call.
                            mLoginSuccess.setValue(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog();
                        e.printStackTrace();
                        // An error also sets false, but without a toast.
                        mLoginSuccess.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads no state of this class: it neither waits for nor uses the registered user, so the
     * caller must supply both ids.
     */
    public void setJoinEnterprise(String orgId, String userId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orgId", orgId);
        map.put("userId", userId);
        RetrofitClient.getInstance(map).create(AccountService.class)
                .setJoinEnterprise(map)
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
                            // Any success reply sets true; its payload is ignored.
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
                        // Errors set false without a toast, the same as in setUsers.
                        mJoinSuccess.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
