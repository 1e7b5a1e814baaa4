/*
 * Shows a horizontal bar chart of one organisation's architecture values, with the organisation
 * given by the "orgId" and "orgName" intent extras. The view model fetches data through
 * getFindArchitecture, and each emission of findArchitecture calls lineChart. lineChart configures
 * the axes and then calls setHorizontalData, which creates or refills the chart's single bar data
 * set. Tapping the company row opens CompanyTreeActivity for a result. The organisation returned
 * there replaces orgId and orgName and starts a new fetch, which redraws the chart through the
 * same observer.
 */
package com.example.avicanton.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.base.BaseActivity;
import com.example.avicanton.databinding.ActivityArchitectureDetailsBinding;
import com.example.avicanton.vm.ArchitectureDetailsViewModel;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;

public class ArchitectureDetailsActivity extends BaseActivity<ActivityArchitectureDetailsBinding, ArchitectureDetailsViewModel> implements View.OnClickListener {
    private StatusBarColorManager mStatusBarColorManager;
    protected Typeface tfRegular;
    protected Typeface tfLight;
    /**
     * Starts empty, but initViewObservable overwrites it with the intent extra, which is null when
     * the extra is absent.
     */
    private String orgId = "";
    private String orgName = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_architecture_details;
    }

    @Override
    public int initVariableId() {
        return BR.architectureDetailsViewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        orgId = getIntent().getStringExtra("orgId");
        orgName = getIntent().getStringExtra("orgName");
        binding.tvCompany.setText(orgName);
        tfRegular = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");
        mStatusBarColorManager = new StatusBarColorManager(this);
        mStatusBarColorManager.setStatusBarColor(Color.WHITE, true, false);
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.llCompany.setOnClickListener(this);
        // Shown until setHorizontalData gives the chart its data, for example while the first
        // fetch is still running.
        binding.horizontalBarChart.setNoDataText("暂无数据");
        binding.horizontalBarChart.setNoDataTextColor(ContextCompat.getColor(this, R.color.color_2280d1));
        showDialog();
        viewModel.getFindArchitecture(orgId);
        // Runs on every emission, including reloads after picking another organisation, so the
        // whole chart configuration and data are applied again each time.
        viewModel.findArchitecture.observe(this, s -> {
            lineChart();
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void lineChart() {
        binding.horizontalBarChart.setDrawBarShadow(false);
        binding.horizontalBarChart.setDrawValueAboveBar(false);
        binding.horizontalBarChart.getDescription().setEnabled(false);
        binding.horizontalBarChart.setMaxVisibleValueCount(60);
        binding.horizontalBarChart.setPinchZoom(true);
        binding.horizontalBarChart.setDrawGridBackground(false);

        final XAxis xAxis = binding.horizontalBarChart.getXAxis();
        // Slot i holds the name of item i. Every index is written exactly once, so the reverse
        // loop order does not change the result.
        String[] labelName = new String[viewModel.findArchitecture.getValue().size()];
        for (int i = viewModel.findArchitecture.getValue().size() - 1; i >= 0; i--) {
            labelName[i] = viewModel.findArchitecture.getValue().get(i).getName();
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Bars sit at x = i * 10 (see setHorizontalData), so dividing by 10 recovers the
                // item index. For example, x = 30 gives labelName[3]. With 3 items, x = 30 is out
                // of range and shows "-----".
                if ((int) value / 10 < labelName.length) {
                    return labelName[(int) value / 10];
                } else {
                    return "-----";
                }
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(tfLight);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // A step of 10 matches the bar spacing, so each axis label lines up with one bar instead
        // of falling between bars.
        xAxis.setGranularity(10f);

        YAxis leftAxis = binding.horizontalBarChart.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        // The value axis starts at 0, so bar lengths are measured from zero rather than from the
        // smallest value.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);
        binding.horizontalBarChart.getAxisRight().setDrawLabels(false);
        binding.horizontalBarChart.getAxisRight().setEnabled(false);
        binding.horizontalBarChart.getAxisLeft().setDrawAxisLine(false);
        binding.horizontalBarChart.getAxisRight().setDrawAxisLine(false);

        binding.horizontalBarChart.setHighlightPerTapEnabled(false);
        binding.horizontalBarChart.setHighlightPerDragEnabled(false);
        binding.horizontalBarChart.setScaleEnabled(true);
        binding.horizontalBarChart.getDescription().setEnabled(false);
        // Pads the x range by half a bar width, so the first and last bars are drawn whole.
        binding.horizontalBarChart.setFitBars(true);

        // add a nice and smooth animation
        binding.horizontalBarChart.animateY(2500);

        Legend l = binding.horizontalBarChart.getLegend();
        l.setEnabled(false);
        // Data is set only after all axis and formatter settings are in place.
        setHorizontalData();
    }

    /**
     * 设置数据
     */
    private void  setHorizontalData() {
        ArrayList<BarEntry> values = new ArrayList<>();
        // Adds one entry per item, from the last index down to 0, at x = i * 10 with the item's
        // value as the bar length. Three items give entries at x = 20, 10 and 0.
        for (int i = viewModel.findArchitecture.getValue().size() - 1; i >= 0; i--) {
            values.add(new BarEntry(i * 10, viewModel.findArchitecture.getValue().get(i).getValue()));
        }

        // On a reload the chart already holds a data set. Only its values are replaced, so the
        // colour, bar width and value text settings from the first draw are kept.
        if (binding.horizontalBarChart.getData() != null &&
                binding.horizontalBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) binding.horizontalBarChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            // The data object recomputes its min and max first, then the chart recomputes its axes
            // from them. Without both calls the old ranges would stay in use.
            binding.horizontalBarChart.getData().notifyDataChanged();
            binding.horizontalBarChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setColors(new int[]{getResources().getColor(R.color.color_73a0fa)});
            set1.setDrawValues(true);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(8f);
            data.setValueTypeface(tfLight);
            // A bar width of 4 x-units against a spacing of 10 leaves a gap of 6 units between
            // neighbouring bars.
            data.setBarWidth(4f);
            data.setValueTextColor(getResources().getColor(R.color.white));
            binding.horizontalBarChart.setData(data);
        }
        binding.horizontalBarChart.setFitBars(true);
        binding.horizontalBarChart.invalidate();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_company) {
            Intent intent = new Intent(this, CompanyTreeActivity.class);
            intent.putExtra("activity", "ArchitectureDetailsActivity");
            // Request code 1001 is the value onActivityResult checks. The "activity" extra tells
            // CompanyTreeActivity to send the pick back as a result.
            startActivityForResult(intent, 1001);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1001 matches onClick. The picked id and name come back under "id" and
        // "name"; the picked organisation's architecture is then loaded and redrawn.
        if (data != null && requestCode == 1001){
            orgId = data.getStringExtra("id");
            orgName = data.getStringExtra("name");
            binding.tvCompany.setText(data.getStringExtra("name"));
            showDialog();
            viewModel.getFindArchitecture(orgId);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
