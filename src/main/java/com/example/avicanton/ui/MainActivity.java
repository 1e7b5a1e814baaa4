/*
 * Hosts five bottom tabs and swaps their fragments inside frame_main. Each tab click maps to an
 * index from 0 to 4 for showFragment. That method hides the fragment of the index recorded in
 * mIndex and adds the new fragment on first use or shows it again later. It then sets the status
 * bar colour and the tab's selected state and records the new index. Fragments stay alive once
 * created, so switching tabs keeps their state. A new intent or a pending "checkOrderList"
 * preference jumps to index 1, and the back key needs two presses within 2000 ms to close every
 * activity.
 */
package com.example.avicanton.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.base.ActivityManager;
import com.example.avicanton.base.BaseActivity;
import com.example.avicanton.databinding.ActivityMainBinding;
import com.example.avicanton.ui.fragment.CarbonEmissionFragment;
import com.example.avicanton.ui.fragment.EnergyConsumptionFragment;
import com.example.avicanton.ui.fragment.EnvironmentFragment;
import com.example.avicanton.ui.fragment.EquipmentFragment;
import com.example.avicanton.ui.fragment.HomeFragment;
import com.example.avicanton.vm.MainViewModel;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;
import com.weldevel.mvvmsmart.utils.SPUtils;
import com.weldevel.mvvmsmart.utils.ToastUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements View.OnClickListener {
    private HomeFragment homeFragment;
    private CarbonEmissionFragment carbonEmissionFragment;
    private EquipmentFragment equipmentFragment;
    private EnergyConsumptionFragment energyConsumptionFragment;
    private EnvironmentFragment environmentFragment;
    private FragmentManager mFragmentManager;
    private StatusBarColorManager mStatusBarColorManager;
    /**
     * Index of the fragment currently shown. -1 means none yet, so the first showFragment call
     * hides nothing.
     */
    private int mIndex = -1;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.tabHomeMain.setOnClickListener(this);//首页
        binding.tabSortMain.setOnClickListener(this);
        binding.tabMoneyMain.setOnClickListener(this);
        binding.tabMemberMain.setOnClickListener(this);
        binding.tabCommunityMain.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        mStatusBarColorManager = new StatusBarColorManager(this);

        mFragmentManager = getSupportFragmentManager();
        showFragment(0, "");
    }


    /**
     * 显示fragment
     */
    private void showFragment(int index, String caseStr) {
        // Tapping the tab already shown does nothing, so no empty transaction is committed and its
        // tab is not deselected.
        if (index == mIndex) {
            return;
        }
        // hideFragment must run before mIndex is updated at the end, because it reads mIndex to
        // know which fragment to hide and which tab to deselect.
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        //把之前显示的隐藏掉
        hideFragment(fragmentTransaction);

        switch (index) {
            case 0:
                // 首页
                if (homeFragment == null) {
                    // Each fragment is created and added once, on its first selection. Later
                    // selections only show the kept instance.
                    homeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.frame_main, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                }
                mStatusBarColorManager.setStatusBarColor(Color.WHITE, true, false);
                binding.tabHomeMain.setSelected(true);
                break;

            case 1:
                // 碳排放
                if (carbonEmissionFragment == null) {
                    carbonEmissionFragment = new CarbonEmissionFragment();
                    fragmentTransaction.add(R.id.frame_main, carbonEmissionFragment);
                } else {
                    fragmentTransaction.show(carbonEmissionFragment);
                }

                mStatusBarColorManager.setStatusBarColor(Color.WHITE, true, false);
                binding.tabSortMain.setSelected(true);
                break;
            case 2:
                // 设备
                if (equipmentFragment == null) {
                    equipmentFragment = new EquipmentFragment();
                    fragmentTransaction.add(R.id.frame_main, equipmentFragment);
                } else {
                    fragmentTransaction.show(equipmentFragment);
                }
                // The equipment and environment tabs (indices 2 and 4) set a black status bar; the
                // other three set white.
                mStatusBarColorManager.setStatusBarColor(Color.BLACK, true, false);
                binding.tabMoneyMain.setSelected(true);
                break;
            case 3:
                // 耗能统计
                if (energyConsumptionFragment == null) {
                    energyConsumptionFragment = new EnergyConsumptionFragment();
                    fragmentTransaction.add(R.id.frame_main, energyConsumptionFragment);
                } else {
                    fragmentTransaction.show(energyConsumptionFragment);
                }

                mStatusBarColorManager.setStatusBarColor(Color.WHITE, true, false);
                binding.tabCommunityMain.setSelected(true);
                break;
            case 4:
                // 环境监测
                if (environmentFragment == null) {
                    environmentFragment = new EnvironmentFragment();
                    fragmentTransaction.add(R.id.frame_main, environmentFragment);
                } else {
                    fragmentTransaction.show(environmentFragment);
                }
                mStatusBarColorManager.setStatusBarColor(Color.BLACK, true, false);
                binding.tabMemberMain.setSelected(true);
                break;
            default:
                break;
        }
        // commitAllowingStateLoss does not throw if the switch happens after the activity state
        // was saved, as can occur when onNewIntent triggers it.
        fragmentTransaction.commitAllowingStateLoss();
        mIndex = index;
    }


    /**
     * 隐藏当前显示的fragment
     */
    private void hideFragment(FragmentTransaction ft) {
        // Switches on the index still recorded from the previous call; -1 hides nothing and
        // deselects no tab.
        switch (mIndex) {
            case -1:
                break;
            case 0:
                if (homeFragment != null) {
                    ft.hide(homeFragment);
                }
                binding.tabHomeMain.setSelected(false);
                break;
            case 1:
                if (carbonEmissionFragment != null) {
                    ft.hide(carbonEmissionFragment);
                }
                binding.tabSortMain.setSelected(false);
                break;
            case 2:
                if (equipmentFragment != null) {
                    ft.hide(equipmentFragment);
                }
                binding.tabMoneyMain.setSelected(false);
                break;
            case 3:
                if (energyConsumptionFragment != null) {
                    ft.hide(energyConsumptionFragment);
                }
                binding.tabCommunityMain.setSelected(false);
                break;
            case 4:
                if (environmentFragment != null) {
                    ft.hide(environmentFragment);
                }
                binding.tabMemberMain.setSelected(false);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The tab ids do not follow index order by name: tab_money_main is 2, tab_community_main
        // is 3 and tab_member_main is 4.
        switch (v.getId()) {
            case R.id.tab_home_main:
                showFragment(0, "");
                break;
            case R.id.tab_sort_main://碳排放
                showFragment(1, "");
                break;
            case R.id.tab_money_main: //设备
                showFragment(2, "");
                break;
            case R.id.tab_community_main://耗能统计
                showFragment(3, "");
                break;
            case R.id.tab_member_main://环境监测
                showFragment(4, "");
                break;
        }
    }

    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never closes this activity directly; it is consumed here and handed to
        // exitApp.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp(2000);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 自定义退出的间隔时间，timeInterval为退出的间隔时间，单位ms
     */
    private void exitApp(long timeInterval) {
        // firstTime starts at 0, so the first press shows the hint and stores the current time t.
        // A second press at t+1500 gives 1500 < 2000 and finishes all activities. A press at
        // t+2500 only shows the hint again and restarts the window.
        if ((System.currentTimeMillis() - firstTime) >= timeInterval) {
            ToastUtils.showShort("再按一次退出APP");
            firstTime = System.currentTimeMillis();
        } else {
            ActivityManager.getInstance().finshAllActivities();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.mainViewModel;
    }

    /**
     * These public fields are not read inside this class; spikeType and money are set just before
     * switching to index 1.
     */
    public int spikeType = -1;
    public String spikeCateId = "99";
    public String money = "";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "type" extra gives 0, and every new intent switches to index 1 whatever the
        // value.
        spikeType = intent.getIntExtra("type", 0);
        showFragment(1, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The stored value works as a one-shot request: anything other than -1 is copied into
        // spikeType and then overwritten with -1, so the next resume does not switch again. A
        // value of 1 also sets money to "0,1" before index 1 is shown.
        int checkOrderList = SPUtils.getInstance().getInt("checkOrderList");
        if (checkOrderList != -1) {
            spikeType = SPUtils.getInstance().getInt("checkOrderList");
            SPUtils.getInstance().put("checkOrderList", -1);
            if (spikeType == 1) {
                money = "0,1";
            }
            showFragment(1, "");
        }
    }
}
