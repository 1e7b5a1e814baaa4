package com.example.avicanton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.R;
import com.example.avicanton.vm.HomeViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout MyTable;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LineChart chart10;

  @NonNull
  public final BarChart chart2;

  @NonNull
  public final BarChart chart3;

  @NonNull
  public final BarChart chart5;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType10;

  @NonNull
  public final ImageView ivType11;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final ImageView ivVct;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rltMessage;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView tvAnnualAccounting;

  @NonNull
  public final TextView tvAnnualEmissions;

  @NonNull
  public final TextView tvAnnualPlan;

  @NonNull
  public final TextView tvAnnualQuota;

  @NonNull
  public final TextView tvCo2;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay10;

  @NonNull
  public final TextView tvDay11;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvEmissions;

  @NonNull
  public final TextView tvEmissions1;

  @NonNull
  public final TextView tvEmissions2;

  @NonNull
  public final TextView tvGrew;

  @NonNull
  public final TextView tvGrew1;

  @NonNull
  public final TextView tvGrew10;

  @NonNull
  public final TextView tvGrew11;

  @NonNull
  public final TextView tvGrew2;

  @NonNull
  public final TextView tvGrew3;

  @NonNull
  public final TextView tvGrewNumber;

  @NonNull
  public final TextView tvGrewNumber1;

  @NonNull
  public final TextView tvGrewNumber10;

  @NonNull
  public final TextView tvGrewNumber11;

  @NonNull
  public final TextView tvGrewNumber12;

  @NonNull
  public final TextView tvGrewNumber2;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonth1;

  @NonNull
  public final TextView tvMonth11;

  @NonNull
  public final TextView tvMonth12;

  @NonNull
  public final TextView tvMonth2;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTv1;

  @NonNull
  public final TextView tvTv10;

  @NonNull
  public final TextView tvTv11;

  @NonNull
  public final TextView tvTv12;

  @NonNull
  public final TextView tvTv13;

  @NonNull
  public final TextView tvTv14;

  @NonNull
  public final TextView tvTv15;

  @NonNull
  public final TextView tvTv2;

  @NonNull
  public final TextView tvTv3;

  @NonNull
  public final TextView tvTv4;

  @NonNull
  public final TextView tvTv5;

  @NonNull
  public final TextView tvTv6;

  @NonNull
  public final TextView tvVct;

  @NonNull
  public final TextView tvVctName;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYear1;

  @NonNull
  public final TextView tvYear10;

  @NonNull
  public final TextView tvYear11;

  @NonNull
  public final TextView tvYear2;

  @NonNull
  public final TextView tvYearOnYear;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout MyTable, BarChart barChart, LineChart chart1, LineChart chart10,
      BarChart chart2, BarChart chart3, BarChart chart5, ImageView ivMessage, ImageView ivType,
      ImageView ivType1, ImageView ivType10, ImageView ivType11, ImageView ivType2,
      ImageView ivType3, ImageView ivVct, LinearLayout llCompany, SmartRefreshLayout refreshLayout,
      RelativeLayout rltMessage, HorizontalScrollView scrollView, TextView tvAnnualAccounting,
      TextView tvAnnualEmissions, TextView tvAnnualPlan, TextView tvAnnualQuota, TextView tvCo2,
      TextView tvCompany, TextView tvDay, TextView tvDay1, TextView tvDay10, TextView tvDay11,
      TextView tvDay2, TextView tvEmissions, TextView tvEmissions1, TextView tvEmissions2,
      TextView tvGrew, TextView tvGrew1, TextView tvGrew10, TextView tvGrew11, TextView tvGrew2,
      TextView tvGrew3, TextView tvGrewNumber, TextView tvGrewNumber1, TextView tvGrewNumber10,
      TextView tvGrewNumber11, TextView tvGrewNumber12, TextView tvGrewNumber2, TextView tvMonth,
      TextView tvMonth1, TextView tvMonth11, TextView tvMonth12, TextView tvMonth2,
      TextView tvRelease, TextView tvTime, TextView tvTv1, TextView tvTv10, TextView tvTv11,
      TextView tvTv12, TextView tvTv13, TextView tvTv14, TextView tvTv15, TextView tvTv2,
      TextView tvTv3, TextView tvTv4, TextView tvTv5, TextView tvTv6, TextView tvVct,
      TextView tvVctName, TextView tvYear, TextView tvYear1, TextView tvYear10, TextView tvYear11,
      TextView tvYear2, TextView tvYearOnYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyTable = MyTable;
    this.barChart = barChart;
    this.chart1 = chart1;
    this.chart10 = chart10;
    this.chart2 = chart2;
    this.chart3 = chart3;
    this.chart5 = chart5;
    this.ivMessage = ivMessage;
    this.ivType = ivType;
    this.ivType1 = ivType1;
    this.ivType10 = ivType10;
    this.ivType11 = ivType11;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.ivVct = ivVct;
    this.llCompany = llCompany;
    this.refreshLayout = refreshLayout;
    this.rltMessage = rltMessage;
    this.scrollView = scrollView;
    this.tvAnnualAccounting = tvAnnualAccounting;
    this.tvAnnualEmissions = tvAnnualEmissions;
    this.tvAnnualPlan = tvAnnualPlan;
    this.tvAnnualQuota = tvAnnualQuota;
    this.tvCo2 = tvCo2;
    this.tvCompany = tvCompany;
    this.tvDay = tvDay;
    this.tvDay1 = tvDay1;
    this.tvDay10 = tvDay10;
    this.tvDay11 = tvDay11;
    this.tvDay2 = tvDay2;
    this.tvEmissions = tvEmissions;
    this.tvEmissions1 = tvEmissions1;
    this.tvEmissions2 = tvEmissions2;
    this.tvGrew = tvGrew;
    this.tvGrew1 = tvGrew1;
    this.tvGrew10 = tvGrew10;
    this.tvGrew11 = tvGrew11;
    this.tvGrew2 = tvGrew2;
    this.tvGrew3 = tvGrew3;
    this.tvGrewNumber = tvGrewNumber;
    this.tvGrewNumber1 = tvGrewNumber1;
    this.tvGrewNumber10 = tvGrewNumber10;
    this.tvGrewNumber11 = tvGrewNumber11;
    this.tvGrewNumber12 = tvGrewNumber12;
    this.tvGrewNumber2 = tvGrewNumber2;
    this.tvMonth = tvMonth;
    this.tvMonth1 = tvMonth1;
    this.tvMonth11 = tvMonth11;
    this.tvMonth12 = tvMonth12;
    this.tvMonth2 = tvMonth2;
    this.tvRelease = tvRelease;
    this.tvTime = tvTime;
    this.tvTv1 = tvTv1;
    this.tvTv10 = tvTv10;
    this.tvTv11 = tvTv11;
    this.tvTv12 = tvTv12;
    this.tvTv13 = tvTv13;
    this.tvTv14 = tvTv14;
    this.tvTv15 = tvTv15;
    this.tvTv2 = tvTv2;
    this.tvTv3 = tvTv3;
    this.tvTv4 = tvTv4;
    this.tvTv5 = tvTv5;
    this.tvTv6 = tvTv6;
    this.tvVct = tvVct;
    this.tvVctName = tvVctName;
    this.tvYear = tvYear;
    this.tvYear1 = tvYear1;
    this.tvYear10 = tvYear10;
    this.tvYear11 = tvYear11;
    this.tvYear2 = tvYear2;
    this.tvYearOnYear = tvYearOnYear;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel HomeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
