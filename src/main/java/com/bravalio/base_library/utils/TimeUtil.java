/*
 * Formats millisecond timestamps as date strings and parses "yyyy-MM-dd HH:mm:ss" strings back
 * into milliseconds. Every method builds its own SimpleDateFormat with Locale.CHINA, and getHHMM
 * and getNowDate just pass a fixed pattern to getDate. A parse failure is printed and returns ""
 * or 0L instead of throwing.
 */
package com.bravalio.base_library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

//时间工具
public class TimeUtil {

    /**
     * 时间戳转化为HH:mm
     *
     * @param time
     * @return
     */
    public static String getHHMM(long time) {
        return getDate(time, "HH:mm");
    }

    /**
     * 获取当前日期
     *
     * @return
     */
    public static String getNowDate() {
        return getDate(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /**
     * 时间戳转指定时间格式
     *
     * @param time
     * @param formatStr
     * @return
     */
    public static String getDate(long time, String formatStr) {
        Date date = new Date(time);
        // A new formatter is created per call, so no SimpleDateFormat instance, which is not
        // thread-safe, is ever shared between callers.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr, Locale.CHINA);
        return simpleDateFormat.format(date);
    }

    /**
     * 指定格式时间转指定格式时间
     *
     * @param date
     * @param formatStr
     * @return
     */
    public static String getFormatDateString(String date, String formatStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr, Locale.CHINA);
        String res = "";
        try {
            // Parsing and re-formatting with the same pattern normalises the input, for example a
            // single-digit month parsed under "MM" comes back padded to two digits.
            res = simpleDateFormat.format(simpleDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 字符串pattern格式的日期转成时间戳
     *
     * @param dateString
     * @return
     */
    public static long dateToStamp(String dateString) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long res = 0L;
        try {
            // On a ParseException res keeps its initial 0L, so the caller gets the epoch value
            // rather than an exception.
            res = simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

}
