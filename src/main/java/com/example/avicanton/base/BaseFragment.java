/*
 * Fragment counterpart of the base activity. It loads two asset fonts for subclasses, subscribes
 * to the view model's dialog and status events, then calls the superclass's initViewObservable.
 * The loading dialog is built on the hosting activity the first time showDialog runs and is reused
 * after that. Status events drive mStatusLayout only when a subclass has set it.
 */
package com.example.avicanton.base;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.avicanton.R;
import com.example.avicanton.utils.Util;
import com.teltabex.library.statuslayout.StatusLayout;
import com.weldevel.mvvmsmart.base.BaseFragmentMVVM;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragmentMVVM<V, VM> implements ActivityCompat.OnRequestPermissionsResultCallback {

    public StatusLayout mStatusLayout;
    private MaterialDialog dialog;
    private AnimationDrawable animationDrawable;
    private TextView tv_title_dialog;
    /**
     * Both fonts are null until initViewObservable runs.
     */
    protected Typeface tfRegular;
    protected Typeface tfLight;


    @Override
    public void initViewObservable() {
        // The fragment must be attached, since getContext() supplies the assets; a missing font
        // file makes createFromAsset throw.
        tfRegular = Typeface.createFromAsset(getContext().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getContext().getAssets(), "OpenSans-Light.ttf");
        registerUIChangeLiveDataCallBack();
        super.initViewObservable();
    }


    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected void registerUIChangeLiveDataCallBack() {
        //显示加载对话框
        viewModel.getUC().getShowDialogEvent().observe(this, s -> {
            showDialog(s);
        });
        //隐藏加载对话框
        viewModel.getUC().getDismissDialogEvent().observe(this, v -> {
            dismissDialog();
        });

        // Without a StatusLayout, these three events have no visible effect.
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

        if (dialog !=null){
            // Later calls only change the title and show the existing dialog again.
            tv_title_dialog.setText(title);
            dialog.show();
        }else {
            // Requires getActivity() to be non-null; the stored dialog is the one shown by
            // getBuilder().show(), not the one showLoadDialog built.
            dialog =showLoadDialog(getActivity()).getBuilder().show();
            // Unlike the activity version, cancelling by an outside touch is left as the builder
            // set it.
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.drawable.shape_dialog_white_bg);
            window.setLayout(Util.dp2px(getActivity(),60),Util.dp2px(getActivity(),60));
            tv_title_dialog=(TextView) dialog.findViewById(R.id.tv_title_dialog);
            tv_title_dialog.setText(title);
        }
        if (animationDrawable != null &&!animationDrawable.isRunning()){
            animationDrawable.start();
        }

    }

    /**
     * Builds, without showing, a cancelable dialog from the dialog_loading layout.
     */
    public MaterialDialog showLoadDialog(Context context){

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_loading, false)
                .cancelable(true);
        return builder.build();
    }

    public void dismissDialog(){

        // The guard makes dismissing before the first showDialog, or dismissing twice, do nothing.
        if (dialog !=null&&dialog.isShowing()){
            if (animationDrawable != null){
                animationDrawable.stop();
            }

            dialog.dismiss();
        }

    }
}
