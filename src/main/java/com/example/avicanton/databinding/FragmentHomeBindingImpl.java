package com.example.avicanton.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.avicanton.BR;
import com.example.avicanton.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlt_message, 2);
        sViewsWithIds.put(R.id.iv_message, 3);
        sViewsWithIds.put(R.id.ll_company, 4);
        sViewsWithIds.put(R.id.tv_company, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.tv_emissions, 7);
        sViewsWithIds.put(R.id.tv_emissions1, 8);
        sViewsWithIds.put(R.id.tv_emissions2, 9);
        sViewsWithIds.put(R.id.tv_co2, 10);
        sViewsWithIds.put(R.id.tv_tv1, 11);
        sViewsWithIds.put(R.id.tv_day1, 12);
        sViewsWithIds.put(R.id.tv_tv2, 13);
        sViewsWithIds.put(R.id.tv_day2, 14);
        sViewsWithIds.put(R.id.tv_grew, 15);
        sViewsWithIds.put(R.id.iv_type, 16);
        sViewsWithIds.put(R.id.tv_grewNumber, 17);
        sViewsWithIds.put(R.id.tv_tv3, 18);
        sViewsWithIds.put(R.id.tv_month1, 19);
        sViewsWithIds.put(R.id.tv_tv4, 20);
        sViewsWithIds.put(R.id.tv_month2, 21);
        sViewsWithIds.put(R.id.tv_grew1, 22);
        sViewsWithIds.put(R.id.iv_type1, 23);
        sViewsWithIds.put(R.id.tv_grewNumber1, 24);
        sViewsWithIds.put(R.id.tv_tv5, 25);
        sViewsWithIds.put(R.id.tv_year1, 26);
        sViewsWithIds.put(R.id.tv_tv6, 27);
        sViewsWithIds.put(R.id.tv_year2, 28);
        sViewsWithIds.put(R.id.tv_grew2, 29);
        sViewsWithIds.put(R.id.iv_type2, 30);
        sViewsWithIds.put(R.id.tv_grewNumber2, 31);
        sViewsWithIds.put(R.id.tv_annualEmissions, 32);
        sViewsWithIds.put(R.id.tv_annualAccounting, 33);
        sViewsWithIds.put(R.id.tv_annualPlan, 34);
        sViewsWithIds.put(R.id.tv_annualQuota, 35);
        sViewsWithIds.put(R.id.tv_yearOnYear, 36);
        sViewsWithIds.put(R.id.chart2, 37);
        sViewsWithIds.put(R.id.chart3, 38);
        sViewsWithIds.put(R.id.chart1, 39);
        sViewsWithIds.put(R.id.tv_tv10, 40);
        sViewsWithIds.put(R.id.tv_day10, 41);
        sViewsWithIds.put(R.id.tv_tv11, 42);
        sViewsWithIds.put(R.id.tv_day11, 43);
        sViewsWithIds.put(R.id.tv_grew10, 44);
        sViewsWithIds.put(R.id.iv_type10, 45);
        sViewsWithIds.put(R.id.tv_grewNumber10, 46);
        sViewsWithIds.put(R.id.tv_tv12, 47);
        sViewsWithIds.put(R.id.tv_month11, 48);
        sViewsWithIds.put(R.id.tv_tv13, 49);
        sViewsWithIds.put(R.id.tv_month12, 50);
        sViewsWithIds.put(R.id.tv_grew11, 51);
        sViewsWithIds.put(R.id.iv_type11, 52);
        sViewsWithIds.put(R.id.tv_grewNumber11, 53);
        sViewsWithIds.put(R.id.tv_tv14, 54);
        sViewsWithIds.put(R.id.tv_year10, 55);
        sViewsWithIds.put(R.id.tv_tv15, 56);
        sViewsWithIds.put(R.id.tv_year11, 57);
        sViewsWithIds.put(R.id.tv_grew3, 58);
        sViewsWithIds.put(R.id.iv_type3, 59);
        sViewsWithIds.put(R.id.tv_grewNumber12, 60);
        sViewsWithIds.put(R.id.tv_day, 61);
        sViewsWithIds.put(R.id.tv_month, 62);
        sViewsWithIds.put(R.id.tv_year, 63);
        sViewsWithIds.put(R.id.tv_time, 64);
        sViewsWithIds.put(R.id.chart10, 65);
        sViewsWithIds.put(R.id.chart5, 66);
        sViewsWithIds.put(R.id.tv_release, 67);
        sViewsWithIds.put(R.id.tv_vct_name, 68);
        sViewsWithIds.put(R.id.tv_vct, 69);
        sViewsWithIds.put(R.id.iv_vct, 70);
        sViewsWithIds.put(R.id.barChart, 71);
        sViewsWithIds.put(R.id.scroll_view, 72);
        sViewsWithIds.put(R.id.MyTable, 73);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[73]
            , (com.github.mikephil.charting.charts.BarChart) bindings[71]
            , (com.github.mikephil.charting.charts.LineChart) bindings[39]
            , (com.github.mikephil.charting.charts.LineChart) bindings[65]
            , (com.github.mikephil.charting.charts.BarChart) bindings[37]
            , (com.github.mikephil.charting.charts.BarChart) bindings[38]
            , (com.github.mikephil.charting.charts.BarChart) bindings[66]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[72]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.example.avicanton.vm.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeViewModel(@Nullable com.example.avicanton.vm.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelUnread((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelUnread(androidx.lifecycle.MutableLiveData<java.lang.Integer> HomeViewModelUnread, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.avicanton.vm.HomeViewModel homeViewModel = mHomeViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> homeViewModelUnread = null;
        java.lang.Integer homeViewModelUnreadJavaLangObjectNull = null;
        java.lang.Integer homeViewModelUnreadInt2 = 0;

        if ((dirtyFlags & 0x7L) != 0) {



            if (homeViewModel != null) {
                // read HomeViewModel.unread
                homeViewModelUnread = homeViewModel.unread;
            }
            updateLiveDataRegistration(0, homeViewModelUnread);


            if((dirtyFlags & 0x7L) != 0) {
                if(homeViewModelUnread != null) {
                    // read HomeViewModel.unread.getValue()
                    homeViewModelUnreadJavaLangObjectNull = homeViewModelUnread.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(HomeViewModel.unread.getValue())
                homeViewModelUnreadInt2 = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelUnreadJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(homeViewModelUnreadInt2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
