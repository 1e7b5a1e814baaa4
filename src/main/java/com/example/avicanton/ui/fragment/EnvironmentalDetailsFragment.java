/*
 * Shows an environmental analysis breakdown for one organisation as a line chart plus a min/max
 * table. initData reads type and time, registers for EnvironmentEvent and asks the view model for
 * data. The view model's entityMutableLiveData then drives the page: echarts data goes through
 * lineChart and then setData, and table data replaces the adapter's rows. Each EnvironmentEvent
 * sets a new time and repeats the same request, so the observer redraws in place. The EventBus
 * registration made in initData is released in onDestroyView, so the two must stay paired.
 */
package com.example.avicanton.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.adapter.EnvironmentalAdapter;
import com.example.avicanton.base.BaseFragment;
import com.example.avicanton.databinding.FragmentEnvironmentalDetailsBinding;
import com.example.avicanton.event.EnvironmentEvent;
import com.example.avicanton.ui.EnvironmentDetailsActivity;
import com.example.avicanton.utils.OrgUtil;
import com.example.avicanton.vm.EnvironmentalDetailsViewModel;
import com.example.avicanton.widget.MyLineChart;
import com.example.avicanton.widget.MyLineChartRenderer;
import com.example.avicanton.widget.MyTableTextView;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnChartValueSelectedListener only so lineChart can pass this as the chart's selection
 * listener; both callbacks are empty, and highlighting is switched off in lineChart.
 */
public class EnvironmentalDetailsFragment extends BaseFragment<FragmentEnvironmentalDetailsBinding, EnvironmentalDetailsViewModel> implements View.OnClickListener, OnChartValueSelectedListener {
    private StatusBarColorManager mStatusBarColorManager;
    private RelativeLayout relativeLayout;
    /**
     * Header labels for the fixed title row; index 0 to 4 are written to list_1_1 through list_1_5
     * in that order.
     */
    private String[] name = {"参数", "最大值（μg/m3）", "最大值发生时间", "最小值（μg/m3）", "最小值发生时间"};
    private String hdId = "", id = "", address = "";
    EnvironmentalAdapter environmentalAdapter;


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mStatusBarColorManager = new StatusBarColorManager(getActivity());
        mStatusBarColorManager.setStatusBarColor(Color.WHITE, true, false);

    }


    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            viewModel.time = getArguments().getString("time");
            viewModel.type = getArguments().getInt("type");
            viewModel.hdId = getArguments().getString("hdId");

        }
        // Replaces any time taken from the arguments with the static time held by
        // EnvironmentDetailsActivity, whether or not arguments were present.
        viewModel.time = EnvironmentDetailsActivity.time;
        // EventBus throws if the same subscriber registers twice, so initData must run once per
        // view; onDestroyView unregisters to match.
        EventBus.getDefault().register(this);
        showDialog();
        viewModel.getFindAnalysis(OrgUtil.getOrgEntity().getId());
        // The header row is inflated with no parent and attached to MyTableTitle only once, so it
        // is not rebuilt when data changes.
        relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_environment_table, null);
        MyTableTextView list_1_1 = relativeLayout.findViewById(R.id.list_1_1);
        list_1_1.setText(name[0]);
        MyTableTextView list_1_2 = relativeLayout.findViewById(R.id.list_1_2);
        list_1_2.setText(name[1]);
        MyTableTextView list_1_3 = relativeLayout.findViewById(R.id.list_1_3);
        list_1_3.setText(name[2]);
        MyTableTextView list_1_4 = relativeLayout.findViewById(R.id.list_1_4);
        list_1_4.setText(name[3]);
        MyTableTextView list_1_5 = relativeLayout.findViewById(R.id.list_1_5);
        list_1_5.setText(name[4]);
        binding.MyTableTitle.addView(relativeLayout);

        //注册订阅者
        viewModel.entityMutableLiveData.observe(this, entity -> {
            if (viewModel.entityMutableLiveData.getValue().getEchartsData() != null) {
                lineChart(binding.dayChart);

            }
            if (viewModel.entityMutableLiveData.getValue().getTableData() != null) {
                // Clearing before addData makes each emission replace the rows instead of
                // appending to the previous period's rows.
                environmentalAdapter.getData().clear();
                environmentalAdapter.addData(viewModel.entityMutableLiveData.getValue().getTableData());
            }
        });
        // This text shows until setData gives the chart its first data set.
        binding.dayChart.setNoDataText("暂无数据");
        binding.dayChart.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.color_2280d1));
        environmentalAdapter = new EnvironmentalAdapter();
        // The adapter is told the type before it is attached, so the first bind already sees it.
        environmentalAdapter.initType(viewModel.type);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(environmentalAdapter);
        // Types 1 and any value other than 2 or 3 show both colour key rows; types 2 and 3 hide
        // them.
        if (viewModel.type == 1) {
            binding.llColorTwo.setVisibility(View.VISIBLE);
            binding.llColor.setVisibility(View.VISIBLE);
        } else if (viewModel.type == 2) {
            binding.llColorTwo.setVisibility(View.GONE);
            binding.llColor.setVisibility(View.GONE);

        } else if (viewModel.type == 3) {
            binding.llColorTwo.setVisibility(View.GONE);
            binding.llColor.setVisibility(View.GONE);

        } else {
            binding.llColorTwo.setVisibility(View.VISIBLE);
            binding.llColor.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Builds table rows directly as views in MyTable; removeAllViews first keeps repeated calls
     * from stacking rows, and each table entry gets one inflated row with a tinted background.
     */
    public void listData() {
        binding.MyTable.removeAllViews();
        for (int i = 0; i < viewModel.entityMutableLiveData.getValue().getTableData().size(); i++) {
            relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_environment_table, null);
            RelativeLayout rltTable = relativeLayout.findViewById(R.id.rlt_table);
            rltTable.setBackgroundColor(getResources().getColor(R.color.color_d2effc));
                MyTableTextView list_1_1 = relativeLayout.findViewById(R.id.list_1_1);
                list_1_1.setText(viewModel.entityMutableLiveData.getValue().getTableData().get(i).getMaxminTitle());
                MyTableTextView list_1_2 = relativeLayout.findViewById(R.id.list_1_2);
                list_1_2.setText(viewModel.entityMutableLiveData.getValue().getTableData().get(i).getZuidaValue());
                MyTableTextView list_1_3 = relativeLayout.findViewById(R.id.list_1_3);
                list_1_3.setText(viewModel.entityMutableLiveData.getValue().getTableData().get(i).getZuidaTime());
                MyTableTextView list_1_4 = relativeLayout.findViewById(R.id.list_1_4);
                list_1_4.setText(viewModel.entityMutableLiveData.getValue().getTableData().get(i).getZuixiaoValue());
                MyTableTextView list_1_5 = relativeLayout.findViewById(R.id.list_1_5);
                list_1_5.setText(viewModel.entityMutableLiveData.getValue().getTableData().get(i).getZuixiaoTime());
                binding.MyTable.addView(relativeLayout);

        }
    }

    /**
     * Styles the chart and its axes, then ends with setData, so labels and axis limits are set
     * before values are bound. It expects getEchartsData() to be non-null, which the observer
     * checks.
     */
    public void lineChart(MyLineChart myLineChart) {
        myLineChart.setOnChartValueSelectedListener(this);
        myLineChart.getDescription().setEnabled(false);
        // enable touch gestures
        myLineChart.setTouchEnabled(true);

        // enable scaling and dragging
        myLineChart.setDragDecelerationFrictionCoef(0.9f);
        myLineChart.setDragEnabled(true);
        myLineChart.setScaleEnabled(true);
        myLineChart.setDrawGridBackground(false);
        myLineChart.setHighlightPerDragEnabled(true);
        myLineChart.setPinchZoom(true);
        // set an alternative background color
        myLineChart.setBackgroundColor(Color.WHITE);
        myLineChart.animateX(1500);
        // 控制 底部 类型标记
        // get the legend
        Legend l = myLineChart.getLegend();

        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);
        l.setTypeface(tfLight);
        l.setTextSize(10f);
        l.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        // The legend is hidden, so the legend styling above only matters if it is enabled again.
        l.setEnabled(false);
        l.setYOffset(10f);

        //获取此图表的x轴
        XAxis xl = myLineChart.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setTypeface(tfLight);
        // Half a unit of padding before the first x value keeps the first point off the axis edge.
        xl.setSpaceMin(0.5f);
        xl.setTextSize(10f);
        xl.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setTextSize(10f);
        String[] label;
        // Label i is the collected time of point i, matching the x value i that setData gives each
        // entry.
        label = new String[viewModel.entityMutableLiveData.getValue().getEchartsData().size()];
        for (int i = 0; i < viewModel.entityMutableLiveData.getValue().getEchartsData().size(); i++) {
            label[i] = viewModel.entityMutableLiveData.getValue().getEchartsData().get(i).getCollectedTime();
        }
        ValueFormatter valueFormatter = new ValueFormatter() {

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The float x value is truncated to an index, for example 2.0 gives label[2];
                // values at or past the label count give an empty label.
                if ((int) value < label.length) {
                    return label[(int) value];
                }
                return "";
            }
        };
        xl.setValueFormatter(valueFormatter);
        xl.setYOffset(0f);
        myLineChart.getXAxis().setDrawLabels(true);

        //获取此图表的左侧y轴
        YAxis leftAxis = myLineChart.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());

        // Type 1 fixes the left axis to 0–400, types 2 and 3 leave both ends to auto-scaling, and
        // other types only pin the minimum at 0 and show the llColor row.
        if (viewModel.type == 1) {
            leftAxis.setAxisMaximum(400f);
            leftAxis.setAxisMinimum(0f);
        } else if (viewModel.type == 2 || viewModel.type == 3) {

        } else {
            leftAxis.setAxisMinimum(0f);
            binding.llColor.setVisibility(View.VISIBLE);
            binding.llColor.setVisibility(View.VISIBLE);
        }

        leftAxis.setTextSize(10f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);
        myLineChart.getAxisRight().setDrawLabels(false);
        myLineChart.getAxisRight().setEnabled(false);
        //隐藏AxisLine
        myLineChart.getAxisLeft().setDrawAxisLine(false);
        myLineChart.getAxisRight().setDrawAxisLine(false);
        // Taps and drags do not highlight points, and with Y scaling off, pinch and scale gestures
        // only zoom horizontally.
        myLineChart.setHighlightPerTapEnabled(false);
        myLineChart.setHighlightPerDragEnabled(false);
        myLineChart.setScaleYEnabled(false);
        setData(myLineChart);
    }

    /**
     * Turns each echarts point into an Entry with x equal to its list index and y equal to its
     * result value, so three points become x = 0, 1 and 2.
     */
    private void setData(MyLineChart myLineChart) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < viewModel.entityMutableLiveData.getValue().getEchartsData().size(); i++) {
            values.add(new Entry(i, viewModel.entityMutableLiveData.getValue().getEchartsData().get(i).getResultValue()));
        }
        LineDataSet set1;
        // On later emissions the existing first data set is reused: its values are replaced, and
        // both the data and the chart are notified so axis ranges are recomputed. Styling and the
        // renderer thresholds are applied only when the set is first created.
        if (myLineChart.getData() != null &&
                myLineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) myLineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            myLineChart.getData().notifyDataChanged();
            myLineChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "今年");
            //设置绘制这个DataSet的y轴
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ColorTemplate.getHoloBlue());
            set1.setCircleColor(ContextCompat.getColor(getContext(), R.color.black));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(false);
            set1.setDrawCircles(false);
            set1.setDrawCircleHole(true);
            set1.setCircleRadius(3f);
            set1.setCircleColor(Color.rgb(0, 191, 189));
            set1.setMode(LineDataSet.Mode.LINEAR);
            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setDrawValues(false);
            data.setValueTextColor(ContextCompat.getColor(getContext(), R.color.black));
            data.setValueTextSize(9f);
            // line colours for the value thresholds
            if (myLineChart.getRenderer() instanceof MyLineChartRenderer) {
                ((MyLineChartRenderer) myLineChart.getRenderer()).setHeartLine(true, new int[]{0, 50, 100, 150, 200, 300}, new int[]{Color.parseColor("#6D000E"), Color.parseColor("#BA009C"), Color.parseColor("#f24459"), Color.parseColor("#f3b557"), Color.parseColor("#FFFF00"), Color.parseColor("#70B601")});
            }
            // set data
            myLineChart.setData(data);
        }
    }


    @Override
    public int initVariableId() {
        // Returns the binding variable id that the base class binds the view model to.
        return BR.carbonEmissionViewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_environmental_details;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initData; after this the fragment no longer receives time
        // changes while its view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {


    }



    @Override
    public void onNothingSelected() {

    }



    @Override
    public void onResume() {
        super.onResume();
        Log.d("onResume", "-----------" + viewModel.type);

    }

    /**
     * Showing or hiding the fragment only logs the state and type; it does not reload data.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if(!hidden){
            Log.d("onHiddenChanged", hidden+"-----------" + viewModel.type);

        }else{
            Log.d("onHiddenChanged", hidden+"-----------" + viewModel.type);

        }
    }

    //切换时间
    @Subscribe
    public void onEvent(EnvironmentEvent event) {
        // With no thread mode given, EventBus calls this on the posting thread. The new time
        // replaces the old one, and the same request is made as in initData. Its result reaches
        // the observer, which updates the existing chart data set and refills the adapter.
        viewModel.time = event.getTime();
        showDialog();
        viewModel.getFindAnalysis(OrgUtil.getOrgEntity().getId());
    }
}
