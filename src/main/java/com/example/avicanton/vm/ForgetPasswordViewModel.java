/*
 * Drives the forgotten-password screen over AccountService. Both requests build a HashMap of query
 * parameters and hand that same map to RetrofitClient. They then run it through the RxUtils
 * transformers and register the subscription with this view model through doOnSubscribe.
 * getCaptcha only toasts the server message, while setForgetPassword reports its outcome to the
 * screen through mLoginSuccess.
 */
package com.example.avicanton.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
import com.example.avicanton.network.AccountService;
import com.weldevel.mvvmsmart.http.BaseResponse;
import com.weldevel.mvvmsmart.http.RetrofitClient;

import com.weldevel.mvvmsmart.utils.RxUtils;
import com.weldevel.mvvmsmart.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Sets a new password for a phone, checked by a captcha.
 */
public class ForgetPasswordViewModel extends BaseViewModel {
    public ForgetPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts false, and nothing in this class changes it.
     */
    public MutableLiveData<Boolean> mLoginEnable = new MutableLiveData<>(false);
    /**
     * Holds no value until setForgetPassword gets a reply or an error.
     */
    public MutableLiveData<Boolean> mLoginSuccess = new MutableLiveData<>();

    /**
     * Asks the server to send a captcha to the phone. A failure only shows its message.
     */
    public void getCaptcha(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        // The map is given both to RetrofitClient.getInstance and to the request as query
        // parameters; doOnSubscribe(this) hands the Disposable to this view model.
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
                        // Appending an empty string turns a null message into the text "null"
                        // instead of throwing.
                        ToastUtils.showShort(response.getMsg() + "");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog();
                        // Errors are only printed; the screen gets no toast and no other signal.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the phone, the new password and the captcha code. mLoginSuccess becomes true only when
     * the response reports success, and false after a refusal or any error.
     */
    public void setForgetPassword(String phone, String password, String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("code", code);
        RetrofitClient.getInstance(map).create(AccountService.class)
                .setForgetPassword(map)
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
                            mLoginSuccess.setValue(true);
                        } else {
                            ToastUtils.showShort(response.getMsg() + "");
                            mLoginSuccess.setValue(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog();
                        e.printStackTrace();
                        // Unlike a refusal, an error sets false without any toast, so the user is
                        // shown no reason.
                        mLoginSuccess.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
