/*
 * Checks ForgetPasswordActivity both as "forgot password", reached from login, and as "change
 * password", opened with the "activity" extra "MainActivity". The reset helper fills in the form,
 * optionally asks for a captcha, submits, and waits for the resulting toast. Each test then checks
 * the outcome through the toast, whether the screen finished, the remembered login in
 * LattePreference, and real logins made with LoginTest.login.
 */
package com.example.avicanton.ui.login;

import static com.example.avicanton.TestSupport.follow;
import static com.example.avicanton.TestSupport.server;
import static com.example.avicanton.TestSupport.waitUntil;
import static com.example.avicanton.ui.login.LoginTest.login;
import static com.example.avicanton.ui.login.LoginTest.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.example.avicanton.R;
import com.example.avicanton.utils.LattePreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** J5 forgot password (from login) and change password (from settings). */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /**
     * With askCaptcha the helper requests a code, waits for the sent toast and enters the code the
     * server last issued. Without it the helper enters "000000", which the test expects the server
     * to reject. The toasts are cleared just before submitting, so the final wait sees the
     * submit's answer and not the captcha toast.
     */
    private static void reset(ForgetPasswordActivity screen, String phone, String password, boolean askCaptcha) {
        ((TextView) screen.findViewById(R.id.et_number)).setText(phone);
        if (askCaptcha) {
            screen.findViewById(R.id.tv_verification).performClick();
            waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        }
        ((TextView) screen.findViewById(R.id.et_code)).setText(askCaptcha ? StandInServer.lastCaptcha(phone) : "000000");
        ((TextView) screen.findViewById(R.id.et_password)).setText(password);
        ((TextView) screen.findViewById(R.id.et_confirm_password)).setText(password);
        ShadowToast.reset();
        screen.findViewById(R.id.tv_login).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void forgottenPasswordIsResetFromLogin() throws Exception {
        String phone = newUser().get("phone").getAsString();
        // server() is called before any screen is built.
        server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        // follow checks that login started ForgetPasswordActivity and returns the built screen.
        ForgetPasswordActivity screen = follow(login, ForgetPasswordActivity.class);
        assertEquals("忘记密码", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        reset(screen, phone, "new111", true);
        assertEquals("恭喜您，密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // A reset begun from login remembers no credentials, so getLoginEvent is null.
        assertNull(LattePreference.getLoginEvent());
        // The server accepts the new password with code 200 and no longer returns 200 for the old
        // one.
        assertEquals(200, login(phone, "new111").get("code").getAsInt());
        assertFalse(200 == login(phone, "123456").get("code").getAsInt());
    }

    @Test
    public void changedFromSettingsTheNewCredentialsAreRemembered() throws Exception {
        String phone = newUser().get("phone").getAsString();
        server();
        Intent fromSettings = new Intent().putExtra("activity", "MainActivity");
        ForgetPasswordActivity screen = Robolectric.buildActivity(ForgetPasswordActivity.class, fromSettings).setup().get();
        assertEquals("修改密码", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        reset(screen, phone, "new222", true);
        assertTrue(screen.isFinishing());
        // Coming from settings, the phone and the new password are stored as the remembered login.
        assertEquals(phone, LattePreference.getLoginEvent().getUserCode());
        assertEquals("new222", LattePreference.getLoginEvent().getPassWord());
        assertEquals(200, login(phone, "new222").get("code").getAsInt());
    }

    @Test
    public void aWrongCaptchaOrAnUnknownPhoneChangesNothing() throws Exception {
        String phone = newUser().get("phone").getAsString();
        server();
        Intent fromLogin = new Intent().putExtra("activity", "LoginActivity");
        ForgetPasswordActivity screen = Robolectric.buildActivity(ForgetPasswordActivity.class, fromLogin).setup().get();
        // A code that was never issued must fail. The screen stays open, tv_login is enabled again
        // for another try, and the old password still logs in.
        reset(screen, phone, "new333", false);
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(R.id.tv_login).isEnabled());
        assertEquals(200, login(phone, "123456").get("code").getAsInt());

        // A phone with no account fails even with a freshly issued captcha, and the screen stays
        // open.
        reset(screen, "13600000000", "new333", true);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
