package com.example.avicanton;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.avicanton.ui.MainActivity;
import com.example.avicanton.ui.login.LoginActivity;

import com.weldevel.mvvmsmart.http.RetrofitClient;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Shared steps of the app's tests: the stand-in server, waiting for replies, following intents. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the stand-in server once; -Dstandin.port moves it (and the app) off the default port. */
    public static StandInServer server() {
        StandInServer server = StandInServer.start();
        RetrofitClient.setBaseUrl("http://127.0.0.1:" + StandInServer.PORT + "/");
        return server;
    }

    /** Fills the login screen and presses 登录, ticking the agreement if it is not ticked yet. */
    public static LoginActivity logIn(String phone, String password) {
        server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_number)).setText(phone);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        if (!login.findViewById(R.id.iv_bind_agree).isSelected()) login.findViewById(R.id.iv_bind_agree).performClick();
        ShadowToast.reset();
        login.findViewById(R.id.tv_login).performClick();
        waitUntil(() -> login.findViewById(R.id.tv_login).isEnabled());
        return login;
    }

    /** Logs a member in on the login screen (password 123456) and follows it to MainActivity. */
    public static MainActivity loginToMain(String phone) {
        LoginActivity login = logIn(phone, "123456");
        waitUntil(login::isFinishing);
        return follow(login, MainActivity.class);
    }

    /**
     * Runs the main looper, its clock moving on a little each round, until the condition holds
     * (replies come back on io threads; refresh animations run on the clock).
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            advance(20);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /** Lets the main looper's clock run. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the activity that the given one asked for last, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
