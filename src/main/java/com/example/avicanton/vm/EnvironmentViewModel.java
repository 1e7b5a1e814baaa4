/*
 * Fetches the environment device list for an orgId and parentId through getFindEnvironmental. The
 * result is published to liveData, and isData reports whether anything came back. isData is set on
 * every outcome. repeat is reset at the start of each call and set again on failure, and it is
 * only ever given the value false in this class.
 */
package com.example.avicanton.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
import com.example.avicanton.entity.EquipmentEntity;
import com.example.avicanton.network.EnvironmentService;
import com.weldevel.mvvmsmart.http.BaseResponse;
import com.weldevel.mvvmsmart.http.RetrofitClient;
import com.weldevel.mvvmsmart.utils.RxUtils;
import com.weldevel.mvvmsmart.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class EnvironmentViewModel extends BaseViewModel {

    public MutableLiveData<String> suspensionUrl = new MutableLiveData<>();
    /**
     * Starts as View.GONE.
     */
    public MutableLiveData<Integer> ivMessageVis = new MutableLiveData<>(View.GONE);

    public MutableLiveData<List<EquipmentEntity>> liveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> isData = new MutableLiveData<>();

    /**
     * Starts false, and every assignment in this class also sets it to false.
     */
    public MutableLiveData<Boolean> repeat = new MutableLiveData<>(false);

    public EnvironmentViewModel(@NonNull Application application) {
        super(application);

    }
    /**
     * Resets repeat before the request so that a value left over from an earlier call does not
     * reach observers.
     */
    public void getFindEnvironmental(String orgId, String parentId) {
        repeat.setValue(false);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("orgId", orgId);
        map.put("parentId", parentId);
        RetrofitClient.getInstance(map).create(EnvironmentService.class)
                .getFindEnvironmental(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<EquipmentEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<EquipmentEntity>> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            //小区楼栋
                            if (response.getData().size() == 0) {
                                isData.setValue(false);
                            } else {
                                isData.setValue(true);
                            }
                            liveData.setValue(response.getData());
                        } else {
                            // On a server-reported failure liveData keeps its previous value; only
                            // the flags change.
                            isData.setValue(false);
                            repeat.setValue(false);
                            // Concatenating with an empty string turns a null message into the
                            // text "null" instead of passing null to the toast.
                            ToastUtils.showShort(response.getMsg() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parsing error gets the same flag handling as a server
                        // failure, but shows no toast.
                        isData.setValue(false);
                        repeat.setValue(false);
                        dismissDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
