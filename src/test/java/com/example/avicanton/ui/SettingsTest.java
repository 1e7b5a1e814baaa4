/*
 * Checks the settings tab (tab_member_main) of MainActivity. The version label must match the
 * package's versionName. Each settings row must start its screen with the expected "activity"
 * extra. The tab's EnvironmentViewModel must report whether a sensor query returned data. Signing
 * out must clear the stored token and lead to LoginActivity.
 */
package com.example.avicanton.ui;

import static com.example.avicanton.TestSupport.follow;
import static com.example.avicanton.TestSupport.waitUntil;
import static com.example.avicanton.ui.login.LoginTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.example.avicanton.R;
import com.example.avicanton.ui.fragment.EnvironmentFragment;
import com.example.avicanton.ui.login.AgreementActivity;
import com.example.avicanton.ui.login.ForgetPasswordActivity;
import com.example.avicanton.ui.login.LoginActivity;
import com.example.avicanton.ui.login.PrivacyActivity;
import com.example.avicanton.vm.EnvironmentViewModel;
import com.weldevel.mvvmsmart.http.UserInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J17 settings tab: version, each row's screen, sign out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void eachRowOpensItsScreenAndSignOutClearsTheToken() throws Exception {
        signIn("13800000003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_member_main).performClick();
        // Idling lets the tab's fragment transaction commit before its views such as tv_about are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        String version = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName;
        assertEquals("1.0", version);
        assertEquals(version, ((TextView) main.findViewById(R.id.tv_about)).getText().toString());

        // rows, screens and callers are parallel arrays: the row clicked, the activity it must
        // start, and its "activity" extra, where null means the intent carries none. Protocol and
        // about both open AgreementActivity and differ only by that extra.
        int[] rows = {R.id.rlt_protocol, R.id.rlt_about, R.id.rlt_privacy, R.id.rtl_modify_password};
        Class<?>[] screens = {AgreementActivity.class, AgreementActivity.class, PrivacyActivity.class, ForgetPasswordActivity.class};
        String[] callers = {null, "MainActivity", null, "MainActivity"};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the start caused by its own click.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertEquals(callers[i], opened.getStringExtra("activity"));
        }

        // the tab's sensor list: none under a parent, then the organisation's own ones, which count as data
        EnvironmentViewModel vm = new ViewModelProvider(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EnvironmentFragment).findFirst().get()).get(EnvironmentViewModel.class);
        // With "1" as the second argument the list arrives but isData stays false. With "" the
        // list is non-empty and isData is true.
        vm.getFindEnvironmental("4", "1");
        waitUntil(() -> vm.liveData.getValue() != null);
        assertFalse(vm.isData.getValue());
        vm.getFindEnvironmental("4", "");
        waitUntil(() -> !vm.liveData.getValue().isEmpty());
        assertTrue(vm.isData.getValue());

        // The token is non-empty before sign-out. follow expects main to start LoginActivity,
        // after which the token reads "".
        assertFalse(UserInfoUtil.getUserToken().isEmpty());
        main.findViewById(R.id.btn_sign_out).performClick();
        follow(main, LoginActivity.class);
        assertEquals("", UserInfoUtil.getUserToken());
    }
}
