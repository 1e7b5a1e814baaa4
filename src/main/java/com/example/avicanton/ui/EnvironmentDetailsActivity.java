/*
 * Shows six environment-detail tabs for the device named by the launching intent. Each tab is a
 * fragment whose arguments hold the shown day, a type number and the hdId. The day label tvDay
 * drives the rest: it starts as today, the date picker rewrites it, and its text is posted as an
 * EnvironmentEvent on the default EventBus whenever a day is picked or a tab is selected. The
 * static time field mirrors the label text.
 */
package com.example.avicanton.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.adapter.CommodityTabAdapter;
import com.example.avicanton.base.BaseActivity;
import com.example.avicanton.databinding.ActivityEnvironmentDetailsBinding;
import com.example.avicanton.event.EnvironmentEvent;
import com.example.avicanton.ui.fragment.EnvironmentalDetailsFragment;
import com.example.avicanton.vm.EnvironmentDetailsViewModel;
import com.example.avicanton.widget.datepicker.CustomDatePicker;
import com.example.avicanton.widget.datepicker.DateFormatUtils;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EnvironmentDetailsActivity extends BaseActivity<ActivityEnvironmentDetailsBinding, EnvironmentDetailsViewModel> implements View.OnClickListener {
    List<String> mTitles;
    private List<EnvironmentalDetailsFragment> mFragments = new ArrayList<>();
    private CustomDatePicker mDatePicker;
    /**
     * Public and static, so one value is shared across instances; it is set to today in initData
     * and to each day the user picks.
     */
    public static String time = "";
    private int spikeType = 0;
    private String hdId="";
    private String id="";
    private String address = "";
    private String startTime="";
    private String date = "";
    private StatusBarColorManager mStatusBarColorManager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_environment_details;
    }

    @Override
    public int initVariableId() {
        return BR.environmentDetailsViewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mStatusBarColorManager = new StatusBarColorManager(this);
        mStatusBarColorManager.setStatusBarColor(Color.WHITE, true, false);
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        super.initData();
        // Both date and startTime come from the current clock in yyyy-MM-dd form; date later
        // becomes the picker's end timestamp.
        date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // If these extras are missing, the fields become null; the concatenation with "" makes the
        // title show the text "null" rather than passing null to setText.
        hdId = getIntent().getStringExtra("hdId");
        id = getIntent().getStringExtra("parentId");
        address = getIntent().getStringExtra("address");
        binding.tvTitle.setText(address+"");
        startTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        binding.tvDay.setText(startTime);
        binding.tvDay.setOnClickListener(this);
        time = startTime;
        mTitles = new ArrayList<>();
        mTitles.add("PM2.5");
        mTitles.add("温度分析");
        mTitles.add("湿度分析");
        mTitles.add("二氧化碳分析");
        mTitles.add("可挥发性有机物分析");
        mTitles.add("甲醛分析");
        // The type is 1-based, so the first title gets type 1 and the sixth gets 6. Each
        // fragment's time is read from the label when the fragment is built, which is today's date
        // at that point.
        for (int i = 0; i < mTitles.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("time", binding.tvDay.getText().toString());
            bundle.putInt("type", i + 1);
            bundle.putString("hdId", hdId);
            EnvironmentalDetailsFragment eventFragment = new EnvironmentalDetailsFragment();
            eventFragment.setArguments(bundle);
            mFragments.add(eventFragment);
        }
        CommodityTabAdapter mTabAdapter = new CommodityTabAdapter(getSupportFragmentManager(), mFragments);
        binding.vpCommodity.setAdapter(mTabAdapter);
        // setViewPager takes a String array, so the list is copied position by position to keep
        // the tab order matched to the fragment order.
        String[] mNewTitles = new String[mTitles.size()];
        for (int i = 0; i < mTitles.size(); i++) {
            mNewTitles[i] = mTitles.get(i);
        }

        binding.slideTabLayout.setViewPager(binding.vpCommodity, mNewTitles);
        // spikeType is never changed from 0 here, so the first tab is always selected on open.
        binding.slideTabLayout.setCurrentTab(spikeType);

        binding.ivVct.setOnClickListener(this);
        eventMerging(spikeType);


        binding.vpCommodity.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs posts the label's current text. Listeners receive the selected
                // day again on every page change, not only when the date changes.
                EventBus.getDefault().post(new EnvironmentEvent(binding.tvDay.getText().toString()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        initDatePicker();
    }

    public void eventMerging(int spikeType) {

    }

    private void initDatePicker() {
        // The selectable range runs from the start of 2000 to the date string captured in
        // initData.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = DateFormatUtils.str2Long(date, false);
        binding.tvDay.setText(binding.tvDay.getText().toString());

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The picked timestamp is formatted back into the label. The static time and the
                // posted event both read the label text, so all three stay in step.
                binding.tvDay.setText(DateFormatUtils.long2Str(timestamp, false));
                time = binding.tvDay.getText().toString();
                EventBus.getDefault().post(new EnvironmentEvent(binding.tvDay.getText().toString()));
            }
        }, beginTimestamp, endTimestamp);
        // Only whole days are offered: precise time is off, and scrolling neither loops nor
        // animates.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false, false, false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The icon and the day label both open the picker on the day currently shown. mDatePicker
        // exists only after initDatePicker, which runs at the end of initData.
        if (viewId == R.id.iv_vct || viewId == R.id.tv_day) {
            startTime = binding.tvDay.getText().toString();
            mDatePicker.show(startTime);
        }

    }
}
