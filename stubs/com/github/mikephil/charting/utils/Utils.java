/* Stand-in for MPAndroidChart (not served here). */
package com.github.mikephil.charting.utils;

import java.util.Locale;

public class Utils {

    /**
     * The number with digitCount decimals, optionally grouped by thousands: (1234.5f, 0, true) gives "1,235".
     */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        return String.format(Locale.US, "%" + (separateThousands ? "," : "") + "." + digitCount + "f", number);
    }
}
