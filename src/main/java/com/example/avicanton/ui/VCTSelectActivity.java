/*
 * Shows a searchable, paged list of records for the organisation passed in the launching intent,
 * and returns the tapped record to the caller. The view model does the loading. The activity gives
 * it the organisation id and the search text, then reacts to three LiveData streams: the page
 * contents, the end of a refresh or load-more, and whether more pages remain. A pull refresh or
 * the search button restarts from page one, while swiping up appends the next page. The footer
 * switches between its two children once the list reaches its end.
 */
package com.example.avicanton.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.adapter.VCTSelectAdapter;
import com.example.avicanton.base.BaseActivity;
import com.example.avicanton.databinding.ActivityVctSelectBinding;
import com.example.avicanton.entity.RecordsEntity;
import com.example.avicanton.vm.VCTSelectViewModel;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.List;

public class VCTSelectActivity extends BaseActivity<ActivityVctSelectBinding, VCTSelectViewModel> {

    /**
     * Created in initViewObservable to paint the status bar white with dark icons.
     */
    private StatusBarColorManager mStatusBarColorManager;
    private String orgId = "";
    private String orgName = "";
    private String activity = "";//跳转页面不同，标志

    View footerView;
    View rltFooter, rltStations;
    VCTSelectAdapter vctSelectAdapter;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mStatusBarColorManager = new StatusBarColorManager(this);
        mStatusBarColorManager.setStatusBarColor(Color.WHITE, true, false);
    }

    @Override
    public void initData() {
        super.initData();
        // getStringExtra yields null when an extra is absent, so in that case these fields lose
        // their empty-string defaults.
        orgId = getIntent().getStringExtra("orgId");
        orgName = getIntent().getStringExtra("orgName");
        activity = getIntent().getStringExtra("activity");

        // The footer has two alternative children. The stations part stays visible while more
        // pages may follow, and the moreDisplay observer swaps it for the end footer once the list
        // is exhausted.
        footerView = LayoutInflater.from(this).inflate(R.layout.layout_footer, null);
        rltFooter = footerView.findViewById(R.id.rlt_footer);
        rltStations = footerView.findViewById(R.id.rlt_stations);
        rltFooter.setVisibility(View.GONE);
        rltStations.setVisibility(View.VISIBLE);

        // Must be set before the auto refresh below so the very first request is made for this
        // organisation.
        viewModel.orgId = orgId;

        vctSelectAdapter = new VCTSelectAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(vctSelectAdapter);
        vctSelectAdapter.addFooterView(footerView);

        viewModel.lists.observe(this, new Observer<List<RecordsEntity>>() {
            @Override
            public void onChanged(@Nullable List<RecordsEntity> lists) {
                // Page number 1 means a fresh refresh or search, so the old rows are dropped
                // first. Any later page is appended; for example, page 2 adds its rows after those
                // of page 1. This relies on the view model's page number at the moment the list is
                // posted.
                if (viewModel.mPageNum == 1) {
                    vctSelectAdapter.getData().clear();
                }
                vctSelectAdapter.addData(lists);
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击检索按钮，直接检索，不用下拉刷新
                viewModel.address = binding.etSearch.getText().toString();
                // The typed text becomes the address filter and the list restarts from page one.
                // Load-more is turned back on because reaching the last page earlier switched it
                // off.
                viewModel.refreshData();
                binding.refreshLayout.setEnableLoadMore(true);
            }
        });

        //RecyclerView数据完毕后关闭RefreshLayout动画，并根据刷新和加载显示提示
        viewModel.finishLoadData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                // true closes the pull-down refresh animation, and false closes the load-more one,
                // so the matching spinner stops.
                if (refresh) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //刷新监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Fetches the next page. Its rows are appended by the lists observer because the
                // page number is no longer 1.
                viewModel.loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refreshData();
                // Re-enabled for the same reason as after a search, since a finished list leaves
                // load-more disabled.
                binding.refreshLayout.setEnableLoadMore(true);
            }
        });

        // Runs the refresh listener registered above, which is why that listener has to be set
        // first. This loads the first page as soon as the screen opens.
        binding.refreshLayout.autoRefresh();

        vctSelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                Intent intent = new Intent();
                // The cast needs RecordsEntity to implement Serializable, otherwise a
                // ClassCastException is thrown here. The caller receives the record under the key
                // recordsEntity together with RESULT_OK.
                intent.putExtra("recordsEntity", (Serializable) vctSelectAdapter.getData().get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        //根据是否还有更多数据切换列表底部显示
        viewModel.moreDisplay.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean display) {
                // true means more pages remain. false disables load-more until the next refresh or
                // search turns it back on, and shows the end-of-list footer instead.
                if (display) {
                    rltFooter.setVisibility(View.GONE);
                    rltStations.setVisibility(View.VISIBLE);
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                    rltFooter.setVisibility(View.VISIBLE);
                    rltStations.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vct_select;
    }

    @Override
    public int initVariableId() {
        // Names the binding variable through which the layout reaches the view model.
        return BR.vCTSelectViewModel;
    }
}
