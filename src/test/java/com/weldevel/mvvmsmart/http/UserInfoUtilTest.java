/*
 * Checks the stores for the logged-in user and the organisation. What is saved reads back, and
 * clearing the user gives the logged-out values. A saved organisation can still be read after its
 * static cache is wiped.
 */
package com.weldevel.mvvmsmart.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.avicanton.entity.OrgEntity;
import com.example.avicanton.utils.OrgUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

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
        // The id read back comes from uid (42), not from userId ("7").
        assertEquals("42", UserInfoUtil.getUserID());
        assertEquals("7", UserInfoUtil.getLoginUser().getUserId());

        // Clearing the user also empties the token read back, even though "abc" was saved by a
        // separate call.
        UserInfoUtil.setUserEntity(null);
        assertNull(UserInfoUtil.getLoginUser());
        assertEquals("-1", UserInfoUtil.getUserID());
        assertEquals("", UserInfoUtil.getUserToken());
    }

    @Test
    public void savedOrganisationSurvivesSavingItsIdAndARestart() throws Exception {
        OrgEntity org = new Gson().fromJson("{\"id\":\"2\",\"parentId\":1,\"name\":\"part\"}", OrgEntity.class);
        OrgUtil.setOrgEntity(org);
        OrgUtil.saveUserToken("2");
        // Clears the private static cache by reflection, so getOrgEntity has to rebuild the
        // organisation from what was stored.
        Field cache = OrgUtil.class.getDeclaredField("mOrgEntity");
        cache.setAccessible(true);
        cache.set(null, null); // a restart: only what is stored is left
        assertEquals("part", OrgUtil.getOrgEntity().getName());
    }
}
