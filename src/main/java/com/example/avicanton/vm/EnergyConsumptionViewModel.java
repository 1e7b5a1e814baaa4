/*
 * Serves an energy screen. getFindPower loads meter entries for an organisation into
 * electricEntity. getList loads activity-level rows for a datetime and the current organisation,
 * taken from OrgUtil, into liveData, and also sets rvVis, moreDisplay and finishLoadData. When
 * getList has rows, it puts a header row of column titles in front of them, so the first element
 * of liveData is labels rather than a record.
 */
package com.example.avicanton.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
import com.example.avicanton.entity.ActivityLevelData;
import com.example.avicanton.entity.ElectricEntity;
import com.example.avicanton.network.EnergyService;
import com.example.avicanton.utils.OrgUtil;
import com.weldevel.mvvmsmart.http.BaseResponse;
import com.weldevel.mvvmsmart.http.RetrofitClient;
import com.weldevel.mvvmsmart.utils.RxUtils;
import com.weldevel.mvvmsmart.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EnergyConsumptionViewModel extends BaseViewModel {

    public MutableLiveData<List<ElectricEntity>> electricEntity = new MutableLiveData<>();
    public MutableLiveData<List<ActivityLevelData>> liveData = new MutableLiveData<>();
    /**
     * Starts GONE and only getList changes it.
     */
    public MutableLiveData<Integer> rvVis = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Boolean> moreDisplay = new MutableLiveData<>();
    /**
     * In getList this is true after any answer and false after an error. It marks a completed
     * answer, not page 1 as in the paging view models.
     */
    public MutableLiveData<Boolean> finishLoadData = new MutableLiveData<>();//是否加载结束

    public EnergyConsumptionViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 电表/水表查询
     *
     * @param orgId
     */
    public void getFindPower(String orgId) {
        // The map stays empty; orgId is sent as the service method's argument.
        HashMap<String, Object> map = new HashMap<>();
        EnergyService model = RetrofitClient.getInstance(map).create(EnergyService.class);
        model.getFindPower(orgId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())

                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ElectricEntity>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<List<ElectricEntity>> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // Published as returned, so null data from a successful reply reaches
                            // observers.
                            electricEntity.setValue(response.getData());
                        } else {
                            ToastUtils.showShort(response.getMsg()+"");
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







    /**
     * 列表
     *
     * @param datetime
     */
    public void getList(String datetime ) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("datetime",datetime);
        // OrgUtil.getOrgEntity() must return an organisation before this runs, because its id is
        // read without a null check.
        map.put("orgId", OrgUtil.getOrgEntity().getId());
        EnergyService model = RetrofitClient.getInstance(map).create(EnergyService.class);
        model.list(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())

                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<ActivityLevelData>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<List<ActivityLevelData>> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // A fresh list is built for each answer, so earlier rows are replaced
                            // rather than appended.
                            List<ActivityLevelData> li = new ArrayList<>();
                            // getData() is read here without a null check, so a successful reply
                            // must carry a list, possibly empty. For example, 3 rows from the
                            // server give li 4 entries with the header first, and 0 rows give an
                            // empty li with no header.
                            if (response.getData().size()>0){
                                // 表头行
                                ActivityLevelData activityLevelData = new ActivityLevelData();
                                activityLevelData.setEnergyName("能源名称");
                                activityLevelData.setUnit("计量单位");
                                activityLevelData.setLevelData("活动水平数据");
                                activityLevelData.setDataSources("数据来源");
                                li.add(activityLevelData);

                            }

                            // The server rows follow the header in their original order.
                            li.addAll(response.getData());
                            liveData.setValue(li);
                        } else {
                            ToastUtils.showShort(response.getMsg()+"");
                        }

                        // This visibility step runs after both branches, so it also runs on a
                        // failed response, whose data may be null: that hides the list.
                        if (response.getData() != null && response.getData().size()>0){
                            rvVis.setValue(View.VISIBLE);
                            moreDisplay.setValue(true);
                        }else {
                            rvVis.setValue(View.GONE);
                            moreDisplay.setValue(false);
                        }

                        // Set true after every answer, whether the server reported success or not.
                        finishLoadData.setValue(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog();
                        e.printStackTrace();
                        // An error hides the more indicator but leaves rvVis and liveData as they
                        // were.
                        moreDisplay.setValue(false);
                        finishLoadData.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    public void getFindCarbon(String orgId) {
    }
}
