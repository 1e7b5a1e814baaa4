/*
 * Fetches the organisation's architecture list for one orgId from HomeService.getFindArchitecture
 * and publishes it through findArchitecture in reversed order. A server-side failure shows the
 * server's message and a thrown error is only logged. In neither case does the LiveData change, so
 * observers keep the previous list. The request map is empty and is only passed to
 * RetrofitClient.getInstance, while orgId travels as the service method's own argument.
 */
package com.example.avicanton.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
import com.example.avicanton.entity.FindArchitectureEntity;
import com.example.avicanton.network.HomeService;
import com.weldevel.mvvmsmart.http.BaseResponse;
import com.weldevel.mvvmsmart.http.RetrofitClient;
import com.weldevel.mvvmsmart.utils.RxUtils;
import com.weldevel.mvvmsmart.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ArchitectureDetailsViewModel extends BaseViewModel {
    public MutableLiveData<List<FindArchitectureEntity>> findArchitecture = new MutableLiveData<>();
    public boolean hasCountdown = false;

    public ArchitectureDetailsViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 找到企业架构
     *
     * @param orgId orgId
     */
    public void getFindArchitecture(String orgId) {
        // Each call issues a new request. When calls overlap, the answer that arrives last
        // overwrites findArchitecture.
        HashMap<String, Object> map = new HashMap<>();
        HomeService model = RetrofitClient.getInstance(map).create(HomeService.class);
        model.getFindArchitecture(orgId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())

                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<FindArchitectureEntity>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<List<FindArchitectureEntity>> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // Reverses the server's order in place, so observers receive the list
                            // back to front. The reversed list is the same object handed to
                            // setValue. An answer without data keeps the bars shown.
                            if (response.getData() != null) {
                                Collections.reverse(response.getData());
                                findArchitecture.setValue(response.getData());
                            }

                        } else {
                            // Appending "" turns a null message into the text "null" rather than
                            // passing null to the toast.
                            ToastUtils.showShort(response.getMsg()+"");
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors close the dialog and print the trace, leaving findArchitecture as
                        // it was.
                        dismissDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
