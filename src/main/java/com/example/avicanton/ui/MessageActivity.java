/*
 * Lists messages in a pull-to-refresh RecyclerView and lets the user approve or reject each one.
 * The refresh layout calls the view model's refreshData or loadData. The view model posts pages to
 * lists and signals finishLoadData to stop the matching spinner. Through moreDisplay it reports
 * whether more pages exist, which toggles load-more and the footer. Approve and reject show a
 * dialog and call setToExamine, and a true value on refresh starts a new automatic refresh.
 */
package com.example.avicanton.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.adapter.MessageAdapter;
import com.example.avicanton.base.BaseActivity;
import com.example.avicanton.databinding.ActivityMessageBinding;
import com.example.avicanton.vm.MessageViewModel;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.weldevel.mvvmsmart.utils.ToastUtils;

public class MessageActivity extends BaseActivity<ActivityMessageBinding, MessageViewModel> {

    MessageAdapter messageAdapter;
    private StatusBarColorManager mStatusBarColorManager;
    View footerView;
    View rltFooter, rltStations;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mStatusBarColorManager = new StatusBarColorManager(this);
        mStatusBarColorManager.setStatusBarColor(Color.WHITE, true, false);
    }

    @Override
    public void initData() {
        super.initData();
        messageAdapter = new MessageAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(MessageActivity.this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(messageAdapter);

        viewModel.lists.observe(this, recordsDTOS -> {
            // Page 1 means a refresh, so old rows are dropped before the new ones are appended;
            // later pages are added after what is shown.
            if (viewModel.mPageNum == 1){
                messageAdapter.getData().clear();
            }
            messageAdapter.addData(recordsDTOS);
        });

        viewModel.finishLoadData.observe(this, refresh -> {
            // true ends the pull-to-refresh animation, false ends the load-more animation.
            if (refresh){
                binding.refreshLayout.finishRefresh();
            }else {
                binding.refreshLayout.finishLoadMore();
            }
        });
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refreshData();
                // Re-enables load-more, which the moreDisplay observer switches off once the last
                // page arrives, so a fresh list can page again.
                binding.refreshLayout.setEnableLoadMore(true);
            }
        });
        // Triggers onRefresh, which loads the first page when the screen opens.
        binding.refreshLayout.autoRefresh();
        // tv_1 is registered for child clicks, but the listener below acts only on tv_agree and
        // tv_refuse.
        messageAdapter.addChildClickViewIds(
                R.id.tv_1,
                R.id.tv_agree, R.id.tv_refuse);
        messageAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.tv_refuse:
                    showDialog();//拒绝
                    // Passes status 2 for reject and 1 for approve, together with the row's role
                    // id and user id.
                    viewModel.setToExamine(messageAdapter.getData().get(i).getRoleId(),2, messageAdapter.getData().get(i).getUserId());
                    break;
                case R.id.tv_agree:
                    ToastUtils.showShort(messageAdapter.getData().get(i).getRoleId(),1);
                    showDialog();//通过
                    viewModel.setToExamine(messageAdapter.getData().get(i).getRoleId(),1, messageAdapter.getData().get(i).getUserId());
                    break;
            }
        });

        // A true value from the view model reloads the list from page 1 through onRefresh.
        viewModel.refresh.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.refreshLayout.autoRefresh();
            }
        });

        // The footer is inflated with no parent and added once to the adapter. rlt_stations shows
        // while more pages may follow, and rlt_footer shows once everything has loaded.
        footerView = LayoutInflater.from(this).inflate(R.layout.layout_footer, null);
        rltFooter = footerView.findViewById(R.id.rlt_footer);
        rltStations = footerView.findViewById(R.id.rlt_stations);

        rltFooter.setVisibility(View.GONE);
        rltStations.setVisibility(View.VISIBLE);

        messageAdapter.addFooterView(footerView);
        viewModel.moreDisplay.observe(this, aBoolean -> {
            if (aBoolean) {
                rltFooter.setVisibility(View.GONE);
                rltStations.setVisibility(View.VISIBLE);
            } else {
                //禁用加载更多功能
                binding.refreshLayout.setEnableLoadMore(false);
                //已经加载完了所有数据
                rltFooter.setVisibility(View.VISIBLE);
                rltStations.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public int initVariableId() {
        return BR.messageViewModel;
    }
}
