// Stand-in for the TMS push SDK (com.tms.sdk.common.util.DateUtil): dates as yyyyMMdd, times as
// HHmmss, timestamps as yyyyMMddHHmmss. Unreadable dates count as no difference.
package com.tms.sdk.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DateUtil {

    private DateUtil() {
    }

    public static String getNowDate() {
        return format("yyyyMMddHHmmss", new Date());
    }

    public static String getNowDateMo() {
        return format("yyyyMMdd", new Date());
    }

    public static String getTomorrowDate(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parse("yyyyMMdd", date));
            calendar.add(Calendar.DATE, 1);
            return format("yyyyMMdd", calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    /** Whole days from begin to end. */
    public static long diffOfDate(String begin, String end) {
        try {
            return TimeUnit.MILLISECONDS.toDays(parse("yyyyMMdd", end).getTime() - parse("yyyyMMdd", begin).getTime());
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Seconds from begin to end, both times of the given day. */
    public static long diffOfTime(String begin, String end, String date) {
        try {
            return TimeUnit.MILLISECONDS.toSeconds(parse("yyyyMMddHHmmss", date + end).getTime()
                    - parse("yyyyMMddHHmmss", date + begin).getTime());
        } catch (ParseException e) {
            return 0;
        }
    }

    public static boolean isDateAfter(String date, String other) {
        try {
            return parse("yyyyMMdd", date).after(parse("yyyyMMdd", other));
        } catch (ParseException e) {
            return false;
        }
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    private static Date parse(String pattern, String text) throws ParseException {
        if (text == null) {
            throw new ParseException("null", 0);
        }
        return new SimpleDateFormat(pattern, Locale.US).parse(text);
    }
}
