/*
 * Shows electricity readings for one device as two line charts, one per series from the view
 * model, and a bar chart comparing the monthly values of two chosen years. initData reads the
 * device key and address from the launching Intent, requests all three series and registers
 * observers, so each chart is rebuilt from the current LiveData value whenever that value changes.
 * lineChart and barChart style their chart and then call setData or setBarData to load the
 * entries. The two year labels act as shared state: each picker rewrites its own label and then
 * re-requests the comparison using the text of both labels.
 */
package com.example.avicanton.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.base.BaseActivity;
import com.example.avicanton.databinding.ActivityEquipmentDetailsBinding;
import com.example.avicanton.utils.OrgUtil;
import com.example.avicanton.vm.EquipmentDetailsViewModel;
import com.example.avicanton.widget.MyMarkerView;
import com.example.avicanton.widget.datepicker.CustomDatePicker;
import com.example.avicanton.widget.datepicker.DateFormatUtils;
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
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Registers itself as the bar chart's value-selection listener, but both selection callbacks are
 * empty and tap highlighting is turned off on that chart.
 */
public class EquipmentDetailsActivity extends BaseActivity<ActivityEquipmentDetailsBinding, EquipmentDetailsViewModel> implements View.OnClickListener, OnChartValueSelectedListener {
    /**
     * Both fonts are loaded in initViewObservable; tfLight styles the legends, axis labels and
     * value text of every chart.
     */
    protected Typeface tfRegular;
    protected Typeface tfLight;
    private int limitY =0;
    private CustomDatePicker mYearPicker;
    private CustomDatePicker mContrastYearPicker;
    private int mType = 1;
    /**
     * Device key sent with every view model request, including the ones fired later from the
     * picker callbacks.
     */
    private String hdId = "";
    private String id = "";
    private String address = "";
    private StatusBarColorManager mStatusBarColorManager;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        tfRegular = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");
        this.mStatusBarColorManager = new StatusBarColorManager(this);
        this.mStatusBarColorManager.setStatusBarColor(Color.WHITE, true,false);
        binding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        super.initData();
        // getStringExtra returns null for a missing extra, so these fields can become null and the
        // null is passed on to the requests and the title.
        hdId = getIntent().getStringExtra("hdId");
        id = getIntent().getStringExtra("parentId");
        address = getIntent().getStringExtra("address");
        binding.tvTitle.setText(address);
        showDialog();
        // Both line series are requested before their observers are registered; LiveData delivers
        // the latest value to an observer once it is added, so a response that arrives first is
        // still drawn.
        viewModel.getFindElectricity(hdId,OrgUtil.getOrgEntity().getId());
        viewModel.getFindElectricityMonth(hdId,OrgUtil.getOrgEntity().getId());
        Calendar calendar = Calendar.getInstance();
        // The label starts at the current calendar year and is later read back as the request
        // argument.
        binding.tvThisYear.setText(calendar.get(Calendar.YEAR)+"");

        Date date = new Date();
        calendar.setTime(date);
        // One year is subtracted from the current time, so if the current year is N, the
        // comparison label starts at N-1.
        calendar.add(Calendar.YEAR, -1);
        binding.tvContrastYear.setText(calendar.get(Calendar.YEAR)+"");
        // The argument order is the comparison year first, then this year. The order matches the
        // callbacks of both pickers.
        viewModel.setFindAnnual(binding.tvContrastYear.getText().toString(),binding.tvThisYear.getText().toString(),hdId,OrgUtil.getOrgEntity().getId());
        // The emitted list is ignored. setData re-reads viewModel.electricEntity, and type 1 or 2
        // selects which LiveData fills the chart.
        viewModel.electricEntity.observe(this, electricEntities -> lineChart(binding.chartDay,1));
        viewModel.electricEntityMonth.observe(this, electricEntities -> lineChart(binding.chartMonth,2));

        viewModel.electricYearEntity.observe(this, electricYearEntity->{

            // Each emission reconfigures the whole bar chart and replaces its data, not only the
            // entries.
            barChart();
        });
        binding.llContrastYear.setOnClickListener(this);
        binding.llThisYear.setOnClickListener(this);
        // The pickers are built after both labels hold their initial years, because their
        // callbacks and onClick read those labels.
        initYearPicker();
        initContrastYearPicker();
        // This no-data text stays visible on each chart until its observer fires and sets data.
        binding.chartDay.setNoDataText("暂无数据");
        binding.chartDay.setNoDataTextColor(ContextCompat.getColor(this, R.color.color_2280d1));
        binding.chartMonth.setNoDataText("暂无数据");
        binding.chartMonth.setNoDataTextColor(ContextCompat.getColor(this, R.color.color_2280d1));
        binding.chart2.setNoDataText("暂无数据");
        binding.chart2.setNoDataTextColor(ContextCompat.getColor(this, R.color.color_2280d1));
    }

    /**
     * Picker limited to 2000-01-01 through 2100-01-01; a selection rewrites the this-year label
     * via long2Str and reloads the annual bars for the two labels.
     */
    private void initYearPicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = DateFormatUtils.str2Long("2100-01-01", false);
        binding.tvThisYear.setText(binding.tvThisYear.getText().toString());
        // 初始化选择器
        mYearPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                binding.tvThisYear.setText(DateFormatUtils.long2Str(timestamp, false));
                // Both labels are read at selection time, so the year last picked in the other
                // picker is kept in the request.
                viewModel.setFindAnnual(binding.tvContrastYear.getText().toString(),binding.tvThisYear.getText().toString(),hdId,OrgUtil.getOrgEntity().getId());
            }
        }, beginTimestamp, endTimestamp);
        mYearPicker.setCancelable(false);//不允许点击屏幕消失
        mYearPicker.setCanShowPreciseTime(false, true, true);//显示年月日
        mYearPicker.setScrollLoop(false);//不允许循环滚动
        mYearPicker.setCanShowAnim(false);//不允许滚动动画
    }
    /**
     * Mirrors initYearPicker for the comparison-year label; both callbacks issue the same annual
     * request.
     */
    private void initContrastYearPicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = DateFormatUtils.str2Long("2100-01-01", false);
        binding.tvContrastYear.setText(binding.tvContrastYear.getText().toString());
        // 初始化选择器
        mContrastYearPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                binding.tvContrastYear.setText(DateFormatUtils.long2Str(timestamp, false));
                viewModel.setFindAnnual(binding.tvContrastYear.getText().toString(),binding.tvThisYear.getText().toString(),hdId,OrgUtil.getOrgEntity().getId());
            }
        }, beginTimestamp, endTimestamp);
        mContrastYearPicker.setCancelable(false);//不允许点击屏幕消失
        mContrastYearPicker.setCanShowPreciseTime(false, true, true);//显示年月日
        mContrastYearPicker.setScrollLoop(false);//不允许循环滚动
        mContrastYearPicker.setCanShowAnim(false);//不允许滚动动画
    }
    // 柱状图
    public void barChart() {

        binding.chart2.setOnChartValueSelectedListener(this);
        binding.chart2.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        binding.chart2.setPinchZoom(false);

        binding.chart2.setDrawBarShadow(false);
        binding.chart2.setDrawGridBackground(false);

        // The marker view is bound to chart2 before setMarker so that it can position itself
        // within that chart.
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);

        // Set the marker to the chart

        mv.setChartView(binding.chart2);

        binding.chart2.setMarker(mv);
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
        l.setEnabled(false);

        XAxis xAxis = binding.chart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Twelve labels are forced so that every month name can appear under its bar.
        xAxis.setLabelCount(12);
        xAxis.setTextSize(10);
        String[] labelName = new String[]{"1月","2月","3月","4月","5月","6月","7月","8月","9月","10月","11月","12月"};

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
            // The x value is truncated to an index. A this-year bar at 4.3 gives index 4, so both
            // bars of a month share that month's label; indexes of 12 and above get an empty
            // label.
            if ((int)value < labelName.length){
                return labelName[(int)value];
            }else {
                return "";
            }

            }
        });

        binding.chart2.getAxisLeft().setDrawGridLines(false);
        YAxis leftAxis = binding.chart2.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        // LargeValueFormatter abbreviates big values, for example 1500 becomes 1.5k, which keeps
        // the left axis narrow.
        leftAxis.setValueFormatter(new LargeValueFormatter());
        // The axis is pinned at zero so that bar heights stay comparable across the two years.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        binding.chart2.getAxisRight().setDrawLabels(false);
        binding.chart2.getAxisRight().setEnabled(false);

        // Highlighting and scaling are all disabled, so the bar chart does not react to touch.
        binding.chart2.setHighlightPerTapEnabled(false);
        binding.chart2.setHighlightPerDragEnabled(false);
        binding.chart2.setScaleXEnabled(false);
        binding.chart2.setScaleYEnabled(false);
        setBarData();
    }

    //设置bar的数据

    public void setBarData() {
        // Builds two side-by-side series by offsetting x by hand. With a bar width of 0.2, the
        // last-year bar for month i spans i-0.1 to i+0.1 and the this-year bar spans i+0.2 to
        // i+0.4, leaving a 0.1 gap.
        List<IBarDataSet> barDataSetList=new ArrayList<>();//柱状图数据
        List<BarEntry> yVal1 = new ArrayList<>();//第一根柱的数据
        List<BarEntry> yVal2 = new ArrayList<>();//第二根柱的数据
        // getValue() is dereferenced without a check; this is reached only from the
        // electricYearEntity observer, after a value was posted. A null list simply leaves its
        // series empty.
        if (viewModel.electricYearEntity.getValue().getLastYear()!=null){
            for (int i = 0; i < viewModel.electricYearEntity.getValue().getLastYear().size(); i++) {
                yVal1.add(new BarEntry(i, viewModel.electricYearEntity.getValue().getLastYear().get(i).getValue()));
            }
        }
        if (viewModel.electricYearEntity.getValue().getThisYear()!=null){
            for (int i = 0; i < viewModel.electricYearEntity.getValue().getThisYear().size(); i++) {
                // The 0.3 shift moves this year's bars right of last year's. It must agree with
                // the bar width set below, or the bars overlap.
                yVal2.add(new BarEntry(i + 0.3f, viewModel.electricYearEntity.getValue().getThisYear().get(i).getValue()));

            }
        }
        BarDataSet set1 = new BarDataSet(yVal1, "");

        set1.setValueTextColor(Color.RED);
        set1.setValueTextSize(15);
        //设置第一根柱的颜色和Label

        set1.setColor(Color.parseColor("#72A0FA"));
        set1.setLabel("");
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

                return value+"斤";
            }
        });
        barDataSetList.add(set1);

        BarDataSet set2 = new BarDataSet(yVal2, "");
        //设置第二根柱的颜色和Label

        set2.setColor(Color.parseColor("#72DEB2"));
        set2.setLabel("");
        set2.setDrawValues(false);
        set1.setDrawValues(false);
        barDataSetList.add(set2);
        // The two data sets are passed unchanged, with no automatic grouping, so the manual x
        // offsets alone set the layout.
        BarData data = new BarData(barDataSetList);
        data.setBarWidth(0.2f);
        binding.chart2.setData(data);
        // invalidate forces a redraw with the new data.
        binding.chart2.invalidate();

    }
    /**
     * type 1 binds the chart to electricEntity and any other value binds it to
     * electricEntityMonth. The same type must reach setData so that labels and points come from
     * the same list.
     */
    public void lineChart(LineChart chart,int type) {
        chart.getDescription().setEnabled(false);

        // 折线图点击
        chart.setTouchEnabled(true);

        chart.setDragDecelerationFrictionCoef(0.9f);

        // 折线图是否可拖动
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);

        // 如果禁用,每个轴的缩放和拖动
        chart.setPinchZoom(true);
        // 背景颜色
        chart.setBackgroundColor(Color.WHITE);

        // Runs on every observer emission, so the 1.5-second draw-in animation replays after each
        // data update.
        chart.animateX(1500);

        // get the legend
        Legend l = chart.getLegend();

        l.setForm(Legend.LegendForm.LINE);
        l.setTypeface(tfLight);
        l.setTextSize(12f);
        l.setTextColor(ContextCompat.getColor(this, R.color.black));
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(tfLight);
        // Adds half an x-unit before the first point so that the first point and its label are not
        // clipped at the edge.
        xAxis.setSpaceMin(0.5f);
        xAxis.setTextSize(10);
        if (type == 1){
            // Label i is the datetime of element i, matching the Entry at x = i in setData. With
            // three elements, x values 0 to 2 show their datetimes and x = 3 shows an empty label.
            String[] labelName = new String[viewModel.electricEntity.getValue().size()];
            for (int i = 0; i < viewModel.electricEntity.getValue().size(); i++) {
                labelName[i] = viewModel.electricEntity.getValue().get(i).getDatetime();
            }
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {

                    if ((int)value < labelName.length){
                        return labelName[(int)value];
                    }else {
                        return "";
                    }

                }
            });
        }else {
            String[] labelName = new String[viewModel.electricEntityMonth.getValue().size()];
            for (int i = 0; i < viewModel.electricEntityMonth.getValue().size(); i++) {
                labelName[i] = viewModel.electricEntityMonth.getValue().get(i).getDatetime();
            }
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {

                    if ((int)value < labelName.length){
                        return labelName[(int)value];
                    }else {
                        return "";
                    }

                }
            });
        }

        xAxis.setTextColor(getResources().getColor(R.color.black));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        chart.getXAxis().setDrawLabels(true);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        leftAxis.setTextColor(getResources().getColor(R.color.black));
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(10);
        leftAxis.setDrawGridLines(true);
        // With the default granularity of one, y labels stay at least one unit apart while
        // zooming, so values are not repeated.
        leftAxis.setGranularityEnabled(true);
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisRight().setDrawAxisLine(false);
        //不允许在点击图的某个点时显示点的具体信息（手指触摸线）
        chart.setHighlightPerTapEnabled(false);
        //不允许在拖动（平移）图的时候显示点的具体信息（手指触摸线）
        chart.setHighlightPerDragEnabled(false);
        //不允许只在y轴上的缩放功能，x轴可缩放
        chart.setScaleYEnabled(false);
        // 设置数据
        setData(chart,type);
    }

    /**
     * The first call creates and styles a new LineDataSet. Later calls for the same chart only
     * replace the values of data set 0, so the styling set here is kept.
     */
    private void setData(LineChart lineChart,int type) {
        ArrayList<Entry> values = new ArrayList<>();
        if (type == 1){
            for (int i = 0; i < viewModel.electricEntity.getValue().size(); i++) {
                values.add(new Entry(i, viewModel.electricEntity.getValue().get(i).getValue()));
            }
        }else {
            for (int i = 0; i < viewModel.electricEntityMonth.getValue().size(); i++) {
                values.add(new Entry(i, viewModel.electricEntityMonth.getValue().get(i).getValue()));
            }
        }

        // The reuse branch requires existing data with at least one set. Otherwise the cast and
        // getDataSetByIndex(0) would have nothing to act on.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            // notifyDataChanged recomputes the data's min and max, and notifyDataSetChanged then
            // recalculates the chart's axes from them.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // 创建数据集
            LineDataSet set1 = new LineDataSet(values, "");
            // 平滑曲线模式
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            // 数据集包含数据的平滑
            set1.setCubicIntensity(0.2f);
            // 填充线下区域
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            // 线宽
            set1.setLineWidth(1.8f);
            // 圆点半径
            set1.setCircleRadius(4f);
            // 线圆颜色
            set1.setCircleColor(Color.WHITE);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            // 线颜色
            set1.setColor(Color.WHITE);
            // DataSet填补的透明度
            set1.setFillAlpha(100);
            // 不绘制水平高亮线
            set1.setDrawHorizontalHighlightIndicator(false);
            // setColors replaces the white set by setColor above, so the line is drawn in
            // color_6897f7.
            set1.setColors(new int[]{getResources().getColor(R.color.color_6897f7)});
            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTypeface(tfLight);
            data.setValueTextSize(9f);
            // Value labels are hidden on the points, so the font and size above do not show.
            data.setDrawValues(false);
            lineChart.setData(data);
            lineChart.invalidate();
        }
    }

    @Override
    public void onClick(View v) {
        // Each year row opens its picker preset to the year currently shown in its label.
        switch (v.getId()) {
            case R.id.ll_contrastYear:
                mContrastYearPicker.show(binding.tvContrastYear.getText().toString());
                break;
            case R.id.ll_thisYear:
                mYearPicker.show(binding.tvThisYear.getText().toString());
                break;
        }
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_equipment_details;
    }

    @Override
    public int initVariableId() {
        return BR.equipmentDetailsViewModel;
    }
}
