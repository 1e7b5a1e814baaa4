/*
 * Checks the start-up screens. The splash shows a privacy dialog, the guide pages lead to login,
 * and the agreement, about and privacy screens show their asset texts. startSplash builds
 * SplashActivity and advances 2500 ms before the dialog is looked for; links reads the clickable
 * spans from the dialog's text. The first test accepts the dialog, walks the guide to login, and
 * then starts the splash again to check that the second start skips both dialog and guide. Other
 * tests check that declining closes the app, that destroying the splash early starts nothing, and
 * that each text screen shows its asset's content.
 */
package com.example.avicanton.ui;

import static com.example.avicanton.TestSupport.advance;
import static com.example.avicanton.TestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.avicanton.R;
import com.example.avicanton.ui.login.AgreementActivity;
import com.example.avicanton.ui.login.LoginActivity;
import com.example.avicanton.ui.login.PrivacyActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J1 start with the privacy dialog, J2 guide pages, J6 agreement texts. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The splash is built fully set up and the clock is moved 2500 ms before it is returned;
     * leavingTheSplashEarlyOpensNothing stops at 1000 ms instead.
     */
    private SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        advance(2500);
        return splash;
    }

    /**
     * Returns every ClickableSpan over the whole text of the dialog's textView, in span order. The
     * cast requires that text to be a Spanned.
     */
    private static ClickableSpan[] links(Dialog dialog) {
        TextView text = dialog.findViewById(R.id.textView);
        Spanned spanned = (Spanned) text.getText();
        return spanned.getSpans(0, spanned.length(), ClickableSpan.class);
    }

    @Test
    public void firstStartShowsPrivacyDialogThenGuideThenLogin() {
        SplashActivity splash = startSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ClickableSpan[] links = links(dialog);
        // There are exactly two links: the first must open AgreementActivity and the second
        // PrivacyActivity. Each getNextStartedActivity consumes the intent it checks.
        assertEquals(2, links.length);
        links[0].onClick(dialog.findViewById(R.id.textView));
        assertEquals(AgreementActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(dialog.findViewById(R.id.textView));
        assertEquals(PrivacyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The right-hand button accepts; the splash finishes and starts the guide.
        dialog.findViewById(R.id.tv_right_common_dialog).performClick();
        assertTrue(splash.isFinishing());
        GuidePagesActivity guide = follow(splash, GuidePagesActivity.class);
        Banner banner = guide.findViewById(R.id.banner);
        assertEquals(3, banner.getRealCount());
        // The banner's ViewPager2 holds a RecyclerView as its first child. Creating and binding a
        // holder for position 2 gives the third page's view without swiping, and its textView
        // leads to login.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        RecyclerView.ViewHolder third = pages.getAdapter().createViewHolder(pages, 0);
        pages.getAdapter().bindViewHolder(third, 2);
        third.itemView.findViewById(R.id.textView).performClick();
        follow(guide, LoginActivity.class);

        // a later start goes straight to login: no dialog, no guide
        ShadowDialog.reset();
        SplashActivity again = startSplash();
        assertNull(ShadowDialog.getLatestDialog());
        follow(again, LoginActivity.class);
    }

    @Test
    public void declineClosesTheApp() {
        SplashActivity splash = startSplash();
        // The left-hand button declines: the splash finishes, starts nothing, and the dialog is no
        // longer showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left_common_dialog).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingTheSplashEarlyOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is destroyed at 1000 ms and the clock then moves 2000 ms more, to 3000 ms,
        // past the 2500 ms that startSplash waits. No dialog may appear and no screen may start
        // after destruction.
        advance(1000);
        splash.pause().stop().destroy();
        advance(2000);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void agreementAboutAndPrivacyTexts() throws Exception {
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        // AgreementActivity.getString turns an asset stream into text. Without an extra the screen
        // shows agreement.txt; with "activity" set to "MainActivity" it shows about.txt.
        assertEquals(AgreementActivity.getString(agreement.getAssets().open("agreement.txt")),
                ((TextView) agreement.findViewById(R.id.tv_content_title)).getText().toString());
        Intent about = new Intent().putExtra("activity", "MainActivity");
        AgreementActivity aboutScreen = Robolectric.buildActivity(AgreementActivity.class, about).setup().get();
        assertEquals(AgreementActivity.getString(agreement.getAssets().open("about.txt")),
                ((TextView) aboutScreen.findViewById(R.id.tv_content_title)).getText().toString());
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
        // PrivacyActivity is compared with privacy.txt, read through the same helper from the
        // agreement screen's assets.
        assertEquals(AgreementActivity.getString(agreement.getAssets().open("privacy.txt")),
                ((TextView) privacy.findViewById(R.id.tv_content_title)).getText().toString());
    }
}
