/*
 * Keeps one OrgEntity in a static field and persists it as Gson JSON under ORG_KEY in SPUtils.
 * getOrgEntity loads from storage only while the cached value is null. setOrgEntity updates the
 * cache and storage together.
 */
package com.example.avicanton.utils;

import android.text.TextUtils;

import com.example.avicanton.entity.OrgEntity;
import com.google.gson.Gson;
import com.weldevel.mvvmsmart.utils.SPUtils;

/**
 * 该类可将机构信息保存SP
 */
public class OrgUtil {
    private static final String ORG_KEY = "org_key";
    private static final String ORG_ID_KEY = "org_id";
    private static OrgEntity mOrgEntity;

    public static OrgEntity getOrgEntity() {
        // If storage holds no entity, the cache stays null and every call reads SPUtils again.
        if (mOrgEntity == null) {
            mOrgEntity = getOrgFromSP();
        }
        return mOrgEntity;
    }

    public static void setOrgEntity(OrgEntity orgEntity) {
        mOrgEntity = orgEntity;
        saveOrgToSP(orgEntity);
    }

    private static void saveOrgToSP(OrgEntity orgEntity) {
        if (orgEntity == null) {
            // A null entity is stored as an empty string, which getOrgFromSP reads back as null.
            SPUtils.getInstance().put(ORG_KEY, "");
        } else {
            Gson gson = new Gson();
            String orgJson = gson.toJson(orgEntity);
            SPUtils.getInstance().put(ORG_KEY, orgJson);
        }
    }

    public static void saveUserToken(String id) {
        // Writes the raw id under its own key, beside the entity JSON, and leaves the cached
        // entity unchanged.
        SPUtils.getInstance().put(ORG_ID_KEY, id);
    }

    private static OrgEntity getOrgFromSP() {
        String json = SPUtils.getInstance().getString(ORG_KEY, "");
        OrgEntity orgEntity;
        // An empty or missing value gives null without calling Gson.
        if (TextUtils.isEmpty(json)) {
            orgEntity = null;
        } else {
            Gson gson = new Gson();
            orgEntity = gson.fromJson(json, OrgEntity.class);
        }
        return orgEntity;
    }

    private static String formatId(String id) {
        return id.trim();
    }
}
