/*
 * Pages through records filtered by the public orgId and address fields, ten per request, in the
 * same flow as the to-do list. refreshData resets mPageNum to 1, loadData moves past page 1, and
 * both call setAirPage. Its observer updates list and empty-image visibility, posts each page's
 * records in lists, and signals finishLoadData and moreDisplay. mPageNum grows only after a page
 * with records.
 */
package com.example.avicanton.vm;

import android.app.Application;
import android.view.View;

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

public class VCTSelectViewModel extends BaseViewModel {

    public MutableLiveData<Integer>  rvVis = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer>  ivEmptyVis =  new MutableLiveData<>(View.VISIBLE);
    public MutableLiveData<Boolean>  finishLoadData = new MutableLiveData<>();
    public int mPageNum = 1;
    /**
     * Read each time setAirPage builds its parameters, so a change takes effect on the next
     * request; refreshData then restarts the query from page 1.
     */
    public String orgId = "";
    public String address = "";

    /**
     * Holds only the latest page, not the whole list.
     */
    public MutableLiveData<List<RecordsEntity>>  lists = new MutableLiveData<>();
    public MutableLiveData<Boolean> moreDisplay = new MutableLiveData<>();


    public VCTSelectViewModel(Application application) {
        super(application);
    }

    /**
     * 刷新重置为1
     */
    public void refreshData() {
        mPageNum = 1;
        setAirPage();
    }

    /**
     * A mPageNum still at 1 becomes 2 here, e.g. after an empty first page, so load-more never
     * repeats page 1; after page 1 returns records it is already 2.
     */
    public void loadData() {
        if (mPageNum == 1)
            mPageNum++;
        setAirPage();
    }

    public void setAirPage() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", mPageNum);
        params.put("pageSize", 10);
        params.put("orgId", orgId);
        params.put("address", address);

            RetrofitClient.getInstance(params)
                    .create(HomeService.class)
                    .setAirPage(params)
                    .compose(RxUtils.observableToMain())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(VCTSelectViewModel.this)
                    .subscribe(new Observer<BaseResponse<AirPageEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<AirPageEntity> response) {

                            dismissDialog();
                            if (response.isSuccess()) {
                                // When records are present, the list is shown, a new ArrayList
                                // holding only this page is posted, and mPageNum is advanced for
                                // the next loadData.
                                if (response.getData() != null && response.getData().getRecords().size() > 0) {
                                    rvVis.setValue(View.VISIBLE);
                                    ivEmptyVis.setValue(View.GONE);
                                    List<RecordsEntity> list = new ArrayList<>();
                                    list.addAll(response.getData().getRecords());

                                    lists.setValue(list);
                                    // Posted before the increment: true for records on page 1.
                                    finishLoadData.setValue(mPageNum == 1);
                                    moreDisplay.setValue(true);
                                    mPageNum++;
                                }else {

                                    // Only an empty first page hides the list; an empty later page
                                    // leaves earlier records on screen and just reports no more
                                    // data.
                                    if (mPageNum == 1) {
                                        rvVis.setValue(View.GONE);
                                        ivEmptyVis.setValue(View.VISIBLE);
                                        moreDisplay.setValue(false);
                                    }
                                    else
                                        moreDisplay.setValue(false);

                                    finishLoadData.setValue(mPageNum == 1);
                                }

                            } else {
                                // An unsuccessful response or an error leaves mPageNum as is, so
                                // loadData retries the same page, e.g. page 3 again after page 3
                                // failed.
                                ToastUtils.showShort(response.getMsg());
                                finishLoadData.setValue(mPageNum == 1);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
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
