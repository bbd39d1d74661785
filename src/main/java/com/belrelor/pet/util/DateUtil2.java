/*
 * Converts date strings between the SimpleDateFormat patterns in its constants and turns compact
 * yyyyMMddHHmm timestamps into short Korean relative labels. The convert overloads share one
 * static cache of formatters filled by get, all using Locale.KOREA. The two relative-time methods
 * build fresh formatters on each call and compare against the current system clock.
 */
package com.belrelor.pet.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtil2 {
    public static final String MM_DD = "MM.dd";
    public static final String M_D = "M.d";
    public static final String YYMMDDHHMMSSSSS = "yyMMddHHmmssSSS";
    public static final String YYYYMMDD = "yyyyMMdd";
    public static final String YYYYMMDDHHMM = "yyyyMMddHHmm";
    public static final String YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
    public static final String YYYY_MM_DD = "yyyy.MM.dd";
    public static final String YYYY_MM_DD_A_HH_MM = "yyyy.MM.dd. aa hh:mm";

    /**
     * Holds one formatter per pattern string, created lazily by get and never evicted; every
     * caller of a pattern gets the same instance.
     */
    private static final Map<String, SimpleDateFormat> formatCache = new HashMap();

    /**
     * Parses originDate with originFormat and re-renders it with targetFormat. Returns null for
     * null or empty input and when parsing fails.
     */
    public static String convert(String originFormat, String targetFormat, String originDate) {
        if (TextUtils.isEmpty(originDate)) {
            return null;
        }
        SimpleDateFormat fs = get(originFormat);
        SimpleDateFormat ft = get(targetFormat);
        try {
            return ft.format(fs.parse(originDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses the cached formatter when there is one and constructs one only on a miss. The returned
     * instance is shared, so changing its settings, such as time zone or leniency, affects every
     * later call with the same pattern.
     */
    public static SimpleDateFormat get(String format) {
        SimpleDateFormat formatter = formatCache.get(format);
        if (formatter != null) {
            return formatter;
        }
        SimpleDateFormat newFormatter = new SimpleDateFormat(format, Locale.KOREA);
        formatCache.put(format, newFormatter);
        return newFormatter;
    }

    public static String convert(String format, long millisec) {
        return convert(format, new Date(millisec));
    }

    /**
     * Returns null if time does not parse as yyyyMMddHHmm in the default locale, since the
     * exception is only printed. A time an hour or more old returns time unchanged.
     */
    public static String getFloowTimeString(String time) {
        String result = null;
        try {
            long cTime = System.currentTimeMillis();
            Date date = new SimpleDateFormat("yyyyMMddHHmm").parse(time);
            Date curDate = new Date(cTime);
            long diffM = (curDate.getTime() - date.getTime()) / 60000;
            // At most one whole elapsed minute gives the just-now label, and so does a future
            // time, where the difference is negative.
            if (((curDate.getTime() - date.getTime()) / 1000) < 60000 && diffM <= 1) {
                result = "방금";
            } else if ((curDate.getTime() - date.getTime()) < 3540000) {
                result = diffM + "분전";
            } else if ((curDate.getTime() - date.getTime()) < 3600000) {
                result = diffM + "분전";
            } else {
                result = time;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds the label from diffMilli, the age in milliseconds, and diff, the whole days in it. A
     * null, "null" or unparseable timestamp falls through to the unknown label at the end.
     */
    public static String timestampToRelativeString(String timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm", Locale.KOREA);
        try {
            Date date = null;
            if (timestamp != null) {
                if (!timestamp.equalsIgnoreCase("null")) {
                    date = sdf.parse(timestamp);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    Calendar pivotDate = Calendar.getInstance();
                    pivotDate.setTime(new Date());
                    long timeMilli = cal.getTimeInMillis();
                    long pivotTimeMilli = pivotDate.getTimeInMillis();
                    long diffMilli = pivotTimeMilli - timeMilli;
                    long diff = diffMilli / 86400000;
                    // 691200000 ms is 8 days. Older dates show the full date when the year
                    // differs, otherwise MM.dd.
                    if (diffMilli > 691200000) {
                        if (pivotDate.get(Calendar.YEAR) != cal.get(Calendar.YEAR)) {
                            return new SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREA).format(cal.getTime());
                        }
                        return new SimpleDateFormat(MM_DD, Locale.KOREA).format(cal.getTime());
                    } else if (diff >= 1) {
                        if (diff < 5 && diff >= 2) {
                            // Calendar.DAY_OF_WEEK has 1 for Sunday, which is what
                            // getWeekdayName expects.
                            return getWeekdayName(cal.get(Calendar.DAY_OF_WEEK)) + new SimpleDateFormat("HH시mm분", Locale.KOREA).format(cal.getTime());
                        } else if (diff == 1) {
                            return "어제 " + new SimpleDateFormat("HH시mm분", Locale.KOREA).format(cal.getTime());
                        } else {
                            return new SimpleDateFormat("MM월dd일", Locale.KOREA).format(cal.getTime());
                        }
                    } else if (pivotDate.get(Calendar.DAY_OF_MONTH) != cal.get(Calendar.DAY_OF_MONTH)) {
                        return "어제 " + new SimpleDateFormat("HH시mm분", Locale.KOREA).format(cal.getTime());
                    } else {
                        // Same calendar day: under a minute, including future times, is just now;
                        // under an hour is whole minutes, e.g. 125000 ms gives "2분 전"; otherwise
                        // the clock time.
                        if (diffMilli < 60000) {
                            return "방금";
                        }
                        if (diffMilli < 3600000) {
                            return ((int) (diffMilli / 60000)) + "분 전";
                        }
                        return new SimpleDateFormat("HH시mm분", Locale.KOREA).format(cal.getTime());
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "알 수 없음";
    }

    public static String convert(String format, Date date) {
        return get(format).format(date);
    }

    /**
     * Maps Calendar.DAY_OF_WEEK values 1 to 7 to Korean day names with a trailing space so a time
     * can follow directly. Any other value yields an empty string.
     */
    private static String getWeekdayName(int weekday) {
        String s = "";
        switch (weekday) {
            case 1:
                s = "일요일 ";
                break;
            case 2:
                s = "월요일 ";
                break;
            case 3:
                s = "화요일 ";
                break;
            case 4:
                s = "수요일 ";
                break;
            case 5:
                s = "목요일 ";
                break;
            case 6:
                s = "금요일 ";
                break;
            case 7:
                s = "토요일 ";
                break;
        }
        return s;
    }
}
