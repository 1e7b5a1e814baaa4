/*
 * Loads the equipment list for an orgId and parentId through getFindArchitecture, which calls the
 * service's getFindInstrument. The list goes to liveData. repeat is reset to false at the start of
 * each call and set to true when the request fails or errors. isData is only ever set to false
 * here.
 */
package com.example.avicanton.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
import com.example.avicanton.entity.EquipmentEntity;
import com.example.avicanton.network.EquipmentService;
import com.weldevel.mvvmsmart.http.BaseResponse;
import com.weldevel.mvvmsmart.http.RetrofitClient;
import com.weldevel.mvvmsmart.utils.RxUtils;
import com.weldevel.mvvmsmart.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class EquipmentViewModel extends BaseViewModel {

    public MutableLiveData<String> suspensionUrl = new MutableLiveData<>();

    public MutableLiveData<List<EquipmentEntity>> liveData = new MutableLiveData<>();

    /**
     * Starts false, is reset on each call, and becomes true only after a failure or error.
     */
    public MutableLiveData<Boolean> repeat = new MutableLiveData<>(false);

    /**
     * It has no initial value; no method here sets it to true.
     */
    public MutableLiveData<Boolean> isData = new MutableLiveData<>();

    public EquipmentViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Clears repeat before sending, so observers see true only for a failure of this call.
     */
    public void getFindArchitecture(String orgId, String parentId) {
        repeat.setValue(false);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("orgId", orgId);
        map.put("parentId", parentId);
        RetrofitClient.getInstance(map).create(EquipmentService.class)
                .getFindInstrument(map)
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
                            }
                            liveData.setValue(response.getData());
                        } else {
                            // On a server-reported failure, repeat becomes true and isData false,
                            // the message is shown, and liveData keeps its old list.
                            repeat.setValue(true);
                            isData.setValue(false);
                            ToastUtils.showShort(response.getMsg() + "");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors set the same flags as a server failure but show no toast.
                        repeat.setValue(true);
                        isData.setValue(false);
                        dismissDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
