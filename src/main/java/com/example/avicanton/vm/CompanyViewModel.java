/*
 * Builds a paged company list in memory without any network call. refreshData restarts at page 1,
 * loadData continues from the current page, and each getRecommendsSellers call adds ten locally
 * built entries, named by index 0 to 9, to what is already held. finishLoadData is true for a
 * page-1 build and false otherwise.
 */
package com.example.avicanton.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.avicanton.base.BaseViewModel;
import com.example.avicanton.entity.InviteBusinessEntity;
import com.weldevel.mvvmsmart.http.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyViewModel extends BaseViewModel {
    public MutableLiveData<Integer> rvVis = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> ivEmptyVis = new MutableLiveData<>(View.VISIBLE);
    public MutableLiveData<Boolean> finishLoadData = new MutableLiveData<>();
    public MutableLiveData<List<InviteBusinessEntity>> lists = new MutableLiveData<>();
    public int mPageNum = 1;

    public CompanyViewModel(@NonNull Application application) {
        super(application);
    }

    public void refreshData() {
        mPageNum = 1;
        getRecommendsSellers();
    }

    public void loadData() {
        // On page 1 this bumps the counter to 2 before building, so load-more does not rebuild
        // page 1.
        if (mPageNum == 1) {
            mPageNum++;
        }
        getRecommendsSellers();
    }

    /**
     * 获取推荐卖家
     */

    public void getRecommendsSellers() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPageNum);
        map.put("user_id", UserInfoUtil.getUserID());
        map.put("limit", 20);

        List<InviteBusinessEntity> list = new ArrayList<>();
        // On page 1 the list starts empty, replacing earlier entries. On later pages the previous
        // value is copied first, so each emission grows by ten, for example 10 entries after a
        // refresh and 20 after the next load.
        if (mPageNum != 1 && lists.getValue() != null) {
            list.addAll(lists.getValue());
        }
        for (int i = 0; i < 10; i++) {
            InviteBusinessEntity entity = new InviteBusinessEntity();
            entity.setShop_name("第"+i+"个公司");
            list.add(entity);
        }

        rvVis.setValue(View.VISIBLE);
        ivEmptyVis.setValue(View.GONE);

        if (mPageNum == 1) {
            finishLoadData.setValue(true);
        } else {
            finishLoadData.setValue(false);
        }
        // The page counter advances after finishLoadData is set, so the flag reflects the page
        // just built.
        mPageNum++;

        lists.setValue(list);
    }

}
