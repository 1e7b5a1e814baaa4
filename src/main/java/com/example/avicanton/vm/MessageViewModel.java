/*
 * Runs a paged to-do list and an approval request for a screen that observes its LiveData fields.
 * refreshData and loadData set mPageNum and then call setAirPage, which asks HomeService for 20
 * records of the current organisation. In onNext or onError it switches between list and empty
 * image, posts the page, and signals finishLoadData and moreDisplay. mPageNum is shared state that
 * advances only after a page with records, so an empty or failed request leaves it unchanged.
 * setToExamine sends a decision and reports the outcome through refresh.
 */
package com.example.avicanton.vm;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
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

public class MessageViewModel extends BaseViewModel {

    /**
     * rvVis and ivEmptyVis always receive opposite View visibility values; they start with the
     * empty image shown.
     */
    public MutableLiveData<Integer>  rvVis = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer>  ivEmptyVis =  new MutableLiveData<>(View.VISIBLE);
    /**
     * Posts true when the finished request was for page 1 and false for a later page, on every
     * onNext and onError outcome.
     */
    public MutableLiveData<Boolean>  finishLoadData = new MutableLiveData<>();
    /**
     * Next page to request; it stays 1 until a first page with records arrives.
     */
    public int mPageNum = 1;

    /**
     * Carries only the latest page's records, not an accumulated list; finishLoadData tells the
     * observer whether it was page 1.
     */
    public MutableLiveData<List<TodoEntity.RecordsDTO>>  lists = new MutableLiveData<>();
    public MutableLiveData<Boolean> moreDisplay = new MutableLiveData<>();
    public MutableLiveData<Boolean> refresh = new MutableLiveData<>();


    public MessageViewModel(Application application) {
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
     * After a refresh that returned records, mPageNum is already 2 and is used as is. If it is
     * still 1, e.g. because the refresh was empty or failed, it is bumped to 2 so load-more never
     * asks for page 1 again.
     */
    public void loadData() {
        if (mPageNum == 1)
            mPageNum++;
        setAirPage();
    }

    public void setAirPage() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", mPageNum);
        params.put("pageSize", 20);
        params.put("orgId", OrgUtil.getOrgEntity().getId());

        RetrofitClient.getInstance(params).create(HomeService.class)
                .setTodoList(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(MessageViewModel.this)
                .subscribe(new Observer<BaseResponse<TodoEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<TodoEntity> response) {

                        dismissDialog();
                        if (response.isSuccess()) {
                            if (response.getData() != null && response.getData().getRecords().size() > 0) {
                                rvVis.setValue(View.VISIBLE);
                                ivEmptyVis.setValue(View.GONE);
                                // A new ArrayList is posted for each page, so observers never get
                                // the same instance twice.
                                List<TodoEntity.RecordsDTO> list = new ArrayList<>();
                                list.addAll(response.getData().getRecords());

                                lists.setValue(list);
                                // Emitted before the increment, so a first page that returns
                                // records posts true.
                                finishLoadData.setValue(mPageNum == 1);
                                moreDisplay.setValue(true);
                                mPageNum++;
                            }else {

                                    // An empty page 1 swaps the list for the empty image; an empty
                                    // later page keeps the list visible and only turns moreDisplay
                                    // false.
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
                            ToastUtils.showShort(response.getMsg());
                            // mPageNum is unchanged on an unsuccessful response and in onError, so
                            // a retry by loadData asks for the same page, e.g. page 3 again after
                            // page 3 failed.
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


    /**
     * refresh becomes true only for a successful response; an unsuccessful response or an error
     * sets it false, and both kinds of response show the server message.
     */
    public void setToExamine(String roleId,int isAgree,String userId){
        HashMap<String, Object> params = new HashMap<>();
        params.put("roleId", roleId);
        params.put("isAgree", isAgree);
        params.put("userId", userId);

        RetrofitClient.getInstance(params)
                .create(HomeService.class)
                .setToExamine(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(MessageViewModel.this)
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        dismissDialog();
                        if (response.isSuccess()) {
                            ToastUtils.showShort(""+response.getMsg());
                            refresh.setValue(true);
                        }else {
                            ToastUtils.showShort(""+response.getMsg());
                            refresh.setValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        e.printStackTrace();
                        refresh.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
