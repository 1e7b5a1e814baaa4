/*
 * Shows short toasts with the application context saved by init, so init has to run before the
 * first toast. Calls made on the main thread show the toast at once; calls from any other thread
 * are posted to a Handler bound to the main looper.
 */
package com.weldevel.mvvmsmart.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts from any thread.
 */
public class ToastUtils {
    private static Context sContext;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Called once by the Application. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void showShort(CharSequence text) {
        // Comparing loopers tells whether the caller is on the main thread, where the toast can be
        // made directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
        } else {
            HANDLER.post(() -> Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * The format and arguments are expanded first, then shown through the text overload.
     */
    public static void showShort(String format, Object... args) {
        showShort(String.format(format, args));
    }
}
