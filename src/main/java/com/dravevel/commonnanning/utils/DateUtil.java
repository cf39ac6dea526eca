/*
 * Static helpers around java.util.Date and Calendar, building a SimpleDateFormat with Locale.CHINA
 * on every call, plus a lunar lookup based on ICU's ChineseCalendar, which needs API level 24 or
 * later. Most methods that take a string go through formatDate2, so they all expect "yyyy-MM-dd",
 * and bad input gives null. COMPARE_DATE returns false on that null; dateFormDay, daysBetween and
 * getLunar use the parsed Date directly. getLunar combines the lunar and solar festival tables
 * with lunarDay's naming into a DateInfo.Days record for one calendar cell.
 */
package com.dravevel.commonnanning.utils;

import android.icu.util.ChineseCalendar;

import com.dravevel.commonnanning.ui.entity.DateInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具: 格式化、解析、天数差、倒计时文字和农历(日历界面)。
 */
public class DateUtil {

    /** 年-月-日 */
    public static final String dateYMD = "yyyy-MM-dd";
    /** 年-月 */
    public static final String YM = "yyyy-MM";

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] LUNAR_MONTH = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DAY_TEN = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_DAY_ONE = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public static String date2Str(Date date, String pattern) {
        // A new formatter is made per call, so no SimpleDateFormat instance, which is not
        // thread-safe, is ever shared.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static Date strToDate(String str) {
        return formatDate2(str);
    }

    /** yyyy-MM-dd 解析; 解析不了返回 null */
    public static Date formatDate2(String str) {
        try {
            // parse reads from the start of the string and ignores trailing text, so a value with
            // a time after the date still parses; the formatter is lenient by default, so a day of
            // 32 rolls into the next month.
            return new SimpleDateFormat(dateYMD, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /** 今天 yyyy-MM-dd */
    public static String getCurDate() {
        return date2Str(new Date(), dateYMD);
    }

    /** yyyy-MM-dd 的日(1..31) */
    public static int dateFormDay(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(formatDate2(date));
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** 两个 yyyy-MM-dd 之间的天数(晚数) */
    public static int daysBetween(String start, String end) {
        long ms = formatDate2(end).getTime() - formatDate2(start).getTime();
        // Rounding instead of truncating absorbs daylight-saving shifts: a 23-hour span gives
        // 82,800,000 / 86,400,000 ≈ 0.96, which rounds to 1 day. An end earlier than start gives a
        // negative count.
        return (int) Math.round(ms / (24d * 3600 * 1000));
    }

    /**
     * field is a Calendar field constant, for example Calendar.DAY_OF_MONTH with -1 for the
     * previous day; Calendar.add carries over month and year boundaries.
     */
    public static Date addDate(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    public static String formatYear(Date date) {
        return date2Str(date, "yyyy");
    }

    public static String formatMonth(Date date) {
        return date2Str(date, "MM");
    }

    public static String formatYearMonth(Date date) {
        return date2Str(date, YM);
    }

    /** 秒数 -> HH:mm:ss */
    public static String formatLongToTimeStr(long seconds) {
        // For example, 3725 seconds gives 3725/3600 = 1 hour, 3725 % 3600 = 125 and 125/60 = 2
        // minutes, and 3725 % 60 = 5 seconds, so "01:02:05"; hours above 99 print with more digits
        // instead of wrapping.
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    /** 毫秒时间 -> pattern */
    public static String timeTo(String pattern, long time) {
        return date2Str(new Date(time), pattern);
    }

    /** day 是否在 [start, end] 之间(都为 yyyy-MM-dd) */
    public static boolean COMPARE_DATE(String day, String start, String end) {
        Date d = formatDate2(day);
        Date s = formatDate2(start);
        Date e = formatDate2(end);
        if (d == null || s == null || e == null) {
            return false;
        }
        // Both ends are inclusive, so a day equal to start or end returns true.
        return !d.before(s) && !d.after(e);
    }

    /** 周几 */
    public static String getDayOfWeekByDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes WEEK starting
        // at 周日.
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 农历: 农历日期、要显示的文字(节日或农历日)和是否节日。
     *
     * @param date yyyy-MM-dd
     */
    public static DateInfo.Days getLunar(String date) {
        Calendar solar = Calendar.getInstance();
        solar.setTime(formatDate2(date));
        ChineseCalendar lunar = new ChineseCalendar(solar.getTime());
        // ChineseCalendar.MONTH is 0-based, so 1 is added to get 1..12; the leap flag is read
        // separately because a leap month reuses the number of the month before it.
        int month = lunar.get(ChineseCalendar.MONTH) + 1;
        int day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        String monthName = (leap ? "闰" : "") + LUNAR_MONTH[month - 1];
        String dayName = lunarDay(day);

        // Lunar festivals are skipped in a leap month, so its day 15 is not named like the regular
        // month's. Otherwise a lunar festival wins over a solar one falling on the same day.
        String festival = leap ? null : lunarFestival(month, day);
        if (festival == null) {
            festival = solarFestival(solar.get(Calendar.MONTH) + 1, solar.get(Calendar.DAY_OF_MONTH));
        }
        DateInfo.Days days = new DateInfo.Days();
        days.setNongliDate(monthName + dayName);
        if (festival != null) {
            days.setDisplayNongliDate(festival);
            days.setHoliday(true);
        } else {
            // Days without a festival show the day name, except day 1 of a month, which shows the
            // month name instead; for example, day 1 of the eighth month shows 八月 rather than 初一.
            days.setDisplayNongliDate(day == 1 ? monthName : dayName);
            days.setHoliday(false);
        }
        return days;
    }

    private static String lunarDay(int day) {
        // 10, 20 and 30 are handled separately because the tables would give 十十, 廿十 and 三十. Other
        // days combine tens and units: 23 gives 廿 + 三 = 廿三, and 5 gives 初 + 五 = 初五.
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        return LUNAR_DAY_TEN[day / 10] + LUNAR_DAY_ONE[day % 10];
    }

    /**
     * Takes the 1-based lunar month and day as computed in getLunar.
     */
    private static String lunarFestival(int month, int day) {
        if (month == 1 && day == 1) return "春节";
        if (month == 1 && day == 15) return "元宵";
        if (month == 5 && day == 5) return "端午";
        if (month == 7 && day == 7) return "七夕";
        if (month == 8 && day == 15) return "中秋";
        if (month == 9 && day == 9) return "重阳";
        if (month == 12 && day == 8) return "腊八";
        return null;
    }

    /**
     * Takes the Gregorian month as Calendar.MONTH + 1, so January is 1.
     */
    private static String solarFestival(int month, int day) {
        if (month == 1 && day == 1) return "元旦";
        if (month == 2 && day == 14) return "情人节";
        if (month == 5 && day == 1) return "劳动节";
        if (month == 6 && day == 1) return "儿童节";
        if (month == 10 && day == 1) return "国庆节";
        if (month == 12 && day == 25) return "圣诞节";
        return null;
    }
}
