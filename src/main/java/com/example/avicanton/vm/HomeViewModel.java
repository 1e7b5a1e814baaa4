/*
 * Fetches the home screen's data over Retrofit and publishes each result in its own LiveData field
 * for the view to observe. Each request method builds its call through RetrofitClient and
 * HomeService, runs it through the same two RxUtils transformers and registers the subscription
 * with this view model. In onNext it either sets the matching LiveData on success or shows a toast
 * with the server message, while errors are only logged, so that LiveData keeps its previous
 * value. setOrgList also stores the first organisation in OrgUtil, and the air-record list keeps a
 * page counter that refreshData and loadData drive. Apart from the shared page counter, the
 * methods are independent and can be called in any order.
 */
package com.example.avicanton.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
import com.example.avicanton.entity.ActualAndPlannedEntity;
import com.example.avicanton.entity.AirPageEntity;
import com.example.avicanton.entity.CO2Entity;
import com.example.avicanton.entity.CarbonTrendEntity;
import com.example.avicanton.entity.ElectricEnergyEntity;
import com.example.avicanton.entity.ElectricityTrendEntity;
import com.example.avicanton.entity.EmissionsEntity;
import com.example.avicanton.entity.FindArchitectureEntity;
import com.example.avicanton.entity.FindEnergyEntity;
import com.example.avicanton.entity.MonthElectricEntity;
import com.example.avicanton.entity.OrgEntity;
import com.example.avicanton.entity.RecordsEntity;
import com.example.avicanton.entity.TodoEntity;
import com.example.avicanton.network.HomeService;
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

/**
 * Every request calls dismissDialog in both onNext and onError, so whatever the caller started
 * before the request is matched on success, failure and error alike. LiveData.setValue is only
 * legal on the main thread, so these callbacks rely on the chain delivering there.
 */
public class HomeViewModel extends BaseViewModel {
    public HomeViewModel(@NonNull Application application) {
        super(application);
    }
    public MutableLiveData<String> suspensionUrl=new MutableLiveData<>();
    /**
     * Holds the first organisation returned by setOrgList; later entries of the list are never
     * published.
     */
    public MutableLiveData<OrgEntity> orgEntityMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<List<FindEnergyEntity>> findEnergy=new MutableLiveData<>();
    public MutableLiveData<List<FindArchitectureEntity>> findArchitecture=new MutableLiveData<>();
    public MutableLiveData<CarbonTrendEntity> carbonTrendEntityMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<AirPageEntity> airPageEntityMutableLiveData=new MutableLiveData<>();
    public MutableLiveData<CO2Entity> co2EntityMutableLiveData=new MutableLiveData<>();
    /**
     * Filled by emissionsThisYear, although its name does not say so.
     */
    public MutableLiveData<EmissionsEntity> entityMutableLiveData =new MutableLiveData<>();
    public MutableLiveData<ActualAndPlannedEntity> actualAndPlannedEntityData =new MutableLiveData<>();
    public MutableLiveData<ElectricityTrendEntity> electricityTrendEntityData =new MutableLiveData<>();
    public MutableLiveData<ElectricEnergyEntity> electricEnergyEntityData =new MutableLiveData<>();
    public MutableLiveData<MonthElectricEntity> monthElectricEntityData= new MutableLiveData<>();
    /**
     * Set by setAirListPage after every response or error: true when the request was for page one,
     * false for a later page, so the view can tell a finished refresh from a finished load-more.
     */
    public MutableLiveData<Boolean> finishLoadData =new MutableLiveData<>();
    public MutableLiveData<Integer> unread =new MutableLiveData<>();
    /**
     * Starts as false, so observers receive a value before any code sets it.
     */
    public MutableLiveData<Boolean> display=new MutableLiveData<>(false);//悬浮

    /**
     * Sends an empty parameter map, passed both to RetrofitClient.getInstance and to the service
     * call. On success the data list must be non-null, because size() is called on it without a
     * check; an empty list sets nothing, so observers keep what they had.
     */
    public void setOrgList() {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitClient.getInstance(map).create(HomeService.class)
                .setOrgList(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .subscribe(new Observer<BaseResponse<List<OrgEntity>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<OrgEntity>> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            if (response.getData().size() > 0) {
                                // Only index 0 is used. The LiveData is set before OrgUtil, so an
                                // active observer that runs during this setValue still reads the
                                // previous entity from OrgUtil.
                                orgEntityMutableLiveData.setValue(response.getData().get(0));
                                OrgUtil.setOrgEntity(response.getData().get(0));
                            }
                        } else {
                            // Appending "" turns a null message into the text null instead of
                            // passing null to the toast.
                            ToastUtils.showShort(response.getMsg() + "");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Apart from the stack trace nothing is reported, and no LiveData changes,
                        // so the view sees the same state as before the call.
                        dismissDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * orgId goes straight to the service call; the map stays empty and is only handed to
     * getInstance. The list is published as received, so a null or empty list reaches observers
     * unchanged.
     */
    public void getFindEnergy(String orgId){
        HashMap<String, Object> map = new HashMap<>();
        RetrofitClient.getInstance(map).create(HomeService.class)
                .getFindEnergy(orgId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .subscribe(new Observer<BaseResponse<List<FindEnergyEntity>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<FindEnergyEntity>> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            findEnergy.setValue(response.getData());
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
     * Same flow as getFindEnergy, but through the getFindArchitecture call, publishing into
     * findArchitecture.
     */
    public void getFindArchitecture(String orgId){
        HashMap<String, Object> map = new HashMap<>();
        RetrofitClient.getInstance(map).create(HomeService.class)
                .getFindArchitecture(orgId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .subscribe(new Observer<BaseResponse<List<FindArchitectureEntity>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<FindArchitectureEntity>> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            findArchitecture.setValue(response.getData());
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
     * 碳排放趋势图
     * @param orgId
     */
    public void getFindTrend(String orgId){
        HashMap<String, Object> map = new HashMap<>();
        RetrofitClient.getInstance(map).create(HomeService.class)
                .getFindTrend(orgId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .subscribe(new Observer<BaseResponse<CarbonTrendEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CarbonTrendEntity> response) {
                        dismissDialog();
                        // The data is set even when it is null, so observers of
                        // carbonTrendEntityMutableLiveData have to handle a successful response
                        // with no body.
                        if (response.isSuccess()) {
                            carbonTrendEntityMutableLiveData.setValue(response.getData());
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
     * Fetches one page with a caller-chosen pageNum and pageSize and publishes the whole
     * AirPageEntity. Unlike setAirListPage, it keeps no counter and touches neither lists nor the
     * paging flags, although both hit the same setAirPage call; for example, setAirPage(id, 1, 5)
     * asks for the first five records.
     */
    public void setAirPage(String orgId,int pageNum,int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        // The keys pageNum, pageSize and orgId are the parameter names the service receives; the
        // same map is also given to getInstance.
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("orgId", orgId);
        RetrofitClient.getInstance(map).create(HomeService.class)
                .setAirPage(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .subscribe(new Observer<BaseResponse<AirPageEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<AirPageEntity> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            airPageEntityMutableLiveData.setValue(response.getData());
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
     * 分页
     */
    public MutableLiveData<List<RecordsEntity>> lists = new MutableLiveData<>();
    /**
     * True after a page that had records and false after an empty page. A page with fewer than 10
     * records still sets true, so only the next, empty page reveals the end.
     */
    public MutableLiveData<Boolean> moreDisplay = new MutableLiveData<>();
    /**
     * The next page to request. It advances only after a page with records, so on an empty page, a
     * failure or an error it stays put, and the next load asks for the same page again.
     */
    public int mPageNum = 1;

    public void refreshData(String orgId){
        // Resetting to 1 makes the response report finishLoadData as true and, after a page with
        // records, move the counter to 2.
        mPageNum = 1;
        setAirListPage(orgId);
    }
    public void loadData(String orgId){
        // The counter is still 1 here only if page one has not yet produced records, since a page
        // one with records already moved it to 2. The bump then asks for page 2 instead of
        // repeating page 1: a refresh that returns nothing leaves mPageNum at 1, and loadData
        // raises it to 2 and requests page 2.
        if (mPageNum == 1){
            mPageNum++;
        }
        setAirListPage(orgId);
    }

    /**
     * mPageNum is read once when the map is built, fixing the requested page, and read again when
     * the response arrives. A refreshData or loadData in between therefore changes what
     * finishLoadData reports and which value gets incremented.
     */
    public void setAirListPage(String orgId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum",mPageNum);
        // The page size is fixed at 10 here, independent of the size passed to setAirPage.
        map.put("pageSize",10);
        map.put("orgId", orgId);
        RetrofitClient.getInstance(map).create(HomeService.class)
                .setAirPage(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .subscribe(new Observer<BaseResponse<AirPageEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<AirPageEntity> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // A null body and an empty records list both count as no more data.
                            // When a body is present, getRecords() must be non-null, since size()
                            // is called on it.
                            if (response.getData()==null || response.getData().getRecords().size() <=0){//没有数据
                                // Both branches set false, so an empty page hides the load-more
                                // state whatever the page number.
                                if (mPageNum == 1){
                                    moreDisplay.setValue(false);
                                }else {
                                    moreDisplay.setValue(false);
                                }
                                // The counter is not advanced, so a later loadData asks for this
                                // page again, or for page 2 if this was page one.
                                finishLoadData.setValue(mPageNum == 1);
                            }else {
                                // The records are copied into a new list, so lists carries only
                                // this page and the view must append it itself on a load-more,
                                // using finishLoadData to tell the cases apart. lists is set
                                // before finishLoadData, so an active observer of lists runs while
                                // finishLoadData still holds the previous request's value.
                                List<RecordsEntity> rlist = new ArrayList<>();
                                rlist.addAll(response.getData().getRecords());
                                lists.setValue(rlist);
                                // Posted before the increment, so a successful page-one load
                                // posts true.
                                finishLoadData.setValue(mPageNum == 1);
                                moreDisplay.setValue(true);
                                // For example, page 1 with 10 records posts true, sets moreDisplay
                                // to true and moves the counter to 2, so the next loadData
                                // requests page 2.
                                mPageNum++;//有数据 加载下一页
                            }
                        } else {
                            // The message is shown as is, and the counter is left unchanged so the
                            // same page can be requested again.
                            ToastUtils.showShort(response.getMsg());
                            finishLoadData.setValue(mPageNum == 1);
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        e.printStackTrace();
                        // An error still posts finishLoadData, so the view learns the request is
                        // over; the counter is left unchanged.
                        finishLoadData.setValue(mPageNum == 1);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void setTodoList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum",1);
        map.put("pageSize",10);
        RetrofitClient.getInstance(map).create(HomeService.class)
                .setTodoList(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .subscribe(new Observer<BaseResponse<TodoEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<TodoEntity> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // Any non-empty first page gives 1, so 3 records and 10 records both
                            // give 1 and the count itself is dropped. On success, getData() and
                            // getRecords() must both be non-null.
                            if (response.getData().getRecords().size() >0){//有未读数据
                                unread.setValue(1);
                            }else {
                                unread.setValue(0);
                            }
                        } else {
                            unread.setValue(0);
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        unread.setValue(0);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Publishes the CO2 result for orgId into co2EntityMutableLiveData; an error leaves the
     * previous value in place.
     */
    public void co2Emission(String orgId){
        HashMap<String, Object> map = new HashMap<>();
        RetrofitClient.getInstance(map).create(HomeService.class)
                .co2Emission(orgId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .subscribe(new Observer<BaseResponse<CO2Entity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CO2Entity> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            co2EntityMutableLiveData.setValue(response.getData());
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
     * The result goes into entityMutableLiveData, so observers of this year's emissions must watch
     * that field.
     */
    public void emissionsThisYear(String orgId){
        HashMap<String, Object> map = new HashMap<>();
        RetrofitClient.getInstance(map).create(HomeService.class)
                .emissionsThisYear(orgId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .subscribe(new Observer<BaseResponse<EmissionsEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<EmissionsEntity> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            entityMutableLiveData.setValue(response.getData());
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
     * 实际又计划碳汇
     * @param orgId
     */
    public void actualAndPlanned(String orgId){
        HashMap<String, Object> map = new HashMap<>();
        RetrofitClient.getInstance(map).create(HomeService.class)
                .actualAndPlanned(orgId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .subscribe(new Observer<BaseResponse<ActualAndPlannedEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<ActualAndPlannedEntity> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // Published as received, including a null body on success.
                            actualAndPlannedEntityData.setValue(response.getData());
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
     * 本年累计用电量
     * @param orgId
     */
    public void electricEnergyConsumption(String orgId){
        HashMap<String, Object> map = new HashMap<>();
        RetrofitClient.getInstance(map).create(HomeService.class)
                .electricEnergyConsumption(orgId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .subscribe(new Observer<BaseResponse<ElectricEnergyEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<ElectricEnergyEntity> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // The result goes to electricEnergyEntityData, not to
                            // electricityTrendEntityData, which powerConsumptionTrend fills; the
                            // two field names are easy to swap.
                            electricEnergyEntityData.setValue(response.getData());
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
     * 用电趋势图
     * @param orgId
     */
    public void powerConsumptionTrend(String orgId){
        HashMap<String, Object> map = new HashMap<>();
        RetrofitClient.getInstance(map).create(HomeService.class)
                .powerConsumptionTrend(orgId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .subscribe(new Observer<BaseResponse<ElectricityTrendEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<ElectricityTrendEntity> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            electricityTrendEntityData.setValue(response.getData());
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
     * Publishes the monthly figures for orgId into monthElectricEntityData; a failure or error
     * leaves the earlier month data for observers.
     */
    public void monthlyPowerConsumption(String orgId){
        HashMap<String, Object> map = new HashMap<>();
        RetrofitClient.getInstance(map).create(HomeService.class)
                .monthlyPowerConsumption(orgId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(HomeViewModel.this)
                .subscribe(new Observer<BaseResponse<MonthElectricEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MonthElectricEntity> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            monthElectricEntityData.setValue( response.getData());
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

}
