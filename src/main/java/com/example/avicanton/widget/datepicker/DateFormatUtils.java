/*
 * Converts between epoch milliseconds and date text in the default time zone, building a new
 * SimpleDateFormat on every call.
 */
package com.example.avicanton.widget.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtils {

    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    /**
     * 时间戳转字符串: "yyyy-MM-dd", or "yyyy-MM-dd HH:mm" when isPreciseTime
     */
    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return new SimpleDateFormat(isPreciseTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD).format(new Date(timestamp));
    }

    /**
     * 字符串转时间戳; 0 when the text does not parse
     */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        try {
            // SimpleDateFormat is lenient by default and parse ignores trailing text, so
            // "2021-13-01" rolls over to January 2022 and "2021-05-03x" gives May 3; "2021" alone
            // fails.
            return new SimpleDateFormat(isPreciseTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD).parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
