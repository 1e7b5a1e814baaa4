/*
 * Shows a per-year list of records for the current organisation inside a pull-to-refresh layout.
 * initViewObservable wires it all: the year label starts at the current year, and the refresh
 * listener passes that year string to the view model's getList. The view model's liveData then
 * replaces the adapter contents, and finishLoadData stops the refresh spinner. A year picker,
 * bounded from a fixed start up to today, rewrites the year and triggers a new refresh. Tapping a
 * row or the add button opens HorizontalDetailsActivity under request code 1000, and a result
 * carrying data for that code refreshes the list again.
 */
package com.example.avicanton.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.adapter.ActivityLevelAdapter;
import com.example.avicanton.base.BaseFragment;
import com.example.avicanton.databinding.FragmentEnergyConsumptionBinding;
import com.example.avicanton.ui.CompanyTreeActivity;
import com.example.avicanton.ui.HorizontalDetailsActivity;
import com.example.avicanton.utils.OrgUtil;
import com.example.avicanton.vm.EnergyConsumptionViewModel;
import com.example.avicanton.widget.datepicker.CustomDatePicker;
import com.example.avicanton.widget.datepicker.DateFormatUtils;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EnergyConsumptionFragment extends BaseFragment<FragmentEnergyConsumptionBinding,EnergyConsumptionViewModel> implements View.OnClickListener{
    private StatusBarColorManager mStatusBarColorManager;
    ActivityLevelAdapter activityLevelAdapter;
    View footerView;
    View rltFooter,rltStations;

    /**
     * Holds only a four-digit year, not a full date; it is the sole argument sent to getList.
     */
    public String startTime = "";    //开始日期
    /**
     * Today as yyyy-MM-dd; it must be set before initDatePicker runs, because the picker uses it
     * as its upper bound.
     */
    public String date = "";

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.tvCompany.setText(OrgUtil.getOrgEntity().getName());
        binding.llCompany.setOnClickListener(this);

        mStatusBarColorManager = new StatusBarColorManager(getActivity());
        mStatusBarColorManager.setStatusBarColor(Color.WHITE, true, false);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        date = sdf.format(new Date());

        // Only the year is kept, so the first load queries the whole current year.
        SimpleDateFormat ssdf= new SimpleDateFormat("yyyy");
        startTime = ssdf.format(new Date(System.currentTimeMillis()));

        binding.tvDay.setText(startTime);
        binding.tvDay.setOnClickListener(this);

        binding.ivVct.setOnClickListener(this);

        activityLevelAdapter = new ActivityLevelAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(activityLevelAdapter);

        // Each emission clears the adapter before adding, so a refresh replaces rows instead of
        // appending duplicates.
        viewModel.liveData.observe(this,records->{
            activityLevelAdapter.getData().clear();
            activityLevelAdapter.addData(records);
        });

        // Only the refresh is finished; onRefresh turns load-more off, so there is no load-more
        // state to end.
        viewModel.finishLoadData.observe(this,finishRefresh->{
            binding.refreshLayout.finishRefresh();
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getList(startTime);
                binding.refreshLayout.setEnableLoadMore(false);
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

        // Starts the first load: autoRefresh fires onRefresh, which calls getList with the current
        // year.
        binding.refreshLayout.autoRefresh();

        activityLevelAdapter.addChildClickViewIds(R.id.tv_1,R.id.tv_agree,R.id.tv_refuse);
        activityLevelAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                default: {
                    // Row 0 opens nothing. Any other row passes its record, cast to Serializable,
                    // with type "1" under request code 1000, so returning with data reloads the
                    // list.
                    if (position != 0) {
                        Intent intent = new Intent(getActivity(), HorizontalDetailsActivity.class);
                        intent.putExtra("recordsEntity", (Serializable) activityLevelAdapter.getData().get(position));
                        intent.putExtra("type", "1");
                        startActivityForResult(intent, 1000);
                    }
                    break;
                }
            }
        });

        // Footer with its rlt_footer part hidden and rlt_stations shown, attached after the list
        // rows.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_footer, null);
        rltFooter = footerView.findViewById(R.id.rlt_footer);
        rltStations = footerView.findViewById(R.id.rlt_stations);
        rltFooter.setVisibility(View.GONE);
        rltStations.setVisibility(View.VISIBLE);
        activityLevelAdapter.addFooterView(footerView);

        binding.tvAdd.setSelected(true);
        binding.tvAdd.setOnClickListener(this);

        // Called last because it reads date, which is set above, as the picker's end bound;
        // mDatePicker stays null until then.
        initDatePicker();
    }


    private CustomDatePicker mDatePicker;
    private void initDatePicker(){
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = DateFormatUtils.str2Long(date, false);

        binding.tvDay.setText(binding.tvDay.getText().toString());
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The long2Str text begins with the year, so the first four characters keep only
                // the year. startTime is then read back from the label so both hold the same year
                // before the refresh.
                binding.tvDay.setText(DateFormatUtils.long2Str(timestamp, false).substring(0,4));
                startTime =binding.tvDay.getText().toString();
                binding.refreshLayout.autoRefresh();
            }
        }, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false, true, true);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_company: {    //单位选择
                Intent intent = new Intent(getActivity(), CompanyTreeActivity.class);
                intent.putExtra("activity","MainActivity");
                startActivity(intent);
                break;
            }
            case R.id.iv_vct:
            case R.id.tv_day:{
                startTime = binding.tvDay.getText().toString();
                // The picker opens on January 1 of the shown year, so a label of YYYY becomes
                // YYYY-01-01.
                mDatePicker.show(startTime+"-01-01");
                break;
            }

            case R.id.tv_add:{
                Intent intent = new Intent(getActivity(), HorizontalDetailsActivity.class);
                intent.putExtra("type","2");
                // Type "2" with no record, unlike row taps. It shares request code 1000, so a
                // result with data refreshes the list the same way.
                startActivityForResult(intent,1000);

                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result that carries an Intent reloads the list. A screen closed without setting a
        // result gives null data and leaves the list as it is, and resultCode is not checked.
        if (data != null) {
            switch (requestCode) {
                case 1000:
                    binding.refreshLayout.autoRefresh();
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_energy_consumption;
    }

    @Override
    public int initVariableId() {
        return BR.energyConsumptionViewModel;
    }
}
