/*
 * Stores one boolean, whether the privacy agreement was accepted, in the private "my_preferences"
 * SharedPreferences file; reads give false until a value is stored.
 */
package com.example.avicanton;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers whether the user accepted the privacy agreement.
 */
public class MyPreferences {
    private static final String KEY_AGREE_PRIVACY = "agree_privacy_agreement";
    private final SharedPreferences sp;

    private MyPreferences(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Builds a new wrapper on every call, but each one reads and writes the same named file.
     */
    public static MyPreferences getInstance(Context context) {
        return new MyPreferences(context);
    }

    public boolean hasAgreePrivacyAgreement() {
        return sp.getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public void setAgreePrivacyAgreement(boolean agree) {
        sp.edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
