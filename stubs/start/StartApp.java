import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.avicanton.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import server.StandInServer;

/**
 * The start command (the host's part; Robolectric stands in for the device): starts the stand-in
 * server, launches the manifest's launcher activity, lets the clock run past the splash, and for
 * each screen that shows prints the activity's name and writes a PNG of it under target/start/.
 * With -Dlogin=phone:password it taps through the privacy dialog and the guide pages and logs in.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dlogin=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private int shots;
    private Activity current;

    @Test
    public void start() throws IOException {
        StandInServer.start();
        String login = System.getProperty("login", "");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        show(Robolectric.buildActivity(activityClass(launch), launch).setup().get());
        run(3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            snapshot(dialog.getWindow().getDecorView(), "privacy dialog");
            if (login.isEmpty()) {
                return;
            }
            dialog.findViewById(R.id.tv_right_common_dialog).performClick();
        }
        next();
        if (current.findViewById(R.id.banner) != null && !login.isEmpty()) {
            Banner banner = current.findViewById(R.id.banner);
            RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
            banner.setCurrentItem(2, false);
            run(500);
            for (int i = 0; i < pages.getChildCount(); i++) {
                View button = pages.getChildAt(i).findViewById(R.id.textView);
                if (button.getVisibility() == View.VISIBLE) {
                    button.performClick();
                    break;
                }
            }
            next();
        }
        if (current.findViewById(R.id.et_number) != null && !login.isEmpty()) {
            String[] pw = login.split(":", 2);
            ((EditText) current.findViewById(R.id.et_number)).setText(pw[0]);
            ((EditText) current.findViewById(R.id.et_password)).setText(pw[1]);
            if (!current.findViewById(R.id.iv_bind_agree).isSelected()) {
                current.findViewById(R.id.iv_bind_agree).performClick();
            }
            current.findViewById(R.id.tv_login).performClick();
            for (int i = 0; i < 100 && !next(); i++) {
                run(100);
            }
            for (int i = 0; i < 30; i++) {
                run(100);
            }
            show(current);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity the current one asked for, as the system would; false if none. */
    private boolean next() throws IOException {
        Intent intent = shadowOf(current).getNextStartedActivity();
        if (intent == null) {
            return false;
        }
        show(Robolectric.buildActivity(activityClass(intent), intent).setup().get());
        run(1000);
        return true;
    }

    private void show(Activity activity) throws IOException {
        current = activity;
        run(300);
        System.out.println("screen: " + activity.getClass().getName());
        snapshot(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    /** Lets the main looper run while the stand-in server answers on other threads. */
    private static void run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void snapshot(View view, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name.replace(' ', '-')));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png: " + file);
    }
}
