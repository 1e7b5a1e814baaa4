/*
 * Shows the splash layout for 2.4 seconds and then routes the user. When the countdown ends, a
 * stored privacy agreement flag decides between showing the privacy dialog and moving on. Moving
 * on opens GuidePagesActivity when the "isFirstApp" preference reads false and LoginActivity
 * otherwise, then finishes the splash.
 */
package com.example.avicanton.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.example.avicanton.MyPreferences;
import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.base.BaseActivity;
import com.example.avicanton.databinding.ActivitySplashBinding;
import com.example.avicanton.ui.login.LoginActivity;
import com.example.avicanton.utils.DialogUtil;
import com.example.avicanton.vm.SplashViewModel;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;
import com.weldevel.mvvmsmart.utils.SPUtils;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    private StatusBarColorManager mStatusBarColorManager;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mStatusBarColorManager = new StatusBarColorManager(this);
        mStatusBarColorManager.setStatusBarColor(Color.WHITE, true, false);
        Intent intent = getIntent();
        // When the task already holds other activities and this start came from the launcher with
        // ACTION_MAIN, the splash closes at once. No countdown or navigation happens, and the
        // running task stays as it is.
        if (!isTaskRoot()) {
            if (intent != null) {
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.getAction() != null) {
                    if (intent.getAction().equals(Intent.ACTION_MAIN)) {
                        finish();
                        return;
                    }
                }
            }
        }
        initCountdown();
    }

    private CountDownTimer timer;

    private void initCountdown() {
        // Fires onFinish after 2400 ms; the 300 ms ticks do nothing.
        timer = new CountDownTimer(2400, 300) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                handleAgreement();
            }
        };
        timer.start();
    }

    /*
    * 第一次安装 进入引导页，否则进入登录页
    * */
    private void turnToMain() {
        // The guide opens while the flag reads false; this class never sets the flag.
        if (!SPUtils.getInstance().getBoolean("isFirstApp")) {
            startActivity(new Intent(this, GuidePagesActivity.class));
        } else {
            //去登录
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }

    /*判断隐私政策是否同意*/
    private boolean hasAgreedAgreement() {
        return MyPreferences.getInstance(this)
                .hasAgreePrivacyAgreement();
    }

    private void handleAgreement() {
        boolean hasAgreedAgreement = hasAgreedAgreement();
        // Without agreement only the dialog is shown, and this class itself navigates nowhere in
        // that case.
        if (!hasAgreedAgreement) {
            // 显示隐私协议弹框
            DialogUtil.showPrivacyDialog(this);
        } else {
            // 直接进入App
            turnToMain();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before the countdown ends opens nothing.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.splashViewModel;
    }
}
