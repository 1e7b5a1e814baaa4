/*
 * Shows a paged, pull-to-refresh list of energy names and returns the tapped record to the caller
 * as the Serializable extra "recordsEntity" with RESULT_OK. Refresh and load-more call the view
 * model's refreshData and loadData. Each emission of lists is appended to the adapter, after
 * clearing it when mPageNum is 1. moreDisplay switches the footer between two rows, and a false
 * value also turns load-more off until the next refresh turns it back on.
 */
package com.example.avicanton.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.adapter.EnergyNameAdapter;
import com.example.avicanton.base.BaseActivity;
import com.example.avicanton.databinding.ActivityEnergyNameSelectBinding;
import com.example.avicanton.vm.EnergyNameSelectViewModel;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;

public class EnergyNameSelectActivity extends BaseActivity<ActivityEnergyNameSelectBinding, EnergyNameSelectViewModel> {
    private StatusBarColorManager mStatusBarColorManager;
    private String orgId = "";
    private String orgName = "";
    private String activity = "";
    EnergyNameAdapter energyNameAdapter;
    /**
     * These are two alternative rows in the inflated footer, and exactly one of them is visible at
     * a time. moreDisplay decides which one.
     */
    View rltFooter;
    View footerView, rltStations;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_energy_name_select;
    }

    @Override
    public int initVariableId() {
        return BR.energyNameSelectViewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mStatusBarColorManager = new StatusBarColorManager(this);
        mStatusBarColorManager.setStatusBarColor(Color.WHITE, true, false);
    }

    @Override
    public void initData() {
        super.initData();
        footerView = LayoutInflater.from(this).inflate(R.layout.layout_footer, null);
        rltFooter = footerView.findViewById(R.id.rlt_footer);
        rltStations = footerView.findViewById(R.id.rlt_stations);
        rltFooter.setVisibility(View.GONE);
        rltStations.setVisibility(View.VISIBLE);
        // orgId is copied into the view model before the first load, which autoRefresh triggers
        // further down.
        viewModel.orgId = orgId;
        energyNameAdapter = new EnergyNameAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(energyNameAdapter);
        energyNameAdapter.addFooterView(footerView);
        viewModel.lists.observe(this, s -> {
            // Page 1 means a refresh, so the old rows are dropped and replaced. Later pages are
            // appended after the existing rows.
            if (viewModel.mPageNum == 1) {
                energyNameAdapter.getData().clear();
            }
            energyNameAdapter.addData(s);
        });
        viewModel.finishLoadData.observe(this, s -> {
            if (s) {
                binding.refreshLayout.finishRefresh();//刷新结束
            } else {
                binding.refreshLayout.finishLoadMore();//加载更多结束
            }
        });
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                viewModel.loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                viewModel.refreshData();
                // Turns load-more back on after a false moreDisplay turned it off, so paging can
                // start again after a refresh.
                binding.refreshLayout.setEnableLoadMore(true);
            }
        });
        binding.refreshLayout.autoRefresh();
        energyNameAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            // The cast requires the adapter's item type to implement Serializable, otherwise a
            // ClassCastException is thrown on tap.
            intent.putExtra("recordsEntity", (Serializable) energyNameAdapter.getData().get(i));
            setResult(RESULT_OK, intent);
            finish();
        });
        viewModel.moreDisplay.observe(this, s -> {
            if (s) {
                rltFooter.setVisibility(View.GONE);
                rltStations.setVisibility(View.VISIBLE);
            } else {
                // Load-more is turned off and the rltFooter row replaces rltStations, until
                // onRefresh turns load-more back on.
                binding.refreshLayout.setEnableLoadMore(false);
                rltFooter.setVisibility(View.VISIBLE);
                rltStations.setVisibility(View.GONE);
            }
        });
    }
}
