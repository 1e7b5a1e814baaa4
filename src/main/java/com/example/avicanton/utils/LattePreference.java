package com.example.avicanton.utils;

import android.text.TextUtils;

import com.example.avicanton.entity.LoginEvent;
import com.google.gson.Gson;
import com.weldevel.mvvmsmart.utils.SPUtils;

/**
 * Keeps the last successful login (phone and password) so the login screen can fill it in.
 */
public class LattePreference {
    private static final String LOGIN_EVENT_KEY = "login_event";

    public static LoginEvent getLoginEvent() {
        String json = SPUtils.getInstance().getString(LOGIN_EVENT_KEY, "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, LoginEvent.class);
    }

    public static void setLoginEvent(LoginEvent loginEvent) {
        SPUtils.getInstance().put(LOGIN_EVENT_KEY, loginEvent == null ? "" : new Gson().toJson(loginEvent));
    }
}
