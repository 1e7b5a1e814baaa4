/*
 * Settings-style screen that shows the app version name and turns taps on its rows into
 * navigation. initViewObservable makes this fragment the click listener for the protocol,
 * password, about, sign-out and privacy views. onClick maps each view id to the activity it
 * starts, some with an "activity" extra of "MainActivity". onEvent copies a HomeSuspensionEvent
 * banner's image URL into the view model's suspensionUrl, and it receives events only while the
 * fragment is registered with EventBus.
 */
package com.example.avicanton.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.base.BaseFragment;
import com.example.avicanton.databinding.FragmentEnvironmentBinding;
import com.example.avicanton.event.HomeSuspensionEvent;
import com.example.avicanton.ui.CompanyTreeActivity;
import com.example.avicanton.ui.login.AgreementActivity;
import com.example.avicanton.ui.login.ForgetPasswordActivity;
import com.example.avicanton.ui.login.LoginActivity;
import com.example.avicanton.ui.login.PrivacyActivity;
import com.example.avicanton.vm.EnvironmentViewModel;
import com.example.avicanton.widget.APKVersionCodeUtils;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;

import org.greenrobot.eventbus.Subscribe;

public class EnvironmentFragment extends BaseFragment<FragmentEnvironmentBinding,EnvironmentViewModel> implements View.OnClickListener {
    private StatusBarColorManager mStatusBarColorManager;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fills the about row with the installed version name from APKVersionCodeUtils.
        binding.tvAbout.setText(APKVersionCodeUtils.getVerName(getContext()));

        binding.rltProtocol.setOnClickListener(this);
        binding.rtlModifyPassword.setOnClickListener(this);
        binding.rltAbout.setOnClickListener(this);
        binding.btnSignOut.setOnClickListener(this);
        binding.btnSignOut.setSelected(true);
        binding.rltPrivacy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_company: {    //单位选择
                Intent intent = new Intent(getActivity(), CompanyTreeActivity.class);
                intent.putExtra("activity","MainActivity");
                startActivity(intent);
                break;
            }
            case R.id.rlt_privacy:{
                startActivity(new Intent(getActivity(), PrivacyActivity.class));
                break;
            }
            case R.id.btn_sign_out: {    //退出当前账户
                // Only starts LoginActivity; nothing in this handler clears stored login data or
                // finishes the current activity.
                Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                startActivity(loginIntent);
                break;
            }
            case R.id.rlt_protocol: {    //用户协议
                Intent intent = new Intent(getActivity(), AgreementActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.rlt_about: {    //版本
                // Opens the same AgreementActivity as the protocol row; the "activity" extra is
                // the only difference between the two launches.
                Intent intent = new Intent(getActivity(), AgreementActivity.class);
                intent.putExtra("activity","MainActivity");
                startActivity(intent);
                break;
            }
            case R.id.rtl_modify_password: {    //修改密码
                // Password changes reuse ForgetPasswordActivity, and the "activity" extra tells it
                // the launch came from the main screen.
                Intent intent = new Intent(getActivity(), ForgetPasswordActivity.class);
                intent.putExtra("activity","MainActivity");
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Subscribe
    public void onEvent(HomeSuspensionEvent event){
        // Reads getBannerEntity() and then its img_url with no null checks, so the event must
        // carry a banner.
        viewModel.suspensionUrl.setValue(event.getBannerEntity().getImg_url());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_environment;
    }

    @Override
    public int initVariableId() {
        return BR.environmentViewModel;
    }
}
