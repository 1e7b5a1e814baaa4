/*
 * Signs a user in with a number and password after they tick an agreement checkbox, then routes
 * them by their organization status. Remembered credentials in LattePreference prefill the form
 * and pre-tick the agreement. The text watchers and the checkbox keep mLoginEnable and the login
 * button's selected look equal to "both fields filled and agreement ticked". After setLogin,
 * mLoginSuccess checks the user's getIsAgree value and either opens the company tree, shows a
 * review-pending toast, or requests the organization list; when that list arrives, the credentials
 * are saved and MainActivity opens. Pressing back twice within two seconds closes all activities.
 */
package com.example.avicanton.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.base.ActivityManager;
import com.example.avicanton.base.BaseActivity;
import com.example.avicanton.databinding.ActivityLoginBinding;
import com.example.avicanton.entity.Cs;
import com.example.avicanton.entity.LoginEvent;
import com.example.avicanton.ui.CompanyTreeActivity;
import com.example.avicanton.ui.MainActivity;
import com.example.avicanton.utils.LattePreference;
import com.example.avicanton.vm.LoginViewModel;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;
import com.weldevel.mvvmsmart.http.UserInfoUtil;
import com.weldevel.mvvmsmart.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements View.OnClickListener {
    private boolean isAgree = false;
    private StatusBarColorManager mStatusBarColorManager;
    /**
     * Time of the last counted back press in ms. Starting at 0 means the first press always begins
     * a new window.
     */
    private long firstTime = 0;
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        UserInfoUtil.saveUserToken(null);
        // The form is prefilled before the text watchers below are registered, so those watchers
        // do not run for this prefill. That is why mLoginEnable and the button's selected look are
        // set by hand here, and the clear icons are left unchanged.
        if (LattePreference.getLoginEvent()!=null && LattePreference.getLoginEvent()!=null){
            viewModel.mLoginEnable.setValue(true);
            isAgree = true;
            binding.ivBindAgree.setSelected(isAgree);

            binding.etNumber.setText(LattePreference.getLoginEvent().getUserCode());
            binding.etPassword.setText(LattePreference.getLoginEvent().getPassWord());
            binding.tvLogin.setSelected(viewModel.mLoginEnable.getValue());
        }
        binding.ivBindAgree.setOnClickListener(this);
        binding.tvProtocol.setOnClickListener(this);



        mStatusBarColorManager = new StatusBarColorManager(this);
        mStatusBarColorManager.setStatusBarColor(Color.WHITE, true,false);

        binding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the number has text. Login is enabled only
                // when both fields are non-empty and the agreement is ticked.
                binding.ivNumberClear.setVisibility(s.length()>0?View.VISIBLE:View.GONE);
                viewModel.mLoginEnable.setValue(s.length()>0 && binding.etPassword.getText().length()>0&&isAgree);
                binding.tvLogin.setSelected(viewModel.mLoginEnable.getValue());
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
                // This mirrors the number watcher with the roles of the two fields swapped.
                binding.ivPasswordClear.setVisibility(s.length()>0?View.VISIBLE:View.GONE);
                viewModel.mLoginEnable.setValue(s.length()>0 && binding.etNumber.getText().length()>0&&isAgree);
                binding.tvLogin.setSelected(viewModel.mLoginEnable.getValue());
            }
        });

        binding.ivNumberClear.setOnClickListener(view -> binding.etNumber.setText(""));
        binding.ivPasswordClear.setOnClickListener(view -> binding.etPassword.setText(""));
        binding.tvLogin.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);

        // The button is enabled again for every result, because onClick disabled it for the
        // request; a false result does nothing else.
        viewModel.mLoginSuccess.observe(this, aBoolean -> {
            binding.tvLogin.setEnabled(true);
            if (aBoolean) {
                // getIsAgree gives the account's organization state: -1 means not joined and opens
                // the company tree, 0 means awaiting administrator review, and 1 means approved,
                // which triggers a request for the organization list.
                if (UserInfoUtil.getLoginUser().getIsAgree()==-1){  //您尚未加入机构，请先加入机构
                    ToastUtils.showShort("您尚未加入机构，请先加入机构");
                    Intent intent = new Intent(this, CompanyTreeActivity.class);
                    intent.putExtra("activity","LoginActivity");
                    startActivity(intent);
                }else if (UserInfoUtil.getLoginUser().getIsAgree()==0){  //管理员正在审核中，请耐心等待
                    ToastUtils.showShort("管理员正在审核中，请耐心等待");
                }else if (UserInfoUtil.getLoginUser().getIsAgree()==1){
                    // 请求组织
                    viewModel.setOrgList();
                }else {
                    Intent intent = new Intent(this, CompanyTreeActivity.class);
                }
            }
        });

        // This runs when setOrgList delivers organizations. Only then are the typed credentials
        // remembered for the next prefill and MainActivity opened, and this screen is finished so
        // that back does not return to the login form.
        viewModel.orgEntityMutableLiveData.observe(this, orgEntity -> {
            //设密
            LoginEvent loginEvent = new LoginEvent();
            loginEvent.setUserCode(binding.etNumber.getText().toString());
            loginEvent.setPassWord(binding.etPassword.getText().toString());
            LattePreference.setLoginEvent(loginEvent);
            startActivity(new Intent(this,MainActivity.class));
            finish();
        });

    }

    /**
     * Flattens a Cs tree in pre-order: each node is added before the flattened list of its
     * children, and after its subtree has been copied, that node's child list is set to null. For
     * example, A with children B (which has child C) and D gives [A, B, C, D]. The input nodes are
     * changed in place.
     */
    private List<Cs> tree2List(List<Cs> sysMenuDtos) {

        List<Cs> menudtosList = new ArrayList<>();
        for (Cs dto : sysMenuDtos) {
            List<Cs> children = dto.getChildMsg();
            menudtosList.add(dto);
            if (children != null && children.size() > 0) {
                menudtosList.addAll(tree2List(children));
                dto.setChildMsg(null);
            }
        }
        return menudtosList;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bind_agree:
                // Ticking the box recomputes the flag from both fields; unticking it forces the
                // flag to false whatever has been typed.
                isAgree = !isAgree;
                binding.ivBindAgree.setSelected(isAgree);
                if (isAgree){
                    viewModel.mLoginEnable.setValue(binding.etNumber.getText().length()>0&&binding.etPassword.getText().length()>0&&isAgree);
                    binding.tvLogin.setSelected(viewModel.mLoginEnable.getValue());
                }else {
                    viewModel.mLoginEnable.setValue(false);
                    binding.tvLogin.setSelected(false);
                }

                break;
            case R.id.tv_login:
                //登录
                showDialog();
                // Blocks repeat taps until the mLoginSuccess observer enables the button again.
                binding.tvLogin.setEnabled(false);
                viewModel.setLogin(binding.etNumber.getText().toString(),
                        binding.etPassword.getText().toString());
                break;
            case R.id.tv_protocol:
                // No extra is passed, so AgreementActivity shows the agreement text rather than
                // the about text.
                Intent intentProtocol = new Intent(this, AgreementActivity.class);
                startActivity(intentProtocol);
                break;
            case R.id.tv_forget_password:
                Intent intent = new Intent(this, ForgetPasswordActivity.class);
                // This marks the forgot-password flow, so that screen shows the reset title and
                // does not store credentials after success.
                intent.putExtra("activity","LoginActivity");
                startActivity(intent);
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            default:
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and never reaches the default handling, so this screen is
        // not simply finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp(2000L);//两秒内再按一次返回键退出
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A press at least waitTime ms after the last counted press shows a hint and starts a new
     * window; a press inside the window closes all activities. With 2000, presses at 5000 and 6500
     * exit, while presses at 5000 and 7200 each only show the hint.
     */
    private void exitApp(long waitTime) {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime >= waitTime) {
            ToastUtils.showShort("再按一次退出APP");
            firstTime = secondTime;
        } else {
            ActivityManager.getInstance().finshAllActivities();
        }
    }

    @Override
    public int initVariableId() {
        return BR.loginViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }
}
