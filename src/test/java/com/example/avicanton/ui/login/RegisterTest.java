/*
 * Drives RegisterActivity under Robolectric against StandInServer. fill() types a phone, a code
 * and both passwords, ticks the agreement and taps submit; each test then waits on the views and
 * reads the account back through login(). The first test covers the whole path: requesting a
 * captcha, registering, picking an organisation in CompanyTreeActivity and asking to join it. The
 * second test covers three refusals. The pick is started for a result, and the test hands that
 * result back itself, because Robolectric only records a started activity and does not run it.
 */
package com.example.avicanton.ui.login;

import static com.example.avicanton.TestSupport.advance;
import static com.example.avicanton.TestSupport.follow;
import static com.example.avicanton.TestSupport.server;
import static com.example.avicanton.TestSupport.waitUntil;
import static com.example.avicanton.ui.login.LoginTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.avicanton.R;
import com.example.avicanton.ui.CompanyTreeActivity;
import com.example.avicanton.widget.tree.Node1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

import server.StandInServer;

/** J4 register with a captcha, then pick an organisation and ask to join it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * With askCaptcha, the code typed is the one the server stored for this phone, read once it
     * exists. Without it, "000000" is typed, and the second test expects that code to be refused
     * as wrong. Toasts are reset just before submit so that an earlier toast, such as one from the
     * captcha request, cannot satisfy a later check.
     */
    private static RegisterActivity fill(String phone, String password, String confirm, boolean askCaptcha) {
        server();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) register.findViewById(R.id.et_number)).setText(phone);
        if (askCaptcha) {
            register.findViewById(R.id.tv_verification).performClick();
            waitUntil(() -> StandInServer.lastCaptcha(phone) != null);
        }
        ((TextView) register.findViewById(R.id.et_code)).setText(askCaptcha ? StandInServer.lastCaptcha(phone) : "000000");
        ((TextView) register.findViewById(R.id.et_password)).setText(password);
        ((TextView) register.findViewById(R.id.et_confirm_password)).setText(confirm);
        register.findViewById(R.id.iv_bind_agree).performClick();
        assertTrue(register.findViewById(R.id.tv_login).isSelected());
        ShadowToast.reset();
        register.findViewById(R.id.tv_login).performClick();
        return register;
    }

    /**
     * Gives "137" followed by eight zero-padded digits from a random int below 100,000,000. For
     * example, 42 becomes "13700000042", so the number is always 11 characters. Repeating an
     * earlier number is unlikely but not ruled out.
     */
    private static String freshPhone() {
        return String.format("137%08d", new Random().nextInt(100_000_000));
    }

    @Test
    public void registerPickAnOrganisationAndJoin() throws Exception {
        String phone = freshPhone();
        RegisterActivity register = fill(phone, "abc123", "abc123", true);
        TextView verification = register.findViewById(R.id.tv_verification);
        // The captcha request disables this button. After advance(60_000), the test expects it
        // enabled again with the new text that ends its countdown.
        assertFalse(verification.isEnabled());
        waitUntil(() -> register.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, register.findViewById(R.id.ll_register).getVisibility());
        // Right after registering, login() reports isAgree as -1. After the join request, the same
        // field must read 0.
        assertEquals(-1, login(phone, "abc123").getAsJsonObject("data").get("isAgree").getAsInt());
        advance(60_000);
        assertEquals("重新获取", verification.getText().toString());
        assertTrue(verification.isEnabled());

        register.findViewById(R.id.ll_search).performClick();
        // The intent is read before follow() so that it can be passed back to receiveResult. 1001
        // is the request code the screen must use for this pick.
        Intent pickIntent = shadowOf(register).peekNextStartedActivityForResult().intent;
        assertEquals(1001, shadowOf(register).peekNextStartedActivityForResult().requestCode);
        CompanyTreeActivity tree = follow(register, CompanyTreeActivity.class);
        ListView list = tree.findViewById(R.id.lv_tree);
        waitUntil(() -> list.getAdapter().getCount() > 0);
        assertEquals("远航能源集团", ((Node1) list.getAdapter().getItem(0)).get_label());
        // Tapping the first node puts the company at position 2. Its row's confirm button must
        // then finish the tree screen.
        list.performItemClick(null, 0, 0);
        assertEquals("远航电子科技有限公司", ((Node1) list.getAdapter().getItem(2)).get_label());
        list.getAdapter().getView(2, null, list).findViewById(R.id.id_confirm).performClick();
        assertTrue(tree.isFinishing());
        // The result is not delivered on its own, so the tree's result intent is handed back by
        // hand. The register screen must then show the chosen name.
        shadowOf(register).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(tree).getResultIntent());
        assertEquals("远航电子科技有限公司", ((TextView) register.findViewById(R.id.tv_search)).getText().toString());

        register.findViewById(R.id.tv_join).performClick();
        waitUntil(() -> register.findViewById(R.id.ll_join_success).getVisibility() == View.VISIBLE);
        assertEquals(0, login(phone, "abc123").getAsJsonObject("data").get("isAgree").getAsInt());
        register.findViewById(R.id.tv_ok).performClick();
        assertTrue(register.isFinishing());
    }

    @Test
    public void registrationIsRefusedOnMismatchWrongCaptchaOrKnownPhone() {
        // passwords that differ: a toast and nothing sent
        RegisterActivity mismatch = fill(freshPhone(), "abc123", "abc124", false);
        assertEquals("两次密码请输入一致", ShadowToast.getTextOfLatestToast());
        assertTrue(mismatch.findViewById(R.id.tv_login).isEnabled());

        // a wrong captcha: the server's message, the form stays for another try
        RegisterActivity wrong = fill(freshPhone(), "abc123", "abc123", false);
        // Submit becoming enabled again is how the test knows the server's reply has arrived.
        waitUntil(() -> wrong.findViewById(R.id.tv_login).isEnabled());
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, wrong.findViewById(R.id.ll_register).getVisibility());

        // a phone already registered
        RegisterActivity known = fill("13800000006", "abc123", "abc123", true);
        waitUntil(() -> known.findViewById(R.id.tv_login).isEnabled());
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
    }
}
