/*
 * Runs the registration screen: four input fields, an agreement toggle, a verification-code button
 * with a countdown, and a register button whose enabled look comes from checkFill. Registration
 * goes through viewModel.setUsers, and mLoginSuccess swaps the form panel for the success panel.
 * From there the user can pick a company in CompanyTreeActivity, which returns its id under
 * request 1001. tv_join then sends that id with the registered user id to setJoinEnterprise, and
 * mJoinSuccess shows the join-success panel. Joining relies on registration having filled
 * userRegisterEntityMutableLiveData first.
 */
package com.example.avicanton.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.example.avicanton.databinding.ActivityRegisterBinding;
import com.example.avicanton.ui.CompanyTreeActivity;
import com.example.avicanton.vm.RegisterViewModel;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;
import com.weldevel.mvvmsmart.http.UserInfoUtil;
import com.weldevel.mvvmsmart.utils.ToastUtils;

/**
 * 注册界面
 */

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> implements View.OnClickListener {
    /**
     * Only the most recently started countdown is kept here, and onDestroy cancels that one.
     */
    private CountDownTimer timer;  //验证码倒计时
    /**
     * Flipped by the agreement icon; checkFill needs it true before it marks the register button
     * enabled.
     */
    private boolean isAgree=false; //按钮控制登录
    private String orgId="";
    private String orgName="";
    private StatusBarColorManager mStatusBarColorManager;//用于改变状态栏颜色

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return BR.registerViewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The stored user token is cleared with null each time the observers are set up, before
        // any registration call.
        UserInfoUtil.saveUserToken(null);
        binding.tvOk.setSelected(true); //确定按钮设为选中状态
        binding.ivBack.setOnClickListener(v -> finish());
        //改变状态栏颜色
        mStatusBarColorManager = new StatusBarColorManager(this);
        mStatusBarColorManager.setStatusBarColor(Color.parseColor("#FFFFFF"), true, false);
        //输入账号密码
        binding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit to any of the four fields reruns checkFill, so the button look tracks
                // the current text.
                checkFill();
            }
        });
        //输入账号密码
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                checkFill();
            }
        });
        //输入账号密码
        binding.etConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                checkFill();
            }
        });
        //输入验证码
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                checkFill();
            }
        });
        // Clearing a field with setText("") also fires that field's watcher, so checkFill runs and
        // the register button is deselected.
        binding.ivNumberClear.setOnClickListener(v -> binding.etNumber.setText(""));//点击清空账号
        binding.ivPasswordClear.setOnClickListener(v -> binding.etPassword.setText(""));//点击清空密码
        binding.ivConfirmPasswordClear.setOnClickListener(v -> binding.etConfirmPassword.setText(""));//点击清空密码
        binding.tvLogin.setOnClickListener(this);//点击登录
        binding.tvVerification.setOnClickListener(v -> {//获取验证码
            // Only emptiness is checked; the number's format is not validated here.
            if(TextUtils.isEmpty(binding.etNumber.getText().toString())){
                ToastUtils.showShort("输入手机号");
            }else {
                // The code request is sent and the countdown starts right away, whatever the
                // request returns.
                viewModel.getCaptcha(binding.etNumber.getText().toString());
                // Counts down 60000 ms in 1000 ms steps; each tap makes a new timer and stores it
                // in the field.
                timer = new CountDownTimer(60000, 1000) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTick(long l) {
                        // Integer division drops the milliseconds, e.g. 45300 ms left shows
                        // "45秒后重新获取".
                        binding.tvVerification.setText(l / 1000 + "秒后重新获取");
                        // Disabling on every tick keeps the button from starting a second timer
                        // while one runs.
                        binding.tvVerification.setEnabled(false); //重新获取
                        binding.tvVerification.setTextColor(getResources().getColor(R.color.text_gray));
                    }

                    @Override
                    public void onFinish() {
                        // When the count ends, the button is enabled again with the title colour
                        // so a new code can be requested.
                        binding.tvVerification.setText("重新获取");
                        binding.tvVerification.setEnabled(true); //重新获取
                        binding.tvVerification.setTextColor(getResources().getColor(R.color.text_title));
                    }
                }.start();
            }
        });
        binding.llSearch.setOnClickListener(this);//点击加入企业
        binding.ivBindAgree.setOnClickListener(this);//注册协议
        binding.tvProtocol.setOnClickListener(this);//注册协议
        binding.tvJoin.setOnClickListener(this);//点击加入企业完成
        binding.tvSkip.setOnClickListener(this);//先不加入，关闭页面
        binding.tvSkip.setVisibility(View.GONE);//关闭先不加入
        //确定注册按钮的监听
        viewModel.mLoginSuccess.observe(this, aBoolean -> {
            // False re-enables tvLogin, which onClick disabled before calling setUsers.
            if (aBoolean) {
                binding.llRegister.setVisibility(View.GONE);
                binding.llSuccess.setVisibility(View.VISIBLE);
                binding.llJoinSuccess.setVisibility(View.GONE);
            } else {
                binding.tvLogin.setEnabled(true);
            }
        });
        //加入企业监听---提交成功
        viewModel.mJoinSuccess.observe(this, aBoolean -> {
            // The false branch re-enables tvLogin, not tvJoin.
            if (aBoolean) {
                binding.llSuccess.setVisibility(View.GONE);
                binding.llRegister.setVisibility(View.GONE);
                binding.llJoinSuccess.setVisibility(View.VISIBLE);
            } else {
                binding.tvLogin.setEnabled(true);
            }
        });
        binding.tvOk.setOnClickListener(this);//点击确定按钮---注册成功
    }
    /**
     * 检查账号密码是否输入,改变按钮的颜色
     */

    private void checkFill() {
        // True only if all four fields are non-empty and isAgree is set; e.g. all filled but the
        // agreement off gives false.
        viewModel.mLoginEnable.setValue(binding.etNumber.getText().length() > 0
                && binding.etPassword.getText().length() > 0&& binding.etConfirmPassword.getText().length() > 0&& binding.etCode.getText().length() > 0&&isAgree);
        // Reads back the value just set, so selection always matches mLoginEnable.
        binding.tvLogin.setSelected(viewModel.mLoginEnable.getValue());
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Exact string comparison; on a mismatch only a toast shows and the button stays
                // enabled.
                if (binding.etPassword.getText().toString().equals(binding.etConfirmPassword.getText().toString())) {
                    showDialog();
                    // Stays disabled until mLoginSuccess posts false, which re-enables it.
                    binding.tvLogin.setEnabled(false);
                    viewModel.setUsers(binding.etNumber.getText().toString(), binding.etPassword.getText().toString(), binding.etCode.getText().toString());
                } else {
                    ToastUtils.showShort("两次密码请输入一致");
                }
                break;
            case R.id.tv_protocol:
                Intent intent=new Intent(this,AgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_search:
                Intent companyIntent = new Intent(this, CompanyTreeActivity.class);
                companyIntent.putExtra("activity", "RegisterActivity");
                // Request code 1001 is the one onActivityResult handles to read the chosen
                // company.
                startActivityForResult(companyIntent, 1001);
                break;
            case R.id.iv_bind_agree:
                // Turning it on reruns the full checkFill; turning it off forces the button
                // disabled without looking at the fields.
                isAgree=!isAgree;
                binding.ivBindAgree.setSelected(isAgree);
                if(isAgree){
                    checkFill();
                }else {
                    viewModel.mLoginEnable.setValue(false);
                    binding.tvLogin.setSelected(false);
                }
                break;
            case R.id.tv_join: //加入企业
                showDialog();
                // Uses orgId, still "" if no company was picked, and reads the user id from the
                // entity stored by registration.
                viewModel.setJoinEnterprise(orgId,viewModel.userRegisterEntityMutableLiveData.getValue().getUserId());
                break;
            // Falls through, so skip and OK both close the screen.
            case R.id.tv_skip: //先不加入，关闭页面
            case R.id.tv_ok://点确定按钮，关闭页面
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from updating views after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result leaves orgId as it was; resultCode is not checked.
        if (data != null) {
            switch (requestCode) {
                case 1001:
                    orgId = data.getStringExtra("id");
                    orgName = data.getStringExtra("name");
                    binding.tvSearch.setText(data.getStringExtra("name"));
                    // Selecting tvJoin marks that a company is chosen.
                    binding.tvJoin.setSelected(true);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
