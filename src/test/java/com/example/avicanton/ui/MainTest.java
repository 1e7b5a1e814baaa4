/*
 * Checks MainActivity's five-tab bar and its back-key handling, after LoginTest.signIn has logged
 * a member in. The first test clicks every tab on two passes and after each click finds the one
 * fragment that is not hidden. It checks that fragment's class, that the second pass gets the same
 * instances as the first, the status-bar colour, and that only the clicked tab is selected.
 * Destroying the activity must then leave none of those fragments on the default EventBus. The
 * second test sends back presses through the back helper and checks when main, and a LoginActivity
 * under it, finish.
 */
package com.example.avicanton.ui;

import static com.example.avicanton.ui.login.LoginTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.example.avicanton.R;
import com.example.avicanton.ui.fragment.CarbonEmissionFragment;
import com.example.avicanton.ui.fragment.EnergyConsumptionFragment;
import com.example.avicanton.ui.fragment.EnvironmentFragment;
import com.example.avicanton.ui.fragment.EquipmentFragment;
import com.example.avicanton.ui.fragment.HomeFragment;
import com.example.avicanton.ui.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J8 main: five tabs, each fragment made once and then hidden or shown; back twice exits (also from login). */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void eachTabShowsItsFragmentAndSwitchingBackKeepsIt() {
        // signIn drives the login screen until it starts MainActivity, so the main built next
        // belongs to a logged-in member.
        signIn("13800000003");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // tabs, kinds and bars are parallel arrays indexed by tab position: the tab view, the
        // fragment class it must show, and the status-bar colour it must set.
        int[] tabs = {R.id.tab_home_main, R.id.tab_sort_main, R.id.tab_money_main, R.id.tab_community_main, R.id.tab_member_main};
        Class<?>[] kinds = {HomeFragment.class, CarbonEmissionFragment.class, EquipmentFragment.class,
                EnergyConsumptionFragment.class, EnvironmentFragment.class};
        int[] bars = {Color.WHITE, Color.WHITE, Color.BLACK, Color.WHITE, Color.BLACK};
        // made keeps the fragment seen on the first pass; the assertSame on the second pass proves
        // a tab reuses its fragment instead of creating a new one.
        Fragment[] made = new Fragment[5];
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 5; i++) {
                main.findViewById(tabs[i]).performClick();
                // Idling the main looper runs the fragment transaction the click posted; without
                // it the fragment list would still show the previous tab.
                shadowOf(Looper.getMainLooper()).idle();
                Fragment shown = null;
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    // Fragments of other tabs stay attached but hidden, so the non-hidden one is
                    // the fragment of the tab just clicked.
                    if (!f.isHidden()) shown = f;
                }
                if (pass == 0) made[i] = shown;
                assertTrue(kinds[i].isInstance(shown));
                assertSame(made[i], shown);
                // The colour is checked on the second pass, when each click switches back to a
                // fragment that already exists; for example tab index 2 must give Color.BLACK.
                if (pass == 1) assertEquals(bars[i], main.getWindow().getStatusBarColor());
                // For i = 2, only tab_money_main may report isSelected() true and the other four
                // false.
                for (int t = 0; t < 5; t++) assertEquals(t == i, main.findViewById(tabs[t]).isSelected());
            }
        }
        // Ten clicks leaving five fragments confirms each tab's fragment was added once.
        assertEquals(5, main.getSupportFragmentManager().getFragments().size());

        // a closed main leaves no tab on the event bus
        controller.destroy();
        for (Fragment f : made) assertFalse(EventBus.getDefault().isRegistered(f));
    }

    /**
     * Resets recorded toasts so the result is the toast from this press alone, or null if none. It
     * then calls onKeyDown directly with a back key-down event.
     */
    private static String back(Activity screen) {
        ShadowToast.reset();
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void backTwiceClosesEveryScreenFromMainOrLogin() {
        signIn("13800000003");
        // This login screen, built before main, sits below it; the second back on main must finish
        // it as well.
        LoginActivity below = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first press only shows the toast and main keeps running; the next press finishes it.
        assertEquals("再按一次退出APP", back(main));
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
        assertTrue(below.isFinishing());

        // The same two-press rule is checked on a login screen on its own.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("再按一次退出APP", back(login));
        assertFalse(login.isFinishing());
        back(login);
        assertTrue(login.isFinishing());
    }
}
