/*
 * Lists companies in a pull-to-refresh list and returns the tapped company's shop name to the
 * caller under "keyWord" with RESULT_OK. Loading is left to CompanyViewModel. A pull-down calls
 * refreshData and a pull-up calls loadData. The lists observer replaces the adapter contents, and
 * finishLoadData says which spinner to stop.
 */
package com.example.avicanton.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.adapter.CompanySelectAdapter;
import com.example.avicanton.base.BaseActivity;
import com.example.avicanton.databinding.ActivityCompanyBinding;
import com.example.avicanton.vm.CompanyViewModel;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CompanySelectActivity extends BaseActivity<ActivityCompanyBinding, CompanyViewModel> {
    private StatusBarColorManager mStatusBarColorManager;
    CompanySelectAdapter vctSelectAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_company;
    }

    @Override
    public int initVariableId() {
        return BR.companyViewModel;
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
        vctSelectAdapter = new CompanySelectAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(vctSelectAdapter);
        viewModel.lists.observe(this, s -> {
            // setNewInstance replaces the whole list, so the adapter shows exactly the latest
            // emitted list and never appends to it.
            vctSelectAdapter.setNewInstance(s);
        });
        viewModel.finishLoadData.observe(this, s -> {
            // true ends the pull-down refresh and false ends the load-more, so the view model must
            // report which of the two requests finished.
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
            }
        });
        // Starts the refresh animation and fires onRefresh, so the first load happens as soon as
        // the screen opens.
        binding.refreshLayout.autoRefresh();
        vctSelectAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("keyWord", vctSelectAdapter.getData().get(i).getShop_name());
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.tvSearch.setOnClickListener(view -> {
            // Runs the same refreshData as a pull-down, but without showing the refresh header.
            viewModel.refreshData();
        });
    }
}
