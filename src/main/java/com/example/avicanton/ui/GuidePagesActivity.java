/*
 * Shows a swipeable banner of three fixed guide images with a circular page indicator.
 * initViewObservable sets a white status bar and adds the three drawable ids to mBannerList in
 * page order. It wraps the list in GuidePagesAdapter and attaches the adapter, the lifecycle
 * observer and the indicator to the banner in one chained call.
 */
package com.example.avicanton.ui;

import android.os.Bundle;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.adapter.GuidePagesAdapter;
import com.example.avicanton.base.BaseActivity;
import com.example.avicanton.databinding.ActivityGuidePagesBinding;
import com.example.avicanton.vm.GuidePagesViewModel;
import com.jaeger.library.StatusBarUtil;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class GuidePagesActivity extends BaseActivity<ActivityGuidePagesBinding, GuidePagesViewModel> {

    List<Integer> mBannerList = new ArrayList<>();
    GuidePagesAdapter bannerImageAdapter;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        StatusBarUtil.setColor(GuidePagesActivity.this, getResources().getColor(R.color.white),0);
        mBannerList.add(R.drawable.iv_guide_page1);
        mBannerList.add(R.drawable.iv_guide_page2);
        mBannerList.add(R.drawable.iv_guide_page3);
        bannerImageAdapter = new GuidePagesAdapter(mBannerList, this);
        // addBannerLifecycleObserver ties the banner's playback to this activity's lifecycle, and
        // CircleIndicator draws one dot per page in mBannerList.
        binding.banner.setAdapter(bannerImageAdapter).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide_pages;
    }

    @Override
    public int initVariableId() {
        return BR.guidePagesViewModel;
    }
}
