package com.example.avicanton.ui.login;

import static com.example.avicanton.TestSupport.logIn;
import static com.example.avicanton.TestSupport.server;
import static com.example.avicanton.TestSupport.waitUntil;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.avicanton.R;
import com.example.avicanton.ui.CompanyTreeActivity;
import com.example.avicanton.ui.MainActivity;
import com.example.avicanton.utils.OrgUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldevel.mvvmsmart.http.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Random;

import server.StandInServer;

/** J3 log in; shared steps of the account tests (calls to the stand-in, fresh users). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * One shared generator supplies the random digits for every new phone number.
     */
    private static final Random RANDOM = new Random();

    /** A call to the stand-in server as the app makes it (POST, query parameters, the token header). */
    public static JsonObject call(String token, String path, String... kv) throws Exception {
        // server() runs before each request is made.
        server();
        StringBuilder q = new StringBuilder();
        // kv must hold key/value pairs, so its length must be even. For ("phone", "139…") the
        // query becomes "?phone=139…", and any later pair is joined with '&'. With no pairs, q
        // stays empty and no '?' is added.
        for (int i = 0; i < kv.length; i += 2) {
            q.append(i == 0 ? '?' : '&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.PORT + "/" + path + q).openConnection();
        c.setRequestMethod("POST");
        if (token != null) c.setRequestProperty("token", token);
        // Only a reply body that getInputStream returns is parsed; an HTTP error status makes
        // getInputStream throw instead.
        try (Reader r = new InputStreamReader(c.getInputStream(), UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /** Registers a new phone (password 123456) at the server; returns the new user. */
    public static JsonObject newUser() throws Exception {
        // nextInt(100_000_000) gives 0 to 99,999,999, padded to eight digits, so 42 becomes
        // "13900000042"; every phone has 11 characters.
        String phone = String.format("139%08d", RANDOM.nextInt(100_000_000));
        call(null, "account/captcha", "phone", phone);
        // Registration uses the code the server last issued for this phone, read through
        // StandInServer.lastCaptcha, and returns the reply's data object.
        return call(null, "account/register", "phone", phone, "password", "123456", "code", StandInServer.lastCaptcha(phone))
                .getAsJsonObject("data");
    }

    /** The server's answer to a login with these credentials. */
    public static JsonObject login(String phone, String password) throws Exception {
        return call(null, "account/login", "username", phone, "password", password);
    }

    /** Logs a member in through the login screen, up to the start of MainActivity. */
    public static void signIn(String phone) {
        // The started intent is only peeked, so a caller can still take it with
        // getNextStartedActivity.
        LoginActivity login = logIn(phone, "123456");
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    @Test
    public void memberLogsInToMainWithTheOrganisationAndIsRememberedNextTime() {
        LoginActivity login = logIn("13800000003", "123456");
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // OrgUtil must now hold organisation 4 and its name, and UserInfoUtil the user's mobile.
        assertEquals("4", OrgUtil.getOrgEntity().getId());
        assertEquals("精密制造一厂", OrgUtil.getOrgEntity().getName());
        assertEquals("13800000003", UserInfoUtil.getLoginUser().getMobile());

        // A fresh login screen shows the remembered phone and password, marks tv_login selected
        // and leaves the token empty. Clearing the password empties the field and deselects
        // tv_login.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000003", ((TextView) again.findViewById(R.id.et_number)).getText().toString());
        assertEquals("123456", ((TextView) again.findViewById(R.id.et_password)).getText().toString());
        assertTrue(again.findViewById(R.id.tv_login).isSelected());
        assertEquals("", UserInfoUtil.getUserToken());
        again.findViewById(R.id.iv_password_clear).performClick();
        assertEquals("", ((TextView) again.findViewById(R.id.et_password)).getText().toString());
        assertFalse(again.findViewById(R.id.tv_login).isSelected());
    }

    @Test
    public void whereALoginLeadsDependsOnTheUsersState() throws Exception {
        // not in an organisation: told so and sent to join one
        String phone = newUser().get("phone").getAsString();
        // A user in no organisation gets a toast and is sent to CompanyTreeActivity with the
        // "activity" extra "LoginActivity".
        LoginActivity none = logIn(phone, "123456");
        assertEquals("您尚未加入机构，请先加入机构", ShadowToast.getTextOfLatestToast());
        Intent tree = shadowOf(none).getNextStartedActivity();
        assertEquals(CompanyTreeActivity.class.getName(), tree.getComponent().getClassName());
        assertEquals("LoginActivity", tree.getStringExtra("activity"));

        // waiting for approval: told so, stays
        LoginActivity waiting = logIn("13800000004", "123456");
        assertEquals("管理员正在审核中，请耐心等待", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(waiting).getNextStartedActivity());

        // wrong password: the server's message, nothing remembered
        LoginActivity wrong = logIn("13800000003", "654321");
        // Waiting for a toast covers the round trip to the server. The toast must repeat the msg
        // the server gives for the same wrong credentials, and the screen stays open.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login("13800000003", "654321").get("msg").getAsString(), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(wrong).getNextStartedActivity());
        assertFalse(wrong.isFinishing());
    }
}
