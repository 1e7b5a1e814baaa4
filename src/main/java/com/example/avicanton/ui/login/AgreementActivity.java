/*
 * Shows a text document read from the app's assets: with no "activity" intent extra it loads
 * agreement.txt, and with any non-null value it loads about.txt. initViewObservable wires the back
 * button, picks the asset, reads it through initAssets and getString, and puts the text into the
 * content view before tinting the status bar white. The two helpers decode the stream as UTF-8
 * line by line into one string.
 */
package com.example.avicanton.ui.login;

import android.graphics.Color;
import android.os.Bundle;

import com.example.avicanton.BR;
import com.example.avicanton.R;
import com.example.avicanton.base.BaseActivity;
import com.example.avicanton.databinding.ActivityAgreementBinding;
import com.example.avicanton.vm.AgreementViewModel;
import com.example.avicanton.widget.statusbar.StatusBarColorManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class AgreementActivity extends BaseActivity<ActivityAgreementBinding, AgreementViewModel> {
    private String activity = "";
    private StatusBarColorManager mStatusBarColorManager;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.ivBack.setOnClickListener(view -> finish());
        // A missing extra gives null, which selects the agreement text; any string at all, even an
        // empty one, selects the about text.
        activity = getIntent().getStringExtra("activity");


            if (activity==null){
                String initAssets = initAssets("agreement.txt");
                binding.tvContentTitle.setText(initAssets);
            }else {
                String initAssets = initAssets("about.txt");
                binding.tvContentTitle.setText(initAssets);
            }


        mStatusBarColorManager = new StatusBarColorManager(this);
        mStatusBarColorManager.setStatusBarColor(Color.WHITE, true,false);
    }
    @Override
    public void initData() {
        super.initData();
    }
    @Override
    public int initVariableId() {
        return BR.agreementViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }
    /**
     * Returns the whole asset as one string, or null when the asset cannot be opened; the error is
     * only printed, so the text view then receives null.
     */
    public String initAssets(String name) {
        String message = null;
        try {
            message = getString(getAssets().open(name));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return message;
    }
    /**
     * Reads the stream to its end and appends a newline after every line, so the result ends in a
     * newline and CRLF endings become LF; for example "a\r\nb" becomes "a\nb\n". On a read error
     * the lines gathered so far are returned. Closing the reader also closes the underlying
     * stream.
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer stringBuffer = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                stringBuffer.append(line);
                stringBuffer.append("\n");
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuffer.toString();
    }
}
