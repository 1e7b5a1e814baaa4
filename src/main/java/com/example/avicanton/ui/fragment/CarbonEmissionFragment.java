/*
 * Renders an emissions dashboard for the currently selected organisation. It shows the cumulative
 * daily, monthly and annual figures with quota and plan, a monthly bar chart comparing last year
 * with this year, and three axis-less line charts. During view setup it asks the view model for
 * both datasets and observes their LiveData; the bar chart is built only when the yearly data
 * holds at least one non-empty list. The line charts are styled and filled with random points
 * straight away and are not tied to the view model. Tapping the company row opens the organisation
 * tree, and EventBus banner events update the view model's floating image URL.
 */
package com.example.avicanton.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.base.BaseFragment;
import com.example.avicanton.databinding.FragmentCarbonEmissionBinding;
import com.example.avicanton.entity.CarbonYearEntity;
import com.example.avicanton.entity.CumulativeEntity;
import com.example.avicanton.event.HomeSuspensionEvent;
import com.example.avicanton.ui.CompanyTreeActivity;
import com.example.avicanton.utils.OrgUtil;
import com.example.avicanton.utils.Util;
import com.example.avicanton.vm.CarbonEmissionViewModel;
import com.example.avicanton.widget.MyMarkerView;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarbonEmissionFragment extends BaseFragment<FragmentCarbonEmissionBinding, CarbonEmissionViewModel> implements View.OnClickListener, OnChartValueSelectedListener {

    private int limitY = 0;
    private int mType = 1;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // OrgUtil.getOrgEntity() is read here and again for both requests, so the label and the
        // data refer to the same organisation at setup time.
        binding.tvCompany.setText(OrgUtil.getOrgEntity().getName());
        binding.llCompany.setOnClickListener(this);
        binding.chart2.setNoDataText("暂无数据");
        binding.chart2.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.color_2280d1));
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber is
        // registered twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        mStatusBarColorManager = new StatusBarColorManager(getActivity());
        mStatusBarColorManager.setStatusBarColor(Color.WHITE, true, false);
        limitY = Util.dp2px(getActivity(), 40);
        showDialog();
        // Both requests are issued before the observers are attached. LiveData still hands its
        // latest value to an observer once that observer is added and active, so a result that
        // arrives early is not lost.
        viewModel.getFindCumulative(OrgUtil.getOrgEntity().getId());
        viewModel.getFindCarbon(OrgUtil.getOrgEntity().getId());
        viewModel.cumulativeEntityMutableLiveData.observe(this, new Observer<CumulativeEntity>() {
            @Override
            public void onChanged(CumulativeEntity entity) {
                // Concatenating with an empty string converts each value to text before it reaches
                // setText.
                binding.tvDay.setText(entity.getDailyAccumulation()+"");
                binding.tvMonth.setText(entity.getMonthlyAccumulation()+"");
                binding.tvYear.setText(entity.getAnnualAccumulation()+"");
                binding.tvQuota.setText("配额:"+entity.getAnnualQuota());
                binding.tvPlan.setText("计划:"+entity.getAnnualPlan());
            }
        });
        viewModel.carbonYearEntityMutableLiveData.observe(this, new Observer<CarbonYearEntity>() {
            @Override
            public void onChanged(CarbonYearEntity entity) {
                // The chart is drawn only when at least one yearly list is non-null and non-empty.
                // For example, a null lastYear with 12 thisYear items draws, while two empty lists
                // draw nothing and leave the no-data text showing.
                if (viewModel.carbonYearEntityMutableLiveData.getValue().getLastYear()!=null
                        ||viewModel.carbonYearEntityMutableLiveData.getValue().getThisYear()!=null){
                    if ((viewModel.carbonYearEntityMutableLiveData.getValue().getLastYear()!=null&&viewModel.carbonYearEntityMutableLiveData.getValue().getLastYear().size()>0)
                            ||(viewModel.carbonYearEntityMutableLiveData.getValue().getThisYear()!=null&&viewModel.carbonYearEntityMutableLiveData.getValue().getThisYear().size()>0)){
                        barChart();
                    }
                }

            }
        });
        // Each line chart is configured and filled on its own, right after setup, without waiting
        // for any request.
        lineChart(binding.chart1);
        lineChart(binding.dayChart);
        lineChart(binding.monthChart);
    }
    //折线图
    public void lineChart(LineChart chart) {
        // no description text
        chart.setViewPortOffsets(0, 0, 0, 0);
        chart.getDescription().setEnabled(false);

        // enable touch gestures
        chart.setTouchEnabled(true);

        // enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        chart.setPinchZoom(false);

        // no grid background
        chart.setDrawGridBackground(false);
        chart.setMaxHighlightDistance(300);

        // The axis is hidden, but its 40 percent top and bottom space still keeps the curve away
        // from the edges and sets the minimum used by the fill formatter.
        YAxis y = chart.getAxisLeft();
        y.setEnabled(false);
        y.setSpaceTop(40);
        y.setSpaceBottom(40);

        chart.getAxisRight().setEnabled(false);

        XAxis x = chart.getXAxis();
        x.setEnabled(false);
        // get the legend
        Legend l = chart.getLegend();
        l.setEnabled(false);

        chart.setHighlightPerTapEnabled(false);//禁用点击高亮
        chart.setHighlightPerDragEnabled(false);
        chart.invalidate();
        // This overrides the setScaleEnabled(true) above, so the chart ends up with scaling off
        // while dragging stays on.
        chart.setScaleEnabled(false);

        setData(10, 100, chart);
    }

    /**
     * Fills the chart with count points at x = 0 to count - 1 and random y values. Each y is
     * random() * (range + 1) + 20, so with range 100 it falls in [20, 121). If the chart already
     * holds a dataset, its values are replaced and both the data and the chart are notified, which
     * keeps the existing styling. Otherwise a styled cubic dataset is created.
     */
    private void setData(int count, float range, LineChart chart) {

        ArrayList<Entry> values = new ArrayList<Entry>();

        for (int i = 0; i < count; i++) {
            float val = (float) (Math.random() * (range + 1)) + 20;
            values.add(new Entry(i, val));
        }

        LineDataSet set1;
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "DataSet 1");
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);

            set1.setLineWidth(1.8f);
            set1.setCircleRadius(0f);
            set1.setCircleColor(getResources().getColor(R.color.color_975fe4));
            set1.setHighLightColor(Color.rgb(151, 95, 228));
            set1.setColor(getResources().getColor(R.color.color_975fe4));
            set1.setFillColor(getResources().getColor(R.color.color_975fe4));
            // Alpha 255 makes the area under the curve fully opaque in the line colour.
            set1.setFillAlpha(255);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // Filling down to the left axis minimum paints everything below the curve. The
                    // hidden axis still computes that minimum, including its bottom space.
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTypeface(tfLight);
            data.setValueTextSize(9f);
            data.setDrawValues(false);

            // set data
            chart.setData(data);
        }
    }

    /**
     * Configures chart2 and then rebuilds its data. It is called from the yearly-data observer
     * each time a usable value arrives, so these settings are reapplied on every update before
     * setBarData replaces the data.
     */
    public void barChart() {
        binding.chart2.setOnChartValueSelectedListener(this);

        binding.chart2.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        binding.chart2.setPinchZoom(false);

        binding.chart2.setDrawBarShadow(false);
        binding.chart2.setDrawGridBackground(false);

        MyMarkerView mv = new MyMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(binding.chart2); // For bounds control
        binding.chart2.setMarker(mv); // Set the marker to the chart
        Legend l = binding.chart2.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(true);
        l.setTypeface(tfLight);
        l.setYOffset(0f);
        l.setXOffset(0f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);
        XAxis xAxis = binding.chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);

        final String[] labelName = new String[]{
                "1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"

        };

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Bars sit at x = i and x = i + 0.3, so the cast truncates either one to month
                // index i; for example, 4.3 becomes 4 and shows 5月. Values from 12 upward get no
                // label, and the axis label count is set to 12.
                if ((int) value < labelName.length) {
                    return labelName[(int) value];
                } else {
                    xAxis.setLabelCount(12);
                    return "";
                }
            }

        });

        binding.chart2.getAxisLeft().setDrawGridLines(false);
        YAxis leftAxis = binding.chart2.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
        leftAxis.setDrawGridLines(true);

        binding.chart2.getAxisRight().setDrawLabels(false);
        binding.chart2.getAxisRight().setEnabled(false);//设置不显示右边的表格

        binding.chart2.setHighlightPerTapEnabled(false);//禁用点击高亮
        binding.chart2.setHighlightPerDragEnabled(false);//禁用拖动高亮
        binding.chart2.setScaleXEnabled(false);
        binding.chart2.setScaleYEnabled(false);


        setBarData();
    }

    /**
     * Builds two series from the view model's current yearly value: last year at x = i and this
     * year at x = i + 0.3, so list position i is labelled as month i + 1. With a bar width of 0.2,
     * month 0 gets bars spanning -0.1 to 0.1 and 0.2 to 0.4, leaving a 0.1 gap between them. A
     * null list leaves its series empty.
     */
    public void setBarData() {
        List<IBarDataSet> dataSets = new ArrayList<>();
        List<BarEntry> yVals1 = new ArrayList<>();
        List<BarEntry> yVals2 = new ArrayList<>();

        if (viewModel.carbonYearEntityMutableLiveData.getValue().getLastYear()!=null){
            for (int i=0;i<viewModel.carbonYearEntityMutableLiveData.getValue().getLastYear().size();i++){
                yVals1.add(new BarEntry(i, viewModel.carbonYearEntityMutableLiveData.getValue().getLastYear().get(i).getValue()));
            }
        }
        if (viewModel.carbonYearEntityMutableLiveData.getValue().getThisYear()!=null){
            for (int i=0;i<viewModel.carbonYearEntityMutableLiveData.getValue().getThisYear().size();i++){
                yVals2.add(new BarEntry(i+0.3f, viewModel.carbonYearEntityMutableLiveData.getValue().getThisYear().get(i).getValue()));
            }
        }


        BarDataSet set1;
        BarDataSet set2;
        // The empty label is replaced by setLabel below, and that label is the text the legend
        // shows for the series.
        set1 = new BarDataSet(yVals1, "");
        set1.setValueTextColor(Color.RED);//数值文字颜色
        set1.setValueTextSize(15);
        set1.setColor(Color.parseColor("#73A0FA"));
        set1.setLabel("去年");

        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return value+"斤";
            }
        });//数值格式

        dataSets.add(set1);
        set2 = new BarDataSet(yVals2, "");

        set2.setDrawValues(false);
        set2.setColor(Color.parseColor("#73DEB3"));
        set2.setLabel("今年");
        set2.setDrawValues(false);
        // With values hidden on both series, only the bar heights and the legend convey the
        // numbers.
        set1.setDrawValues(false);
        dataSets.add(set2);


        BarData data = new BarData(dataSets);
        float barWidth = 0.2f;
        data.setBarWidth(barWidth);
        binding.chart2.setData(data);
        binding.chart2.invalidate();

    }

    /**
     * Public no-argument constructor, which the framework needs when it recreates the fragment.
     */
    public CarbonEmissionFragment() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_carbon_emission;
    }

    @Override
    public int initVariableId() {
        return BR.carbonEmissionViewModel;
    }


    /**
     * Nested callback contract with a single method that receives a type string.
     */
    public interface OnToShoppingListListen {
        void onListen(String type);
    }

    @Override
    public void onClick(View view) {
        // Opens the organisation tree with the activity extra set to MainActivity. startActivity
        // is used, so no result comes back to this fragment.
        if (view.getId() == R.id.ll_company) {
            Intent intent = new Intent(getActivity(), CompanyTreeActivity.class);
            intent.putExtra("activity", "MainActivity");
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the register call in initViewObservable, so the fragment stops receiving events
        // once its bound views are gone.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Uses the default posting thread mode, so the handler runs on the poster's thread.
     * LiveData.setValue must run on the main thread, so these events have to be posted from it.
     */
    @Subscribe
    public void onEvent(HomeSuspensionEvent event) {
        //获取悬浮图
        viewModel.suspensionUrl.setValue(event.getBannerEntity().getImg_url());
    }


    /**
     * Assigned in initViewObservable to set a white status bar with dark icons.
     */
    private StatusBarColorManager mStatusBarColorManager;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Required by the listener interface that is registered on chart2. Both callbacks do nothing.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }
}
