/*
 * Loads the paged energy list for a selection screen, ten records per request, filtered by orgId
 * and address. refreshData restarts from page 1, and loadData asks for the next page. Both go
 * through setAirPage, which publishes each page's records along with flags that control visibility
 * and paging. mPageNum is the shared cursor: it moves forward only after a successful, non-empty
 * page, so a failed or empty request leaves it where it was.
 */
package com.example.avicanton.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
import com.example.avicanton.entity.EnergyEntity;
import com.example.avicanton.network.EnergyService;
import com.weldevel.mvvmsmart.http.BaseResponse;
import com.weldevel.mvvmsmart.http.RetrofitClient;
import com.weldevel.mvvmsmart.utils.RxUtils;
import com.weldevel.mvvmsmart.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EnergyNameSelectViewModel extends BaseViewModel {

    /**
     * The list starts hidden and the empty image starts shown; they swap only when a non-empty
     * page arrives, and swap back only when page 1 comes back empty.
     */
    public MutableLiveData<Integer> rvVis = new MutableLiveData<>(View.GONE);

    public MutableLiveData<Integer> ivEmptyVis = new MutableLiveData<>(View.VISIBLE);

    /**
     * Set after every response, including errors, to whether the request was for page 1, so the
     * view can tell a finished refresh (true) from a finished load-more (false).
     */
    public MutableLiveData<Boolean> finishLoadData = new MutableLiveData<>();

    /**
     * The page number the next request sends; it starts at 1.
     */
    public int mPageNum = 1;

    /**
     * orgId and address are sent as filters on every request, with empty strings unless a caller
     * sets them beforehand.
     */
    public String orgId = "";

    public String address = "";

    /**
     * Each value holds only the records of the latest page, not everything loaded so far, so the
     * observer decides whether to replace or append.
     */
    public MutableLiveData<List<EnergyEntity.RecordsDTO>> lists = new MutableLiveData<>();

    /**
     * True after a non-empty page and false once a page comes back empty.
     */
    public MutableLiveData<Boolean> moreDisplay = new MutableLiveData<>();

    public EnergyNameSelectViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Resetting to 1 first makes the request fetch the first page, and makes finishLoadData report
     * true for it.
     */
    public void refreshData() {
        mPageNum = 1;
        setAirPage();
    }

    /**
     * Bumps the page only while it is still 1; after a non-empty page the counter already points
     * at the next page. For example, if refresh gets ten records, mPageNum becomes 2, and loadData
     * then requests page 2 without another bump. If page 1 was empty, the counter stays 1 and this
     * bump makes loadData ask for page 2.
     */
    public void loadData() {
        if (mPageNum == 1) {
            mPageNum++;
        }
        setAirPage();
    }
    public void setAirPage() {
        // The request body is these four entries; pageSize is fixed at 10.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("pageNum",mPageNum);
        map.put("pageSize",10);
        map.put("orgId", orgId);
        map.put("address",address);
        RetrofitClient.getInstance(map).create(EnergyService.class)
                .selectPage(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<EnergyEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<EnergyEntity> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            if (response.getData() != null && response.getData().getRecords().size() > 0) {
                                rvVis.setValue(View.VISIBLE);
                                ivEmptyVis.setValue(View.GONE);

                                List<EnergyEntity.RecordsDTO> list = new ArrayList<>();
                                list.addAll(response.getData().getRecords());

                                lists.setValue(list);

                                // Computed before the increment below, so it describes the page
                                // that just arrived.
                                finishLoadData.setValue(mPageNum == 1);
                                moreDisplay.setValue(true);
                                // Only this branch advances the cursor, so the next loadData asks
                                // for the following page.
                                mPageNum++;
                            } else {
                                // 第一页和第n页的空布局分开考虑
                                if (mPageNum == 1) {
                                    // An empty first page means there are no results at all, so
                                    // the empty image replaces the list.
                                    rvVis.setValue(View.GONE);
                                    ivEmptyVis.setValue(View.VISIBLE);

                                    moreDisplay.setValue(false);
                                } else {
                                    moreDisplay.setValue(false);
                                }
                                // 处理没有更多数据的逻辑
                                finishLoadData.setValue(mPageNum == 1);
                            }
                        } else {
                            // Server-reported failure: the message is shown and the page number is
                            // left alone, so a retry requests the same page.
                            ToastUtils.showShort(response.getMsg());

                            // 处理没有更多数据的逻辑
                            finishLoadData.setValue(mPageNum == 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        e.printStackTrace();

                        // Errors still report page-1 status, so the view can stop its refresh or
                        // load-more indicator.
                        finishLoadData.setValue(mPageNum == 1);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
