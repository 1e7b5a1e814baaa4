/*
 * Keeps the current user in a static cache backed by SPUtils. setUserEntity replaces the cache and
 * rewrites the stored JSON and id, while getLoginUser reloads from storage only while the cache is
 * empty. The token lives in its own entry, written by saveUserToken and cleared on logout. Passing
 * null to setUserEntity acts as logout.
 */
package com.weldevel.mvvmsmart.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldevel.mvvmsmart.utils.SPUtils;

public class UserInfoUtil {
    public static final String SP_USER_ID ="user_id";
    public static final String SP_USER_TOKEN ="user_token";
    private static final String SP_USER_KEY ="user_info";
    private static UserEntity mUserEntity;
    /**
     * While nothing is stored, this rereads storage on every call and returns null.
     */
    public static UserEntity getLoginUser() {
        if (mUserEntity == null) {
            mUserEntity = getUserInfoFromSP();
        }
        return mUserEntity;
    }

    public static void setUserEntity(UserEntity userInfo) {
        mUserEntity = userInfo;
        saveUserInfoToSP(userInfo);
        // lastPhone is kept on logout, so the last login phone survives clearing the user.
        if (userInfo!=null){
            SPUtils.getInstance().put("lastPhone",userInfo.getMobile()==null?userInfo.getPhone():userInfo.getMobile());
        }
    }
    private static void saveUserInfoToSP(UserEntity userEntity) {
        if (userEntity==null){
            SPUtils.getInstance().put(SP_USER_KEY, "");
            // After a logout the stored id is "-1" and the token is empty.
            SPUtils.getInstance().put(SP_USER_ID, getId("-1"));
            SPUtils.getInstance().put(SP_USER_TOKEN, getId(""));
        }else {
            SPUtils.getInstance().put(SP_USER_KEY, new Gson().toJson(userEntity));
            SPUtils.getInstance().put(SP_USER_ID, getId(String.valueOf(userEntity.getUid())));
        }
    }
    public static void saveUserToken(String token) {
        SPUtils.getInstance().put(SP_USER_TOKEN, token);
    }

    private static UserEntity getUserInfoFromSP() {
        String userJson = SPUtils.getInstance().getString(SP_USER_KEY, "");
        if (TextUtils.isEmpty(userJson)) {
            return null;
        }
        // Malformed stored JSON makes Gson throw here rather than return null.
        return new Gson().fromJson(userJson, UserEntity.class);
    }

    public static String getUserID() {
        // Returns the empty string if nothing was ever saved, and "-1" after logout.
        return formatId(SPUtils.getInstance().getString(SP_USER_ID, ""));
    }
    /**
     * Returns its argument unchanged.
     */
    private static String getId(String originId) {
        return originId;
    }
    public static String getUserToken() {
        return formatId(SPUtils.getInstance().getString(SP_USER_TOKEN, ""));
    }

    private static String formatId(String originId) {
        // Only surrounding whitespace is removed.
        return originId.trim();
    }

}
