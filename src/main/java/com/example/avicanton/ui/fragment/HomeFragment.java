/*
 * Drives a home dashboard screen that shows carbon-emission, electricity and air-quality figures
 * for the organisation currently returned by OrgUtil. Its setup method starts a two-second timer,
 * registers for EventBus events, asks the view model for every dataset keyed by that organisation
 * id, and then observes the LiveData results. Each observer either fills text views or, once its
 * series is non-empty, calls a builder method that configures one chart and then fills it through
 * a matching data method. Click handling opens selection activities whose results refresh the
 * air-quality bar chart or the company label, and keeps a day, month or year mode that decides
 * which date picker opens. The timer, EventBus registration and pickers are released in onDetach,
 * onDestroyView and onDestroy respectively.
 */
package com.example.avicanton.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.base.BaseFragment;
import com.example.avicanton.databinding.FragmentHomeBinding;
import com.example.avicanton.entity.BannerEntity;
import com.example.avicanton.entity.OrgEntity;
import com.example.avicanton.entity.RecordsEntity;
import com.example.avicanton.event.HomeSuspensionEvent;
import com.example.avicanton.ui.CompanyTreeActivity;
import com.example.avicanton.ui.MessageActivity;
import com.example.avicanton.ui.VCTSelectActivity;
import com.example.avicanton.utils.LineChartBase;
import com.example.avicanton.utils.OrgUtil;
import com.example.avicanton.utils.Util;
import com.example.avicanton.vm.HomeViewModel;
import com.example.avicanton.widget.MarkerViews;
import com.example.avicanton.widget.MyElectricView;
import com.example.avicanton.widget.MyMarkerView;
import com.example.avicanton.widget.MyTableTextView;
import com.example.avicanton.widget.datepicker.CustomDatePicker;
import com.example.avicanton.widget.datepicker.DateFormatUtils;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;
import com.github.mikephil.charting.charts.BarChart;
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
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.weldevel.mvvmsmart.http.UserInfoUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements View.OnClickListener, OnChartValueSelectedListener {
    /**
     * Set from each HomeSuspensionEvent in onEvent, alongside the image URL pushed into the view
     * model.
     */
    private BannerEntity bannerEntity;
    /**
     * Scratch reference to the most recently inflated table row; testingTitle and testingList both
     * overwrite it before adding each row to MyTable.
     */
    private RelativeLayout relativeLayout;
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Header captions for the five table columns, in the same order testingList fills them: place
     * name, then PM2.5, CO2, VOC and formaldehyde readings.
     */
    private String[] name = new String[]{"标识", "PM2.5", "CO2", "VOC", "甲醛"};
    /**
     * Assigned in initViewObservable as 40 dp converted to pixels for the current display.
     */
    private int limitY = 0;
    /**
     * One picker per filter mode. All three are built in initViewObservable, tv_time clicks choose
     * among them by mType, and onDestroy releases each one, so they must exist before either of
     * those paths runs.
     */
    private CustomDatePicker mDatePicker , mMonthPicker , mYearPicker;
    /**
     * Created in initViewObservable to paint the status bar white for this screen.
     */
    private StatusBarColorManager mStatusBarColorManager;

    //默认是日期筛选
    private int mType = 1;
    private String vctName = "";
    private String companyName = "";
    int xxxx = 1;

    public HomeFragment() {
    }

    /**
     * Fills the three emission text views with independent random values, called once during setup
     * and again on every handler message. Each value comes from nextDouble, so it lies in [0.0,
     * 1.0), and the "#0.00" pattern keeps the leading zero and two decimals: 0.4567 is shown as
     * "0.46" and 0.05 as "0.05". It writes to views, so it must run on the main thread; the
     * handler guarantees that for timer-driven calls.
     */
    public void randomNumber() {
        Random r = new Random();
        double numbertrends = r.nextDouble(); // 生成一个0.0到1.0的随机数，模拟概率
        double numbertrends1 = r.nextDouble();
        double numbertrends2 = r.nextDouble();
        DecimalFormat df = new DecimalFormat("#0.00");
        binding.tvEmissions.setText("" + df.format(numbertrends));
        binding.tvEmissions1.setText("" + df.format(numbertrends1));
        binding.tvEmissions2.setText("" + df.format(numbertrends2));
    }

    /**
     * Main setup path: styles the header text, starts the timer, wires listeners, fires every
     * view-model request for the current organisation, and registers all observers that turn
     * responses into text and charts.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The header text reads CO2 followed by a unit suffix; only the digit is restyled below.
        SpannableString spannableString = new SpannableString("CO2排放情况 | 吨");
        RelativeSizeSpan relativeSizeSpan1 = new RelativeSizeSpan(0.8f);
        // Shrinks exactly one character to 80% size: in "CO2排放情况 | 吨" index 2 is the digit "2", so
        // start 2 and end 3 give a subscript-like CO2 without touching the rest of the string.
        spannableString.setSpan(relativeSizeSpan1, 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvCo2.setText(spannableString);
        // First run after 2000 ms, then every 2000 ms, on the Timer's own background thread. A
        // TimerTask can be scheduled only once, so running this method again on the same instance
        // throws IllegalStateException.
        timer.schedule(timeoutTask, 2000, 2000);
        // The unread-message badge starts hidden and is only revealed by the unread observer
        // below.
        binding.rltMessage.setVisibility(View.GONE);
        randomNumber();
        // Pull-to-refresh is switched off; only load-more stays active, and that is itself turned
        // off later when moreDisplay reports false.
        binding.refreshLayout.setEnableRefresh(false);

        // Each chart shows this placeholder text in the theme blue until its data method calls
        // setData.
        binding.barChart.setNoDataText("暂无数据");
        binding.barChart.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.color_2280d1));
        binding.chart1.setNoDataText("暂无数据");
        binding.chart1.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.color_2280d1));
        binding.chart2.setNoDataText("暂无数据");
        binding.chart2.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.color_2280d1));
        binding.chart3.setNoDataText("暂无数据");
        binding.chart3.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.color_2280d1));
        binding.chart10.setNoDataText("暂无数据");
        binding.chart10.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.color_2280d1));

        binding.chart5.setNoDataText("暂无数据");
        binding.chart5.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.color_2280d1));
        binding.barChart.setNoDataText("暂无数据");
        binding.barChart.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.color_2280d1));
        // Registration must be balanced by the unregister in onDestroyView; EventBus throws if the
        // same subscriber is registered twice without unregistering in between.
        EventBus.getDefault().register(this);
        mStatusBarColorManager = new StatusBarColorManager(getActivity());
        mStatusBarColorManager.setStatusBarColor(Color.WHITE, true, false);
        // Converts 40 dp to pixels for the current screen density.
        limitY = Util.dp2px(getActivity(), 40);

        // All seven clickable views route to onClick, which switches on the view id.
        binding.tvDay.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.tvYear.setOnClickListener(this);
        binding.tvTime.setOnClickListener(this);
        binding.tvVct.setOnClickListener(this);
        binding.llCompany.setOnClickListener(this);
        binding.ivMessage.setOnClickListener(this);

        // Every request below reads the organisation afresh from OrgUtil; most pass its id as a
        // string built by concatenation, while the three electricity requests pass the id
        // unconverted.
        showDialog();
        viewModel.setTodoList();
        viewModel.co2Emission("" + OrgUtil.getOrgEntity().getId());
        viewModel.emissionsThisYear("" + OrgUtil.getOrgEntity().getId());
        binding.tvCompany.setText(OrgUtil.getOrgEntity().getName());
        viewModel.getFindTrend("" + OrgUtil.getOrgEntity().getId());
        viewModel.setAirPage("" + OrgUtil.getOrgEntity().getId(), 1, 1);
        viewModel.setAirListPage("" + OrgUtil.getOrgEntity().getId());
        viewModel.actualAndPlanned("" + OrgUtil.getOrgEntity().getId());
        viewModel.electricEnergyConsumption(OrgUtil.getOrgEntity().getId());
        viewModel.powerConsumptionTrend(OrgUtil.getOrgEntity().getId());
        viewModel.monthlyPowerConsumption(OrgUtil.getOrgEntity().getId());
        // The badge shows only when three conditions hold together: the unread count is non-zero,
        // the logged-in user has a role id, and that id equals "1"; any other combination hides
        // it. Comparing with 0 unboxes the Integer, so a null count must never be posted.
        viewModel.unread.observe(this, integer -> {
            if (integer == 0) {
                binding.rltMessage.setVisibility(View.GONE);
            } else {
                if (UserInfoUtil.getLoginUser().getRole_id() == null) {
                    binding.rltMessage.setVisibility(View.GONE);
                } else {
                    if (UserInfoUtil.getLoginUser().getRole_id().equals("1")) {
                        binding.rltMessage.setVisibility(View.VISIBLE);
                    } else {
                        binding.rltMessage.setVisibility(View.GONE);
                    }
                }
            }

        });
        // Draws the yearly carbon trend only when at least one of the two year series is non-null
        // and has entries; the inner test alone decides it, since it already implies the outer
        // one. The value is read again from the LiveData, which is the same object the observer
        // just received.
        viewModel.carbonTrendEntityMutableLiveData.observe(this, carbonTrendEntity -> {
            if (viewModel.carbonTrendEntityMutableLiveData.getValue().getLastYear() != null || viewModel.carbonTrendEntityMutableLiveData.getValue().getThisYear() != null) {
              if((viewModel. carbonTrendEntityMutableLiveData.getValue().getLastYear() != null && viewModel. carbonTrendEntityMutableLiveData.getValue().getLastYear().size() > 0) ||  (viewModel.carbonTrendEntityMutableLiveData.getValue().getThisYear() != null && viewModel.carbonTrendEntityMutableLiveData.getValue().getThisYear().size() > 0)){
                  lineChart();
              }
            }
        });
        // Draws the electricity trend chart only when series A or series B is non-null and
        // non-empty.
        viewModel.electricityTrendEntityData.observe(this,electricityTrendEntity -> {
            if (viewModel.electricityTrendEntityData.getValue().getElectricTrendSeriesB() != null || viewModel.electricityTrendEntityData.getValue().getElectricTrendSeriesA() != null) {
                if((viewModel. electricityTrendEntityData.getValue().getElectricTrendSeriesB() != null && viewModel. electricityTrendEntityData.getValue().getElectricTrendSeriesB().size() > 0) ||  (viewModel.electricityTrendEntityData.getValue().getElectricTrendSeriesA() != null && viewModel.electricityTrendEntityData.getValue().getElectricTrendSeriesA().size() > 0)) {
                    electricLineChart();
                }
            }
        });

        // Draws the actual-versus-planned bar chart only when one of the two contrast series is
        // non-null and non-empty.
        viewModel.actualAndPlannedEntityData.observe(this,actualAndPlannedEntity -> {
            if (viewModel.actualAndPlannedEntityData.getValue().getContrastSeriesB() != null || viewModel.actualAndPlannedEntityData.getValue().getContrastSeriesA() != null) {
                if((viewModel. actualAndPlannedEntityData.getValue().getContrastSeriesB() != null && viewModel. actualAndPlannedEntityData.getValue().getContrastSeriesB().size() >  0) || (viewModel.actualAndPlannedEntityData.getValue().getContrastSeriesA() != null && viewModel.actualAndPlannedEntityData.getValue().getContrastSeriesA().size() > 0)) {
                    barChart3();
                }
            }
        });
        // Draws the monthly power bar chart on chart5 only when the consumption series is non-null
        // and non-empty.
        viewModel.monthElectricEntityData.observe(this,monthElectricEntity -> {
            if (viewModel.monthElectricEntityData.getValue().getConsumePowerSeries() != null) {
                if(viewModel. monthElectricEntityData.getValue().getConsumePowerSeries().size() > 0) {
                    barChart5( binding.chart5);
                }
            }
        });

       // Fills the electricity day, month and year cards. Each card shows the current figure, then
       // the change against the previous period, which is parsed as a double: zero or more turns
       // the change text and growth text red, prefixes "+" and shows the rise icon, while a
       // negative value turns them green with the decline icon and keeps its own minus sign. For
       // example "3.5" becomes red "+3.5", "0" becomes red "+0", "-2" stays green "-2". Every
       // change string must be numeric, or parsing throws.
       viewModel.electricEnergyEntityData.observe(this, electricEnergyEntity -> {
           binding.tvDay10.setText(electricEnergyEntity.getElectricDailyExpenses());
           if (Double.parseDouble(electricEnergyEntity.getElectricYesterday()) >= 0){
               binding.tvDay11.setTextColor(getResources().getColor(R.color.color_FF0000));
               binding.tvDay11.setText("+"+electricEnergyEntity.getElectricYesterday());
               binding.tvGrewNumber10.setTextColor(getResources().getColor(R.color.color_FF0000));
               binding.ivType10.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.icon_rise));

           }else {
               binding.tvDay11.setTextColor(getResources().getColor(R.color.color_03B615));
               binding.tvDay11.setText(electricEnergyEntity.getElectricYesterday());
               binding.tvGrewNumber10.setTextColor(getResources().getColor(R.color.color_03B615));
               binding.ivType10.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.icon_decline));
           }
           binding.tvGrewNumber10.setText(electricEnergyEntity.getElectricGrewDay()+"%");
           binding.tvMonth11.setText(electricEnergyEntity.getElectricMonthExpenses());
           // Same sign rule applied to the month-on-month change.
           if (Double.parseDouble(electricEnergyEntity.getElectricLastMonth()) >= 0) {
               binding.tvMonth12.setText("+" + electricEnergyEntity.getElectricLastMonth());
               binding.tvMonth12.setTextColor(getResources().getColor(R.color.color_FF0000));
               binding.tvGrewNumber11.setTextColor(getResources().getColor(R.color.color_FF0000));
               binding.ivType11.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.icon_rise));
           } else {
               binding.tvMonth12.setText(electricEnergyEntity.getElectricLastMonth());
               binding.tvMonth12.setTextColor(getResources().getColor(R.color.color_03B615));
               binding.tvGrewNumber11.setTextColor(getResources().getColor(R.color.color_03B615));
               binding.ivType11.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.icon_decline));
           }
           binding.tvGrewNumber11.setText(electricEnergyEntity.getElectricGrewMonth()+"%");
           binding.tvYear10.setText(electricEnergyEntity.getElectricYearExpenses());
           // Same sign rule applied to the year-on-year change; this card's icon is ivType3.
           if (Double.parseDouble(electricEnergyEntity.getElectricLasYear()) >= 0) {
               binding.tvYear11.setText("+" + electricEnergyEntity.getElectricLasYear());
               binding.tvYear11.setTextColor(getResources().getColor(R.color.color_FF0000));
               binding.tvGrewNumber12.setTextColor(getResources().getColor(R.color.color_FF0000));
               binding.ivType3.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.icon_rise));
           } else {
               binding.tvYear11.setText(electricEnergyEntity.getElectricLasYear());
               binding.tvYear11.setTextColor(getResources().getColor(R.color.color_03B615));
               binding.tvGrewNumber12.setTextColor(getResources().getColor(R.color.color_03B615));
               binding.ivType3.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.icon_decline));
           }
           binding.tvGrewNumber12.setText(electricEnergyEntity.getElectricGrewYear()+"%");
       });

        // Uses only the first record of the page: its address labels the selector, its collection
        // time fills the release line, and barChart plots its four readings. An empty record list
        // leaves the labels and chart untouched, and the records list itself must not be null.
        viewModel.airPageEntityMutableLiveData.observe(this, airPageEntity -> {
            if (airPageEntity != null) {
                if (airPageEntity.getRecords().size() > 0) {
                    binding.tvVct.setText("" + airPageEntity.getRecords().get(0).getAddress());
                    binding.tvRelease.setText(airPageEntity.getRecords().get(0).getCollectedTime() + " 发布");
                    barChart();
                }
            }

        });

        //碳排放情况
        viewModel.co2EntityMutableLiveData.observe(this, co2Entity -> {
            // Carbon-emission day, month and year cards follow the same sign rule as the
            // electricity cards: a parsed change of zero or more is shown red with a "+" prefix
            // and the rise icon, a negative change green with the decline icon. All three change
            // strings must be numeric for parseDouble to succeed.
            binding.tvDay1.setText(co2Entity.getDailyEmissions());
            if (Double.parseDouble(co2Entity.getLastDailyEmissions()) >= 0) {
                binding.tvDay2.setTextColor(getResources().getColor(R.color.color_FF0000));
                binding.tvDay2.setText("+" + co2Entity.getLastDailyEmissions());
                binding.tvGrewNumber.setTextColor(getResources().getColor(R.color.color_FF0000));
                binding.ivType.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.icon_rise));
            } else {
                binding.tvDay2.setTextColor(getResources().getColor(R.color.color_03B615));
                binding.tvDay2.setText(co2Entity.getLastDailyEmissions());
                binding.tvGrewNumber.setTextColor(getResources().getColor(R.color.color_03B615));
                binding.ivType.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.icon_decline));
            }
            binding.tvGrewNumber.setText(co2Entity.getDailyEmissionsGrew()+"%");
            binding.tvMonth1.setText(co2Entity.getMonthExpenses());
            // Month card, same sign rule as the day card above.
            if (Double.parseDouble(co2Entity.getLastMonthExpenses()) >= 0) {
                binding.tvMonth2.setText("+" + co2Entity.getLastMonthExpenses());
                binding.tvMonth2.setTextColor(getResources().getColor(R.color.color_FF0000));
                binding.tvGrewNumber1.setTextColor(getResources().getColor(R.color.color_FF0000));
                binding.ivType1.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.icon_rise));
            } else {
                binding.tvMonth2.setText(co2Entity.getLastMonthExpenses());
                binding.tvMonth2.setTextColor(getResources().getColor(R.color.color_03B615));
                binding.tvGrewNumber1.setTextColor(getResources().getColor(R.color.color_03B615));
                binding.ivType1.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.icon_decline));
            }
            binding.tvGrewNumber1.setText(co2Entity.getMonthExpensesGrew()+"%");
            binding.tvYear1.setText(co2Entity.getYearExpenses());
            // Year card, same sign rule as the day card above.
            if (Double.parseDouble(co2Entity.getLasYearExpenses()) >= 0) {
                binding.tvYear2.setText("+" + co2Entity.getLasYearExpenses());
                binding.tvYear2.setTextColor(getResources().getColor(R.color.color_FF0000));
                binding.tvGrewNumber2.setTextColor(getResources().getColor(R.color.color_FF0000));
                binding.ivType2.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.icon_rise));
            } else {
                binding.tvYear2.setText(co2Entity.getLasYearExpenses());
                binding.tvYear2.setTextColor(getResources().getColor(R.color.color_03B615));
                binding.tvGrewNumber2.setTextColor(getResources().getColor(R.color.color_03B615));
                binding.ivType2.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.icon_decline));
            }
            binding.tvGrewNumber2.setText(co2Entity.getYearExpensesGrew()+"%");

        });
        //年排情况
        viewModel.entityMutableLiveData.observe(this, co2Entity -> {
            // One colour span is applied to three strings so that only the numbers take this
            // colour. For an annual figure of "120", the text "120吨" has length 4 and the span
            // covers 0..3, leaving the unit character out.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#3E4759"));
            SpannableString string = new SpannableString(co2Entity.getAnnualEmissions()+"吨");
            string.setSpan(foregroundColorSpan, 0, string.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // The fixed prefix is seven characters, colon included, so the span runs from index 7
            // up to but excluding the trailing "%".
            SpannableString string1 = new SpannableString("占排放配额量:"+co2Entity.getAnnualAccounting()+"%");
            string1.setSpan(foregroundColorSpan, 7, string1.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // This prefix is six characters and the span runs to the end, because no unit follows
            // the plan value.
            SpannableString string2 = new SpannableString("比排放计划:"+co2Entity.getAnnualPlan());
            string2.setSpan(foregroundColorSpan, 6, string2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvAnnualEmissions.setText(string);

            binding.tvAnnualAccounting.setText(string1);

            binding.tvAnnualPlan.setText(string2);

            binding.tvAnnualQuota.setText(co2Entity.getAnnualQuota() + " 吨");
            binding.tvYearOnYear.setText("同比去年 " + co2Entity.getYearOnYear());
            // The monthly emissions bar chart is drawn only when series B is non-null and
            // non-empty; the text fields above are filled regardless.
            if (viewModel.entityMutableLiveData.getValue().getMceSeriesB() != null) {
                if(viewModel.entityMutableLiveData.getValue().getMceSeriesB().size() > 0) {
                    barChart1();
                }
            }

        });

        // Each emitted list is appended as new rows below whatever MyTable already holds,
        // including rows from earlier load-more pages.
        viewModel.lists.observe(this, list -> {
            testingList(list);
        });
        //初始化日期选择器
        initDatePicker();
        // The month and year pickers are created here along with the date picker, before any
        // tv_time click can reach them.
        initMonthPicker();
        initYearPicker();
        // true ends a refresh animation and false ends a load-more animation, so the view model
        // uses this one flag for both gestures.
        viewModel.finishLoadData.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }

        });
        //监听刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Pull-to-refresh performs no work here; it is disabled at the start of setup.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            // Requests the next page for the current organisation; the result arrives through the
            // lists observer, which appends rows to the table.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadData("" + OrgUtil.getOrgEntity().getId());
            }
        });
        //自动刷新
        binding.refreshLayout.autoRefresh();

        // Only a false value acts, turning load-more off for good; a later true does not turn it
        // back on.
        viewModel.moreDisplay.observe(this, aBoolean -> {
            if (aBoolean == false) {
                binding.refreshLayout.setEnableLoadMore(false);
            }
        });
    }


    /**
     * Configures the air-quality bar chart for one monitoring point, with four fixed categories on
     * the x axis, then plots the first record of the current page. It relies on the records list
     * being non-empty, which its only caller checks first.
     */
    public void barChart() {
        binding.barChart.setOnChartValueSelectedListener(this);
        binding.barChart.getDescription().setEnabled(false);
        binding.barChart.setPinchZoom(false);
        binding.barChart.setDrawBarShadow(false);
        binding.barChart.setDrawGridBackground(false);
        // The marker view is drawn on the chart when a value is highlighted; tap and drag
        // highlighting are disabled further down.
        MyMarkerView mv = new MyMarkerView(getContext(),R.layout.custom_marker_view);
        mv.setChartView(binding.barChart); // 设置需要显示Marker的表格
        binding.barChart.setMarker(mv);

        Legend l = binding.barChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setTypeface(tfLight);
        l.setYOffset(0f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xAxis = binding.barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // Four labels for four bars, one per reading.
        xAxis.setLabelCount(4);
        final String[] labelName = new String[] {"PM2.5", "CO2", "VOC", "甲醛"};
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Bars sit at x = 0..3, and the cast truncates, so 1.0 becomes index 1 and shows
                // "CO2"; any index of 4 or more yields an empty label.
                if ((int) value < labelName.length) {
                    return labelName[(int) value];
                } else {
                    return "";
                }
            }
        });
        YAxis leftAxis = binding.barChart.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        // Leaves 35 percent headroom above the tallest bar so value text fits.
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(10f,10f,0f);

        // Later settings win: both y axes and the legend end up hidden, and scaling and tap or
        // drag highlighting are off.
        binding.barChart.getAxisRight().setDrawLabels(false);
        binding.barChart.getAxisRight().setEnabled(false);
        binding.barChart.getAxisLeft().setEnabled(false);
        binding.barChart.getAxisLeft().setDrawAxisLine(false);
        binding.barChart.getAxisRight().setDrawAxisLine(false);
        binding.barChart.setHighlightPerTapEnabled(false);
        binding.barChart.setHighlightPerDragEnabled(false);
        binding.barChart.setScaleXEnabled(false);
        binding.barChart.setScaleYEnabled(false);
        binding.barChart.getLegend().setEnabled(false);
        // Only the first record is plotted at setup; onActivityResult replaces it with the point
        // the user picks.
        setBarData( viewModel.airPageEntityMutableLiveData.getValue().getRecords().get(0));
    }
    /**
     * Turns one record into four bars at x 0 to 3, in the order PM2.5, CO2, VOC and formaldehyde,
     * which must match labelName in barChart. The first call creates the data set with colours and
     * formatter; later calls reuse it and only swap the values, so styling survives when a new
     * point is chosen.
     */
    private void setBarData(RecordsEntity entity) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                values.add(new BarEntry(i,  entity.getPm25()));
            } else if (i == 1) {
                values.add(new BarEntry(i, entity.getCo2()));
            } else if (i == 2) {
                values.add(new BarEntry(i, entity.getVoc()));
            } else {
                values.add(new BarEntry(i, entity.getMethanal()));
            }
        }
        // When data already exists, the values are replaced in place and both the data and the
        // chart are told to recompute their ranges before redraw.
        if (binding.barChart.getData() != null &&
                binding.barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) binding.barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            binding.barChart.getData().notifyDataChanged();
            binding.barChart.notifyDataSetChanged();
        } else {

            BarDataSet set1;
            set1 = new BarDataSet(values, "单位：");


            set1.setColors(LineChartBase.VORDIPLOM_COLORS);
            set1.setValueTextColor(ContextCompat.getColor(getContext(), R.color.black));
            set1.setValueTextSize(12f);

            ArrayList<IBarDataSet> dataSets =  new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            // Prints the raw float, so a reading of 35 appears as "35.0".
            data.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return value +"";
                }
            });
            binding.barChart.setData(data);
            // Fitting pads the x range by half a bar on each side, so the outer bars are not
            // clipped.
            binding.barChart.setFitBars(true);
        }

        // Applied on both paths: width 0.5 of one x unit, and up to ten x units visible at once.
        binding.barChart.getBarData().setBarWidth(0.5f);
        binding.barChart.setVisibleXRangeMaximum(10);
        binding.barChart.invalidate();
    }

    /**
     * Adds the table header row; it must be in MyTable before any data rows, since both the header
     * and testingList only append.
     */
    @Override
    public void initData() {
        super.initData();
        testingTitle();

    }

    /**
     * Builds the header row from the name array in the blue header colour. Inflating with a null
     * parent ignores the layout parameters on the row's root, so addView gives it default
     * parameters.
     */
    public void testingTitle() {
        relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_table, null);
        MyTableTextView textView00 = (MyTableTextView) relativeLayout.findViewById(R.id.list_1_1);
        textView00.setText(name[0]);
        textView00.setTextColor(Color.WHITE);
        MyTableTextView textView01 = (MyTableTextView) relativeLayout.findViewById(R.id.list_1_2);
        textView01.setText(name[1]);
        textView01.setTextColor(Color.WHITE);
        MyTableTextView textView02 = (MyTableTextView) relativeLayout.findViewById(R.id.list_1_3);
        textView02.setText(name[2]);
        textView02.setTextColor(Color.WHITE);
        MyTableTextView textView03 = (MyTableTextView) relativeLayout.findViewById(R.id.list_1_4);
        textView03.setText(name[3]);
        textView03.setTextColor(Color.WHITE);
        MyTableTextView textView04 = (MyTableTextView) relativeLayout.findViewById(R.id.list_1_5);
        textView04.setText(name[4]);
        textView04.setTextColor(Color.WHITE);
        relativeLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_2280d1));
        binding.MyTable.addView(relativeLayout);
    }

    /**
     * Adds one row per record: address first, then PM2.5, CO2, VOC and formaldehyde values
     * converted to text by concatenation, with a lighter background than the header. An empty list
     * adds nothing.
     */
    public void testingList(List<RecordsEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            relativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_table, null);
            MyTableTextView textView00 = (MyTableTextView) relativeLayout.findViewById(R.id.list_1_1);
            textView00.setTextColor(getResources().getColor(R.color.white));
            textView00.setText(list.get(i).getAddress());
            MyTableTextView textView01 = (MyTableTextView) relativeLayout.findViewById(R.id.list_1_2);
            textView01.setText( list.get(i).getPm25() + "");
            MyTableTextView textView02 = (MyTableTextView) relativeLayout.findViewById(R.id.list_1_3);
            textView02.setText(list.get(i).getCo2() + "");
            MyTableTextView textView03 = (MyTableTextView) relativeLayout.findViewById(R.id.list_1_4);
            textView03.setText(list.get(i).getVoc() + "");
            MyTableTextView textView04 = (MyTableTextView) relativeLayout.findViewById(R.id.list_1_5);
            textView04.setTextColor(Color.WHITE);
            textView04.setText(list.get(i).getMethanal() + "");
            relativeLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_6ac8fc));
            binding.MyTable.addView(relativeLayout);
        }
    }

    /**
     * Configures the year-on-year carbon trend chart (chart1) with month labels on the x axis,
     * then fills it through setData. Some switches are set twice, and the later call wins: scaling
     * ends up off, and tap and drag highlighting end up off.
     */
    public void lineChart(){
        String[] labelName;
        binding.chart1.setOnChartValueSelectedListener(this);
        binding.chart1.getDescription().setEnabled(false);
        binding.chart1.setTouchEnabled(true);
        binding.chart1.setDragDecelerationFrictionCoef(0.9f);
        binding.chart1.setDragEnabled(true);
        binding.chart1.setScaleEnabled(true);
        binding.chart1.setDrawGridBackground(false);
        binding.chart1.setHighlightPerDragEnabled(true);
        binding.chart1.setPinchZoom(true);
        binding.chart1.setBackgroundColor(Color.WHITE);
        // Animates the lines drawing in along the x axis over 1500 ms.
        binding.chart1.animateX(1500);

        Legend l = binding.chart1.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTypeface(tfLight);
        l.setTextSize(10f);
        l.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setYOffset(10f); // 调整整体Y坐标位置


        XAxis xAxis = binding.chart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(tfLight);
        // Half a unit of space before the first point, so January is not drawn on the axis edge.
        xAxis.setSpaceMin(0.5f);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
           xAxis.setLabelCount(12);
           xAxis.setTextSize(10f);
           // labelName feeds the axis formatter, while xvalue holds the same month names for the
           // MarkerViews built in setData; xvalue is appended to on every call, not replaced.
           labelName = new String[]{"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};
           xvalue.add("1月");
           xvalue.add("2月");
           xvalue.add("3月");
           xvalue.add("4月");
           xvalue.add("5月");
           xvalue.add("6月");
           xvalue.add("7月");
           xvalue.add("8月");
           xvalue.add("9月");
           xvalue.add("10月");
           xvalue.add("11月");
           xvalue.add("12月");


           xAxis.setValueFormatter(new ValueFormatter() {
               @Override
               public String getAxisLabel(float value, AxisBase axis) {
                   // Point index 0 maps to the first month name; indexes of 12 or more get an
                   // empty label.
                   if ((int) value < labelName.length) {
                       return labelName[(int) value];
                   } else {
                       return "";
                   }
               }
           });

        //设置所在的X轴位置
        xAxis.setYOffset(0f);
        binding.chart1.getXAxis().setDrawLabels(true);
        YAxis leftAxis = binding.chart1.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(10f);
        leftAxis.setDrawGridLines(true);
        // Granularity keeps the left axis from showing repeated labels when its range is small.
        leftAxis.setGranularityEnabled(true);

        binding.chart1.getAxisRight().setDrawLabels(false);
        binding.chart1.getAxisRight().setEnabled(false);
        binding.chart1.getAxisLeft().setDrawAxisLine(false);
        binding.chart1.getAxisRight().setDrawAxisLine(false);
        binding.chart1.setHighlightPerTapEnabled(false);
        binding.chart1.setHighlightPerDragEnabled(false);
        binding.chart1.setScaleEnabled(false);
        setData();
    }

    /**
     * Builds this year's and last year's series with the list index as x. number ends as the last
     * index of last year's series, or stays 1 when that series is null or empty; for twelve
     * entries it becomes 11, and the chart then highlights x = 11 on data set 0, this year's line.
     * The update path expects exactly the two sets created on the first call.
     */
    private void setData() {
        ArrayList<Entry> values = new ArrayList<>();
        if (viewModel.carbonTrendEntityMutableLiveData.getValue().getThisYear() != null) {
            for (int i = 0; i < viewModel.carbonTrendEntityMutableLiveData.getValue().getThisYear().size(); i++) {
                values.add(new Entry(i, viewModel.carbonTrendEntityMutableLiveData.getValue().getThisYear().get(i).getValue()));
            }
        }
        ArrayList<Entry> values1 = new ArrayList<>();
        float number = 1f;
        if (viewModel.carbonTrendEntityMutableLiveData.getValue().getLastYear() != null) {
            for (int i = 0; i < viewModel.carbonTrendEntityMutableLiveData.getValue().getLastYear().size(); i++) {
                // Only the final pass assigns number, so it records the last index.
                if (i == viewModel.carbonTrendEntityMutableLiveData.getValue().getLastYear().size() - 1) {
                    number = i;
                }
                values1.add(new Entry(i, viewModel.carbonTrendEntityMutableLiveData.getValue().getLastYear().get(i).getValue()));
            }
        }
        LineDataSet set1;
        if (binding.chart1.getData() != null &&
                binding.chart1.getData().getDataSetCount() > 0) {
            // Later calls keep the existing two sets with their styling and marker, and only
            // replace their values.
            set1 = (LineDataSet) binding.chart1.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) binding.chart1.getData().getDataSetByIndex(1);
            set1.setValues(values);
            set2.setValues(values1);
            binding.chart1.getData().notifyDataChanged();
            binding.chart1.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "今年");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ColorTemplate.getHoloBlue());
            set1.setCircleColor(ContextCompat.getColor(getContext(), R.color.black));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(169, 169, 169));
            // Several circle settings are repeated and the later call wins: this year's line ends
            // with white circles of radius 1 and no hole.
            set1.setDrawCircleHole(false);
            set1.setDrawCircles(true);
            set1.setDrawCircleHole(false);
            set1.setCircleRadius(1f);
            set1.setCircleColor(Color.rgb(255, 255, 255));
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LineDataSet set2 = new LineDataSet(values1, "去年");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(Color.RED);
            set2.setCircleColor(ContextCompat.getColor(getContext(), R.color.black));
            set2.setLineWidth(2f);
            set2.setCircleRadius(1f);
            set2.setFillAlpha(65);
            set2.setFillColor(Color.RED);
            set2.setDrawCircleHole(false);
            set2.setHighLightColor(Color.rgb(169, 169, 169));
            set2.setDrawCircles(true);
            set2.setDrawCircleHole(false);
            set2.setCircleRadius(1f);
            set2.setCircleColor(Color.rgb(255, 255, 255));
            set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            LineData data = new LineData(set1, set2);
            data.setDrawValues(false);
            data.setValueTextColor(ContextCompat.getColor(getContext(), R.color.black));
            data.setValueTextSize(9f);
            // The marker is created only with the first data, together with the month names in
            // xvalue.
            MarkerViews mv = new MarkerViews(getContext(), R.layout.maekertextview, binding.chart1, xvalue);
            mv.setChartView(binding.chart1);
            binding.chart1.setMarker(mv);
            binding.chart1.setData(data);
        }
        // Highlighting runs on every call, so the marker reappears at the same x after each
        // refresh.
        binding.chart1.highlightValue(number,0);
        // A touch must come within 5 dp of a point to move the highlight.
        binding.chart1.setMaxHighlightDistance(5f);
    }

    /**
     * Configures the electricity trend chart (chart10) with day-of-month labels, then fills it
     * through setElectricData. Unlike the carbon chart, scaling, pinch zoom and drag highlighting
     * stay enabled here.
     */
    public void electricLineChart(){
        String[] labelName;
        binding.chart10.setOnChartValueSelectedListener(this);
        binding.chart10.getDescription().setEnabled(false);
        binding.chart10.setTouchEnabled(true);
        binding.chart10.setDragDecelerationFrictionCoef(0.9f);
        binding.chart10.setDragEnabled(true);
        binding.chart10.setScaleEnabled(true);
        binding.chart10.setDrawGridBackground(false);
        binding.chart10.setHighlightPerDragEnabled(true);
        binding.chart10.setPinchZoom(true);
        binding.chart10.setBackgroundColor(Color.WHITE);
        binding.chart10.animateX(1500);

        Legend l = binding.chart10.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTypeface(tfLight);
        l.setTextSize(10f);
        l.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setYOffset(10f); // 调整整体Y坐标位置


        XAxis xAxis = binding.chart10.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(tfLight);
        xAxis.setSpaceMin(0.5f);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // Asks the axis for about twelve labels across up to 31 days.
        xAxis.setLabelCount(12);
        xAxis.setTextSize(10f);
        labelName = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12","13", "14", "15", "16",
                "17", "18", "19", "20", "21", "22", "23", "24","25", "26", "27", "28", "29", "30", "31"};

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Point index 0 shows "1", so the label is the index plus one; indexes of 31 or
                // more show nothing.
                if ((int) value < labelName.length) {
                    return labelName[(int) value];
                } else {
                    return "";
                }
            }
        });

        //设置所在的X轴位置
        xAxis.setYOffset(0f);
        binding.chart10.getXAxis().setDrawLabels(true);
        YAxis leftAxis = binding.chart10.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(10f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);

        binding.chart10.getAxisRight().setDrawLabels(false);
        binding.chart10.getAxisRight().setEnabled(false);
        setElectricData();
    }

    /**
     * Parses both string series into points with the list index as x; any non-numeric string makes
     * parseFloat throw. As with setData, later calls reuse the two existing sets and only swap
     * their values; the marker is attached only on the first call.
     */
    private void setElectricData() {
        ArrayList<Entry> values = new ArrayList<>();
        if (viewModel.electricityTrendEntityData.getValue().getElectricTrendSeriesA() != null) {
            for (int i = 0; i < viewModel.electricityTrendEntityData.getValue().getElectricTrendSeriesA().size(); i++) {
                values.add(new Entry(i, Float.parseFloat(viewModel.electricityTrendEntityData.getValue().getElectricTrendSeriesA().get(i))));
            }
        }
        ArrayList<Entry> values1 = new ArrayList<>();
        if (viewModel.electricityTrendEntityData.getValue().getElectricTrendSeriesB() != null) {
            for (int i = 0; i < viewModel.electricityTrendEntityData.getValue().getElectricTrendSeriesB().size(); i++) {
                values1.add(new Entry(i, Float.parseFloat(viewModel.electricityTrendEntityData.getValue().getElectricTrendSeriesB().get(i))));
            }
        }
        LineDataSet set1;
        if (binding.chart10.getData() != null &&
                binding.chart10.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) binding.chart10.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) binding.chart10.getData().getDataSetByIndex(1);
            set1.setValues(values);
            set2.setValues(values1);
            binding.chart10.getData().notifyDataChanged();
            binding.chart10.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "本月");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ColorTemplate.getHoloBlue());
            set1.setCircleColor(ContextCompat.getColor(getContext(), R.color.black));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(255, 224, 0));
            // The hole setting is given twice; the later true wins, so this month's circles are
            // drawn with holes.
            set1.setDrawCircleHole(false);
            set1.setDrawCircles(true);
            set1.setDrawCircleHole(true);
            set1.setCircleRadius(1f);
            set1.setCircleColor(Color.rgb(255, 255, 255));
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            LineDataSet set2 = new LineDataSet(values1, "上月");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(Color.RED);
            set2.setCircleColor(ContextCompat.getColor(getContext(), R.color.black));
            set2.setLineWidth(2f);
            set2.setCircleRadius(1f);
            set2.setFillAlpha(65);
            set2.setFillColor(Color.RED);
            set2.setDrawCircleHole(false);
            set2.setHighLightColor(Color.rgb(36, 212, 225));
            set2.setDrawCircles(true);
            set2.setDrawCircleHole(false);
            set2.setCircleRadius(1f);
            set2.setCircleColor(Color.rgb(255, 255, 255));
            set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            LineData data = new LineData(set1, set2);
            data.setDrawValues(false);
            data.setValueTextColor(ContextCompat.getColor(getContext(), R.color.black));
            data.setValueTextSize(9f);
            MyElectricView mv = new MyElectricView(getContext(),R.layout.maekertextview,binding.chart10);
            mv.setChartView(binding.chart10);
            binding.chart10.setMarker(mv);
            binding.chart10.setData(data);
        }
        // Highlighting is enabled on the data, with no point highlighted programmatically, unlike
        // the carbon chart.
        binding.chart10.getData().setHighlightEnabled(true);
        binding.chart10.setMaxHighlightDistance(5f);
    }



    /**
     * Dispatches clicks by view id. The day, month and year tabs restyle themselves so that only
     * the chosen tab has the filled background and white text, and record the mode as 1, 2 or 3.
     * The time field opens the picker for that mode, and the other entries open activities.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_message:
                Intent messageIntent = new Intent(getActivity(), MessageActivity.class);
                // Opened for a result with code 1002; onActivityResult acts only on codes 1000 and
                // 1001.
                startActivityForResult(messageIntent,1002);
                break;
            case R.id.tv_vct:
                Intent intent = new Intent(getActivity(), VCTSelectActivity.class);
                // The selector receives the current organisation; its chosen record returns under
                // request code 1000.
                intent.putExtra("orgId",OrgUtil.getOrgEntity().getId());
                intent.putExtra("orgName",OrgUtil.getOrgEntity().getName());
                intent.putExtra("activity","HomeFragment");
                startActivityForResult(intent,1000);
                break;
            case R.id.tv_day:
                binding.tvDay.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_date_bg));
                binding.tvYear.setBackgroundColor(Color.parseColor("#f2f2f2"));
                binding.tvMonth.setBackgroundColor(Color.parseColor("#f2f2f2"));
                binding.tvDay.setTextColor(getActivity().getResources().getColor(R.color.white));
                binding.tvYear.setTextColor(getActivity().getResources().getColor(R.color.black));
                binding.tvMonth.setTextColor(getActivity().getResources().getColor(R.color.black));
                mType = 1;
                break;
            case R.id.tv_month:
                binding.tvDay.setBackgroundColor(Color.parseColor("#f2f2f2"));
                binding.tvYear.setBackgroundColor(Color.parseColor("#f2f2f2"));
                binding.tvMonth.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_date_bg));
                binding.tvMonth.setTextColor(getActivity().getResources().getColor(R.color.white));
                binding.tvYear.setTextColor(getActivity().getResources().getColor(R.color.black));
                binding.tvDay.setTextColor(getActivity().getResources().getColor(R.color.black));
                mType = 2;
                break;
            case R.id.tv_year:
                binding.tvDay.setBackgroundColor(Color.parseColor("#f2f2f2"));
                binding.tvYear.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_date_bg));
                binding.tvMonth.setBackgroundColor(Color.parseColor("#f2f2f2"));
                binding.tvYear.setTextColor(getActivity().getResources().getColor(R.color.white));
                binding.tvMonth.setTextColor(getActivity().getResources().getColor(R.color.black));
                binding.tvDay.setTextColor(getActivity().getResources().getColor(R.color.black));
                mType = 3;
                break;
            case R.id.ll_company:
                Intent companyIntent = new Intent(getActivity(), CompanyTreeActivity.class);
                // Started without requesting a result, so onActivityResult does not see this
                // screen's choice.
                companyIntent.putExtra("activity", "MainActivity");
                startActivity(companyIntent);
                break;
            case R.id.tv_time:
                // Mode 1 opens the date picker and 2 the month picker; any other value falls to
                // the year picker. Each starts from the text currently shown in tv_time.
                if (mType == 1) {
                    mDatePicker.show(binding.tvTime.getText().toString());
                } else if (mType == 2) {
                    mMonthPicker.show(binding.tvTime.getText().toString());
                } else {
                    mYearPicker.show(binding.tvTime.getText().toString());
                }
                break;
        }
    }

    /**
     * Supplies the layout that the base class inflates into the data binding.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    /**
     * Binding variable through which the layout reaches the view model.
     */
    @Override
    public int initVariableId() {
        return BR.homeViewModel;
    }

    /**
     * Selection events from every chart land here and are ignored; the charts' own markers handle
     * display.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Assumes the three pickers were created in initViewObservable; a null picker would throw
     * here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The three pickers are released here.
        mDatePicker.onDestroy();
        mMonthPicker.onDestroy();
        mYearPicker.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in initViewObservable, so events stop reaching a fragment
        // without a view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the day picker over 2000-01-01 to 2100-01-01; a chosen timestamp is written back to
     * tv_time through long2Str. The setText line rewrites the field with its own current text, so
     * its value is unchanged.
     */
    private void initDatePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = DateFormatUtils.str2Long("2100-01-01", false);
        binding.tvTime.setText(binding.tvTime.getText().toString());

        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                binding.tvTime.setText(DateFormatUtils.long2Str(timestamp ,false));
            }
        }, beginTimestamp, endTimestamp);
        // Not cancelable, no scroll looping, no animation. The three pickers share these settings
        // and differ only in the setCanShowPreciseTime flags.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false, false, false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }

    /**
     * Month picker with the same range and callback as the day picker; only the last
     * setCanShowPreciseTime flag is turned on.
     */
    private void initMonthPicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = DateFormatUtils.str2Long("2100-01-01", false);
        binding.tvTime.setText(binding.tvTime.getText().toString());

        mMonthPicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // Every picker writes through the same long2Str call, so the text format in
                // tv_time is the same in all three modes.
                binding.tvTime.setText(DateFormatUtils.long2Str(timestamp ,false));
            }
        }, beginTimestamp, endTimestamp);
        mMonthPicker.setCancelable(false);
        mMonthPicker.setCanShowPreciseTime(false, false, true);
        mMonthPicker.setScrollLoop(false);
        mMonthPicker.setCanShowAnim(false);
    }
    /**
     * Year picker with the same range and callback; the last two setCanShowPreciseTime flags are
     * turned on.
     */
    private void initYearPicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = DateFormatUtils.str2Long("2100-01-01", false);
        binding.tvTime.setText(binding.tvTime.getText().toString());

        mYearPicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                binding.tvTime.setText(DateFormatUtils.long2Str(timestamp ,false));
            }
        }, beginTimestamp, endTimestamp);
        mYearPicker.setCancelable(false);
        mYearPicker.setCanShowPreciseTime(false, true, true);
        mYearPicker.setScrollLoop(false);
        mYearPicker.setCanShowAnim(false);
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread, and LiveData.setValue
     * must run on the main thread, so the event has to be posted from there.
     */
    @Subscribe
    public void onEvent(HomeSuspensionEvent event) {
            viewModel.suspensionUrl.setValue(event.getBannerEntity().getImg_url());
            bannerEntity = event.getBannerEntity();
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    /**
     * Acts only when an Intent comes back, whatever the result code. Code 1000 takes the chosen
     * monitoring record from the extras, relabels the selector and release time, and swaps its
     * four readings into the existing bar chart. Code 1001 copies id, parent id and name from the
     * extras into the view model's organisation, posts the same object again so observers run, and
     * updates the company label; parentId must be a decimal integer string or parseInt throws.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data != null) {
            if (requestCode == 1000) {
                RecordsEntity recordsEntity = (RecordsEntity)data.getSerializableExtra("recordsEntity");
                binding.tvVct.setText(""+recordsEntity.getAddress());
                binding.tvRelease.setText(recordsEntity.getCollectedTime() + " 发布");
                // setBarData reuses the existing data set here, since barChart already built it on
                // first load.
                setBarData(recordsEntity);
            } else if (requestCode == 1001) {
                OrgEntity orgEntity = viewModel.orgEntityMutableLiveData.getValue();
                orgEntity.setId(data.getStringExtra("id"));
                orgEntity.setParentId(Integer.parseInt(data.getStringExtra("parentId")));
                orgEntity.setName(data.getStringExtra("name"));
                // The entity is mutated in place, and setValue is still needed to make observers
                // fire.
                viewModel.orgEntityMutableLiveData.setValue(orgEntity);
                binding.tvCompany.setText(data.getStringExtra("name"));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Month names appended by lineChart and handed to the carbon chart's marker.
     */
    ArrayList<String> xvalue = new ArrayList<>();


    /**
     * Configures the monthly bar chart on chart2 with twelve month labels and the legend drawn
     * inside the chart, then fills it through setBarData().
     */
    public void barChart1( ){
        binding.chart2.setOnChartValueSelectedListener(this);
        binding.chart2.getDescription().setEnabled(false);
        binding.chart2.setPinchZoom(false);
        binding.chart2.setDrawBarShadow(false);
        binding.chart2.setDrawGridBackground(false);
        MyMarkerView mv = new MyMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(binding.chart2);
        binding.chart2.setMarker(mv);

        Legend l = binding.chart2.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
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
        final String[] labelName = new String[] { "1月","2月" ,"3月" ,"4月" ,"5月" ,"6月" ,"7月" ,"8月" ,"9月" ,"10月" ,"11月" ,"12月"  };
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Bars sit at x = 0..11, and the cast maps each to its month; index 12 or more
                // shows nothing.
                if ((int) value < labelName.length) {
                    return labelName[(int) value];
                } else {
                    xAxis.setLabelCount(12);
                    return "";
                }
            }
        });
        xAxis.setLabelCount(12);

        binding.chart2.getAxisLeft().setDrawGridLines(false);
        YAxis leftAxis = binding.chart2.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        leftAxis.setValueFormatter(new LargeValueFormatter());

        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        binding.chart2.getAxisRight().setDrawLabels(false);
        binding.chart2.getAxisRight().setEnabled(false);
        binding.chart2.setHighlightPerTapEnabled(false);
        binding.chart2.setHighlightPerDragEnabled(false);
        binding.chart2.setScaleXEnabled(false);
        binding.chart2.setScaleYEnabled(false);

        setBarData();
    }

    /**
     * Parses series B into one bar per month at x = index; any non-numeric entry makes parseFloat
     * throw. A new BarData replaces the chart's data on every call, unlike
     * setBarData(RecordsEntity), which updates in place. Bars are 0.2 units wide and value text is
     * switched off.
     */
    public void setBarData() {
        List<IBarDataSet> iBarDataSets = new ArrayList<>();
        final List<BarEntry> entryList = new ArrayList<>();
        final List<String> stringList = new ArrayList<>();
        if (viewModel.entityMutableLiveData.getValue().getMceSeriesB() != null) {
            for (int i = 0; i < viewModel.entityMutableLiveData.getValue().getMceSeriesB().size(); i++) {
                entryList.add(new BarEntry(i, Float.parseFloat(viewModel.entityMutableLiveData.getValue().getMceSeriesB().get(i))));
            }
        }
        BarDataSet barDataSetA = new BarDataSet(entryList, "");
        barDataSetA.setValueTextColor(Color.RED);
        barDataSetA.setDrawValues(false);
        barDataSetA.setValueTextSize(14f);
        barDataSetA.setColor(Color.parseColor("#FFE000"));
        barDataSetA.setLabel("电");
        barDataSetA.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return value + "斤";
            }
        });

        iBarDataSets.add(barDataSetA);
        BarData barData = new BarData(iBarDataSets);
        barData.setBarWidth(0.2f);
        binding.chart2.setData(barData);
        binding.chart2.invalidate();
    }

    /**
     * Configures the actual-versus-planned bar chart on chart3 with twelve month labels and grid
     * lines on the left axis, then fills it through setBarData3().
     */
    public void barChart3( ){
        binding.chart3.setOnChartValueSelectedListener(this);
        binding.chart3.getDescription().setEnabled(false);
        binding.chart3.setPinchZoom(false);
        binding.chart3.setDrawBarShadow(false);
        binding.chart3.setDrawGridBackground(false);
        MyMarkerView mv = new MyMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(binding.chart3);
        binding.chart3.setMarker(mv);

        Legend l = binding.chart3.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(true);
        l.setTypeface(tfLight);
        l.setYOffset(0f);
        l.setXOffset(0f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xAxis = binding.chart3.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        final String[] labelName = new String[] { "1月","2月" ,"3月" ,"4月" ,"5月" ,"6月" ,"7月" ,"8月" ,"9月" ,"10月" ,"11月" ,"12月"  };
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if ((int) value < labelName.length) {
                    return labelName[(int) value];
                } else {
                    xAxis.setLabelCount(12);
                    return "";
                }
            }
        });
        xAxis.setLabelCount(12);

        binding.chart3.getAxisLeft().setDrawGridLines(true);
        YAxis leftAxis = binding.chart3.getAxisLeft();
        leftAxis.setTypeface(tfLight);

        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        binding.chart3.getAxisRight().setDrawLabels(false);
        binding.chart3.getAxisRight().setEnabled(false);
        binding.chart3.setHighlightPerTapEnabled(false);
        binding.chart3.setHighlightPerDragEnabled(false);
        binding.chart3.setScaleXEnabled(false);
        binding.chart3.setScaleYEnabled(false);

        setBarData3();
    }

    /**
     * Places two bars per month side by side. Plan bars (series A) sit at x = i and actual bars
     * (series B) at x = i + 0.3; with width 0.2, month index 2 gets a plan bar over 1.9 to 2.1 and
     * an actual bar over 2.2 to 2.4, leaving a 0.1 gap. The axis formatter truncates 2.3 to 2, so
     * both bars sit under the same month label.
     */
    public void setBarData3() {
        List<IBarDataSet> iBarDataSets = new ArrayList<>();
        final List<BarEntry> entryList = new ArrayList<>();
        final List<BarEntry> entryList1 = new ArrayList<>();
        if (viewModel.actualAndPlannedEntityData.getValue().getContrastSeriesA() != null) {
            for (int i = 0; i < viewModel.actualAndPlannedEntityData.getValue().getContrastSeriesA().size(); i++) {
                entryList1.add(new BarEntry(i, Float.parseFloat(viewModel.actualAndPlannedEntityData.getValue().getContrastSeriesA().get(i))));
            }
        }
        if (viewModel.actualAndPlannedEntityData.getValue().getContrastSeriesB() != null) {
            for (int i = 0; i < viewModel.actualAndPlannedEntityData.getValue().getContrastSeriesB().size(); i++) {
             entryList.add(new BarEntry(i + 0.3f, Float.parseFloat(viewModel.actualAndPlannedEntityData.getValue().getContrastSeriesB().get(i))));
            }
        }
        BarDataSet barDataSetA = new BarDataSet(entryList, "");
        barDataSetA.setValueTextColor(Color.RED);
        barDataSetA.setValueTextSize(14f);
        barDataSetA.setColor(Color.parseColor("#FFE000"));
        barDataSetA.setLabel("实际");
        barDataSetA.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return value + "斤";
            }
        });
        // The actual set is added first, so it is data set 0 and the plan set is data set 1.
        iBarDataSets.add(barDataSetA);

        BarDataSet barDataSetA1 = new BarDataSet(entryList1, "");
        barDataSetA1.setDrawValues(false);
        barDataSetA1.setColor(Color.parseColor("#27e9f7"));
        barDataSetA1.setLabel("计划");
        barDataSetA1.setDrawValues(false);
        // Value text is turned off for both sets, so neither bar shows a number.
        barDataSetA.setDrawValues(false);
        iBarDataSets.add(barDataSetA1);

        BarData barData = new BarData(iBarDataSets);
        barData.setBarWidth(0.2f);
        binding.chart3.setData(barData);
        binding.chart3.invalidate();
    }

    /**
     * Same configuration as barChart3, but on whichever bar chart is passed in; the only caller
     * passes chart5, and it fills through the setBarData3(BarChart) overload.
     */
    public void barChart5( BarChart mBarChart ){
        mBarChart.setOnChartValueSelectedListener(this);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawGridBackground(false);
        MyMarkerView mv = new MyMarkerView(getContext(), R.layout.custom_marker_view);
        mv.setChartView(mBarChart);
        mBarChart.setMarker(mv);

        Legend l = mBarChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(true);
        l.setTypeface(tfLight);
        l.setYOffset(0f);
        l.setXOffset(0f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        final String[] labelName = new String[] { "1月","2月" ,"3月" ,"4月" ,"5月" ,"6月" ,"7月" ,"8月" ,"9月" ,"10月" ,"11月" ,"12月"  };
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if ((int) value < labelName.length) {
                    return labelName[(int) value];
                } else {
                    xAxis.setLabelCount(12);
                    return "";
                }
            }
        });
        xAxis.setLabelCount(12);

        mBarChart.getAxisLeft().setDrawGridLines(false);
        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setTypeface(tfLight);

        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        mBarChart.getAxisRight().setDrawLabels(false);
        mBarChart.getAxisRight().setEnabled(false);
        mBarChart.setHighlightPerTapEnabled(false);
        mBarChart.setHighlightPerDragEnabled(false);
        mBarChart.setScaleXEnabled(false);
        mBarChart.setScaleYEnabled(false);

        setBarData3(mBarChart);
    }

    /**
     * Parses the monthly consumption series into one bar per month at x = index and replaces the
     * given chart's data with a fresh BarData each call. Bars are 0.2 wide and value text is off;
     * a non-numeric entry makes parseFloat throw.
     */
    public void setBarData3(BarChart mBarChart) {
        List<IBarDataSet> iBarDataSets = new ArrayList<>();
        final List<BarEntry> entryList = new ArrayList<>();
        if (viewModel.monthElectricEntityData.getValue().getConsumePowerSeries() != null) {
            for (int i = 0; i < viewModel.monthElectricEntityData.getValue().getConsumePowerSeries().size(); i++) {
                entryList.add(new BarEntry(i, Float.parseFloat(viewModel.monthElectricEntityData.getValue().getConsumePowerSeries().get(i))));
            }
        }

        BarDataSet barDataSetA = new BarDataSet(entryList, "");
        barDataSetA.setValueTextColor(Color.RED);
        barDataSetA.setValueTextSize(14f);
        barDataSetA.setColor(Color.parseColor("#8FCBE1"));
        barDataSetA.setLabel("kwh");
        barDataSetA.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return value + "斤";
            }
        });
        barDataSetA.setDrawValues(false);

        iBarDataSets.add(barDataSetA);
        BarData barData = new BarData(iBarDataSets);
        barData.setBarWidth(0.2f);
        mBarChart.setData(barData);
        mBarChart.invalidate();
    }


    /**
     * Hiding or showing the fragment starts no work here; the timer keeps firing while hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancelling the task stops future runs and cancelling the timer ends its thread. A message
        // that is already queued in the handler may still be delivered.
        timeoutTask.cancel();
        // A cancelled Timer and TimerTask cannot be scheduled again, so this instance must not run
        // initViewObservable after it detaches.
        timer.cancel();
    }

    /**
     * The Timer starts its background thread when constructed, which happens as soon as the
     * fragment object is created.
     */
    Timer timer = new Timer();
    /**
     * Runs on the Timer thread, which must not touch views, so it only posts a message for the
     * main-thread handler.
     */
    private TimerTask timeoutTask = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    /**
     * Bound to the main looper, so randomNumber runs on the UI thread. Every message triggers it,
     * whatever its what code.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            randomNumber();
        }
    };
}
