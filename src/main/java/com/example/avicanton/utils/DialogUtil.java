/*
 * Shows the privacy-consent dialog at startup. Two clickable spans in the consent text open the
 * user-agreement and privacy-policy screens. Declining finishes the calling activity. Agreeing
 * records consent in MyPreferences and SPUtils, then opens GuidePagesActivity or LoginActivity
 * depending on the stored "isFirstApp" flag, and finishes the caller.
 */
package com.example.avicanton.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.avicanton.MyPreferences;
import com.example.avicanton.R;
import com.example.avicanton.ui.GuidePagesActivity;
import com.example.avicanton.ui.login.AgreementActivity;
import com.example.avicanton.ui.login.LoginActivity;
import com.example.avicanton.ui.login.PrivacyActivity;
import com.example.avicanton.widget.MyClickSpan;
import com.weldevel.mvvmsmart.utils.SPUtils;

public class DialogUtil {
    /**
     * The span offsets in showPrivacyDialog count characters of this text, so editing anything
     * before the bracketed titles shifts them.
     */
    private static String strPrivacy = "欢迎使用埃文碳表\n"
            + "感谢您对埃文碳表的信任!请充分阅读和了解《埃文碳表用户协议》和《隐私政策》重点关注：\n"
            + "1.埃文碳表将根据您的授权，收集、使用您的个人信息。\n"
            + "2.为帮您丰富个性化推荐维度，埃文碳表可能会向您申请“开启地理位置定位\"权限，但拒绝开启也不影响正常使用;\n"
            + "3.埃文碳表可能会向您申请“开启存储\"权限，用于储存图片和记录数据，降低流量消耗;\n"
            + "4埃文碳表可能会收集手机号/设备信息，用于识别手机设备、运营商网络和本机手机号，进行手机认证，保证账号安全;";

    /**
     * 用户协议变色的提示
     */
    public static void showPrivacyDialog(final Activity context) {
        // cancelable(false) means back or an outside tap can't dismiss it; only the two buttons
        // close it.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_privacy, false)
                .cancelable(false)
                .build();
        TextView textView = (TextView) dialog.findViewById(R.id.textView);
        TextView disagree = (TextView) dialog.findViewById(R.id.tv_left_common_dialog);//再想想
        TextView agree = (TextView) dialog.findViewById(R.id.tv_right_common_dialog);//同意
        SpannableString string = new SpannableString(strPrivacy);
        // Offsets 29 to 39 cover 《埃文碳表用户协议》, brackets included: 9 characters for the first line
        // with its newline, plus 20 before the 《.
        string.setSpan(new MyClickSpan(context, Color.parseColor("#FC2E5C"), false) {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                Intent intentLeft = new Intent(context, AgreementActivity.class);
                intentLeft.putExtra("title", "用户协议");
                intentLeft.putExtra("isBottom", false);
                intentLeft.putExtra("isTop", false);
                intentLeft.putExtra("id", "xieyi");
                context.startActivity(intentLeft);
            }
        }, 29, 39, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Offsets 40 to 46 cover 《隐私政策》, which starts right after the single 和 at index 39.
        string.setSpan(new MyClickSpan(context, Color.parseColor("#FC2E5C"), false) {
           @Override
            public void onClick(View widget) {
                super.onClick(widget);
                Intent intentRight = new Intent(context,PrivacyActivity.class);
                intentRight.putExtra("title","隐私政策");
                intentRight.putExtra("isBottom",false);
                intentRight.putExtra("isTop", false);
                intentRight.putExtra("id","xieyi");
                context.startActivity(intentRight);
            }
        }, 40, 46, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //使TextView可点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        //去除高亮颜色
        textView.setHighlightColor(context.getResources().getColor(R.color.transparent));
        // The spannable is set after the movement method so the spans react to taps.
        textView.setText(string);
        // Declining finishes the caller and then dismisses the dialog, leaving no consent stored.
        disagree.setOnClickListener(v -> {
            context.finish();
            dialog.dismiss();
        });
        agree.setOnClickListener(v -> {
            dialog.dismiss();
            // Consent is written to two stores, MyPreferences and the "isAgreeApp" key in SPUtils.
            MyPreferences.getInstance(context).setAgreePrivacyAgreement(true);//记录已同意用户协议
            SPUtils.getInstance().put("isAgreeApp", true);
            //用户同意本用户协议后显示
            if (!SPUtils.getInstance().getBoolean("isFirstApp"))
                context.startActivity(new Intent(context, GuidePagesActivity.class)); //引导页面
            else //直接跳转到登录页面
                context.startActivity(new Intent(context, LoginActivity.class));
            context.finish();
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.drawable.shape_dialog_white_bg);
        // Width is fixed at 290 dp converted to pixels, and the height wraps the content.
        window.setLayout(Util.dp2px(context, 290), LinearLayout.LayoutParams.WRAP_CONTENT);//高度自适应
        dialog.show();
    }
}
