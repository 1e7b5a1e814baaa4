/*
 * Pages through a record list from HomeService.setAirPage ten rows at a time, filtered by orgId
 * and address, and publishes the rows plus list and empty-view visibility through LiveData for a
 * screen to observe. refreshData restarts at page 1 and loadData asks for the next page; both go
 * through setAirPage, which advances mPageNum only after a page comes back with rows.
 * finishLoadData is true when the finished request was for page 1 and false for any later page.
 * Each lists value holds only the newest page's rows, so an observer that shows every page must
 * append them itself.
 */
package com.example.avicanton.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
import com.example.avicanton.entity.AirPageEntity;
import com.example.avicanton.entity.RecordsEntity;
import com.example.avicanton.network.HomeService;
import com.weldevel.mvvmsmart.http.BaseResponse;
import com.weldevel.mvvmsmart.http.RetrofitClient;
import com.weldevel.mvvmsmart.utils.RxUtils;
import com.weldevel.mvvmsmart.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgreementViewModel extends BaseViewModel {


    public MutableLiveData<Integer> rvVis = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> ivEmptyVis = new MutableLiveData<>(View.VISIBLE);
    public MutableLiveData<Boolean> finishLoadData = new MutableLiveData<>();
    /**
     * Page number sent as pageNum. It starts at 1, and after a non-empty page arrives it holds the
     * number of the next page to request.
     */
    public int mPageNum = 1;
    /**
     * orgId and address are copied into every request, so set them before calling refreshData or
     * loadData; empty strings are sent as they are.
     */
    public String orgId = "";
    public String address = "";
    public MutableLiveData<List<RecordsEntity>> lists = new MutableLiveData<>();
    public MutableLiveData<Boolean> moreDisplay = new MutableLiveData<>();

    public AgreementViewModel(@NonNull Application application) {
        super(application);
    }

    public void refreshData() {
        mPageNum = 1;
        setAirPage();
    }

    public void loadData() {
        // If the counter is still 1, for example because page 1 came back empty, it is bumped to 2
        // so that load-more does not ask for page 1 again. After page 1 succeeds the counter is
        // already 2, so this call requests page 2 without changing it.
        if (mPageNum == 1) {
            mPageNum++;
        }
        setAirPage();
    }

    /**
     * 分页查询记录列表
     */
    public void setAirPage() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", mPageNum);
        map.put("pageSize", 10);
        map.put("orgId", orgId);
        map.put("address", address);
        HomeService model = RetrofitClient.getInstance(map).create(HomeService.class);
        model.setAirPage(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())

                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<AirPageEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<AirPageEntity> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            // The page has rows: the list is shown and the empty image hidden, and
                            // only this page's rows are emitted. finishLoadData is computed before
                            // mPageNum++, so it still tells whether this was page 1.
                            if (response.getData() != null && response.getData().getRecords().size() > 0) {
                                rvVis.setValue(View.VISIBLE);
                                ivEmptyVis.setValue(View.GONE);
                                List<RecordsEntity> list = new ArrayList<>();
                                list.addAll(response.getData().getRecords());
                                lists.setValue(list);
                                finishLoadData.setValue(mPageNum == 1);
                                moreDisplay.setValue(true);
                                mPageNum++;

                            } else {
                                // The page is empty. On page 1 the empty image replaces the list;
                                // on a later page the list stays visible and only moreDisplay
                                // turns false. mPageNum is not advanced, so the next loadData asks
                                // for the same page again.
                                if (mPageNum == 1) {
                                    rvVis.setValue(View.GONE);
                                    ivEmptyVis.setValue(View.VISIBLE);
                                    moreDisplay.setValue(false);
                                } else {

                                    moreDisplay.setValue(false);
                                }
                                finishLoadData.setValue(mPageNum == 1);
                            }
                        } else {
                            // Server-side failure: the server's message is shown, and visibility
                            // and the page number stay unchanged.
                            ToastUtils.showShort(response.getMsg());
                            finishLoadData.setValue(mPageNum == 1);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A thrown error does not advance the page and only emits the
                        // load-finished signal.
                        dismissDialog();
                        e.printStackTrace();
                        finishLoadData.setValue(mPageNum == 1);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

}
