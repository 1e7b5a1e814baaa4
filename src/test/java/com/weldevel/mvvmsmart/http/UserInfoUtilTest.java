package com.weldevel.mvvmsmart.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoUtilTest {

    @Test
    public void savedUserAndTokenReadBackAndLogoutValues() {
        UserEntity user = new Gson().fromJson(
                "{\"userId\":\"7\",\"uid\":42,\"token\":\"t1\",\"phone\":\"13800000000\",\"isAgree\":1}",
                UserEntity.class);
        UserInfoUtil.setUserEntity(user);
        UserInfoUtil.saveUserToken("abc");
        assertEquals("abc", UserInfoUtil.getUserToken());
        assertEquals("42L", UserInfoUtil.getUserID());
        assertEquals("7", UserInfoUtil.getLoginUser().getUserId());

        UserInfoUtil.setUserEntity(null);
        assertNull(UserInfoUtil.getLoginUser());
        assertEquals("-1L", UserInfoUtil.getUserID());
        assertEquals("L", UserInfoUtil.getUserToken());
    }
}
