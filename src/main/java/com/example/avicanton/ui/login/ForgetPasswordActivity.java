/*
 * Lets a user reset or change a password using a phone number, a requested verification code and a
 * new password typed twice. The "activity" extra decides the mode: exactly "LoginActivity" means
 * the forgot-password flow, and anything else means the change-password flow. Four text watchers
 * keep mLoginEnable and the submit button's selected look in step with whether all fields are
 * filled. The code button requests a code and starts a 60-second countdown, and submit checks that
 * the passwords match before calling the view model. The mLoginSuccess observer closes the screen
 * on success and re-enables submit on failure.
 */
package com.example.avicanton.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.base.BaseActivity;
import com.example.avicanton.databinding.ActivityForgetPasswordBinding;
import com.example.avicanton.entity.LoginEvent;
import com.example.avicanton.utils.LattePreference;
import com.example.avicanton.vm.ForgetPasswordViewModel;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;
import com.weldevel.mvvmsmart.http.UserInfoUtil;
import com.weldevel.mvvmsmart.utils.ToastUtils;

public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel> implements View.OnClickListener{

    /**
     * Kept in a field so onDestroy can cancel it, because its callbacks write to the binding's
     * views.
     */
    private CountDownTimer timer;
    private boolean isAgree = false;
    private StatusBarColorManager mStatusBarColorManager;
    private String activity = "";

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        UserInfoUtil.saveUserToken("");
        activity= getIntent().getStringExtra("activity");
        showDialog();
        // Only the exact string "LoginActivity" gives the forgot-password title; every other value
        // gives the change-password title.
        if (activity.equals("LoginActivity")){
            binding.tvTitle.setText("忘记密码");
        }else {
            binding.tvTitle.setText("修改密码");
        }
        binding.ivBack.setOnClickListener(view -> finish());
        mStatusBarColorManager = new StatusBarColorManager(this);
        mStatusBarColorManager.setStatusBarColor(Color.WHITE, true,false);
        // Each of the four fields re-runs checkFill after every edit, so the combined state always
        // reflects all of them together.
        binding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkFill();
            }
        });

        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkFill();
            }
        });

        binding.etConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkFill();
            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkFill();
            }
        });
        binding.ivNumberClear.setOnClickListener(view -> binding.etNumber.setText(""));
        binding.ivPasswordClear.setOnClickListener(view -> binding.etPassword.setText(""));
        binding.ivConfirmPasswordClear.setOnClickListener(view -> binding.etConfirmPassword.setText(""));
        binding.tvLogin.setOnClickListener(this);
        binding.tvVerification.setOnClickListener(this);
        // On success a toast is shown and the screen closes; on failure the submit button, which
        // onClick disabled before the request, is enabled again.
        viewModel.mLoginSuccess.observe(this, aBoolean -> {
            if (aBoolean){
                ToastUtils.showShort("恭喜您，密码修改成功");
                // In the change-password mode the new number and password are stored as the
                // remembered login, which LoginActivity reads to prefill its form.
                if (!activity.equals("LoginActivity")){
                    //设密
                    LoginEvent loginEvent = new LoginEvent();
                    loginEvent.setUserCode(binding.etNumber.getText().toString());
                    loginEvent.setPassWord(binding.etPassword.getText().toString());
                    LattePreference.setLoginEvent(loginEvent);
                }
                finish();
            }else {
                binding.tvLogin.setEnabled(true);
            }

        });
    }
    /**
     * True only when number, password, confirmation and code are all non-empty, and the same value
     * drives the button's selected look. For example, with every field filled except the code the
     * result is false.
     */
    private void checkFill() {
        viewModel.mLoginEnable.setValue(binding.etNumber.getText().length() > 0
                && binding.etPassword.getText().length() > 0
                && binding.etConfirmPassword.getText().length() > 0
                && binding.etCode.getText().length() > 0
        );
        binding.tvLogin.setSelected(viewModel.mLoginEnable.getValue());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.tv_verification:
                // A code request needs a phone number; empty input only shows a hint toast, and no
                // request or timer is started.
                if (TextUtils.isEmpty(binding.etNumber.getText().toString())){
                    ToastUtils.showShort("输入手机号");
                    return;
                }
                viewModel.getCaptcha(binding.etNumber.getText().toString());
                // Runs 60000 ms with 1000 ms ticks. The label shows l / 1000 truncated, so 45500
                // ms left shows 45, and the button stays disabled and gray until onFinish restores
                // its text, color and clickability.
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long l) {
                        binding.tvVerification.setText(l / 1000 + "秒后重新获取");
                        binding.tvVerification.setEnabled(false);
                        binding.tvVerification.setTextColor(getResources().getColor(R.color.text_gray));
                    }
                    @Override
                    public void onFinish() {
                        binding.tvVerification.setText("重新获取");
                        binding.tvVerification.setEnabled(true);
                        binding.tvVerification.setTextColor(getResources().getColor(R.color.text_title));
                    }
                };
                timer.start();
                break;
            case R.id.tv_login:
                // Mismatched passwords stop here before any dialog or request. Two equal strings
                // pass this check even when both are empty, because the click handler does not
                // consult mLoginEnable.
                if (!binding.etPassword.getText().toString().equals(binding.etConfirmPassword.getText().toString())){
                    ToastUtils.showShort("两次密码请输入一致");
                    return;
                }
                showDialog();
                // Stays disabled until mLoginSuccess reports back, which blocks duplicate
                // submissions; only the failure branch of the observer turns it back on.
                binding.tvLogin.setEnabled(false);
                viewModel.setForgetPassword(binding.etNumber.getText().toString(),
                        binding.etPassword.getText().toString(),
                        binding.etCode.getText().toString());

                break;
            default:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so the timer no longer updates views of a destroyed
        // activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
    @Override
    public int initVariableId() {
        return BR.forgetPasswordViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }
}
