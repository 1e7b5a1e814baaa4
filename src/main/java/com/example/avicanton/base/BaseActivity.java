/*
 * Connects a view model's UI events to a loading dialog and a status layout. initViewObservable
 * adds the activity to ActivityManager's instance and subscribes to the view model's events before
 * calling the superclass. The dialog is built once, on the first showDialog call, and is then only
 * given a new title and shown again. dismissDialog hides it but keeps it.
 */
package com.example.avicanton.base;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.avicanton.R;
import com.example.avicanton.utils.Util;
import com.teltabex.library.statuslayout.StatusLayout;
import com.weldevel.mvvmsmart.base.BaseActivityMVVM;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends
        BaseActivityMVVM<V, VM> {

    /**
     * Assigned by subclasses; while it is null, the content, empty and error events are ignored.
     */
    public StatusLayout mStatusLayout;
    String copyPYZ;
    private MaterialDialog dialog;
    private AnimationDrawable animationDrawable;
    private TextView tv_title_dialog;



    @Override
    public void initViewObservable() {
        ActivityManager.getInstance().addActivity(this);
        registerUIChangeLiveDataCallBack();
        super.initViewObservable();
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected void registerUIChangeLiveDataCallBack(){
        //显示加载对话框
        viewModel.getUC().getShowDialogEvent().observe(this, s -> {
            showDialog(s);
        });
        //隐藏加载对话框
        viewModel.getUC().getDismissDialogEvent().observe(this, v -> {
            dismissDialog();
        });

        viewModel.getUC().getLoadDataFinishEvent().observe(this, v -> {
            if (mStatusLayout != null) {
                mStatusLayout.showContentLayout();
            }
        });

        viewModel.getUC().getEmptyDataEvent().observe(this, v -> {
            if (mStatusLayout != null) {
                mStatusLayout.showEmptyLayout();
            }
        });

        viewModel.getUC().getNetworkErrorEvent().observe(this, v -> {
            if (mStatusLayout != null) {
                mStatusLayout.showErrorLayout();
            }
        });
    }

    public void showDialog(){
        showDialog("");
    }

    public void showDialog(String title){

        // Reuse path: the title view was found when the dialog was built, so only its text
        // changes.
        if (dialog !=null){
            tv_title_dialog.setText(title);
            dialog.show();
        }else {
            // getBuilder().show() builds and shows a fresh dialog from the same builder; that
            // instance is the one kept, not the one showLoadDialog returned.
            dialog =showLoadDialog(BaseActivity.this).getBuilder().show();
            // Touches outside the dialog cannot close it, but cancelable(true) on the builder
            // still lets the back key dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            tv_title_dialog=(TextView) dialog.findViewById(R.id.tv_title_dialog);
            tv_title_dialog.setText(title);
            // These window settings apply after show(): the dialog is centered, gets the white
            // background drawable and is sized to 60 by 60 dp, converted with Util.dp2px.
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.drawable.shape_dialog_white_bg);
            window.setLayout(Util.dp2px(BaseActivity.this,60),Util.dp2px(BaseActivity.this,60));
            tv_title_dialog=(TextView) dialog.findViewById(R.id.tv_title_dialog);
            tv_title_dialog.setText(title);
        }
        if (animationDrawable != null &&!animationDrawable.isRunning()){
            animationDrawable.start();
        }

    }

    /**
     * Returns a built but unshown dialog that holds the dialog_loading view, not wrapped in a
     * scroll view.
     */
    public MaterialDialog showLoadDialog(Context context){

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_loading, false)
                .cancelable(true);
        return builder.build();
    }

    /**
     * Does nothing if no dialog exists yet or it is already hidden, so repeated or early calls are
     * harmless.
     */
    public void dismissDialog(){

        if (dialog !=null&&dialog.isShowing()){
            if (animationDrawable != null){
                animationDrawable.stop();
            }

            dialog.dismiss();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
