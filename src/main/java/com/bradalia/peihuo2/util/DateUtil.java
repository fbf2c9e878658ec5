/*
 * Date helpers built on the default time zone. Each method creates its own SimpleDateFormat with
 * either the "yyyy-MM-dd" or the "yyyy-MM-dd HH:mm:ss" pattern, and unparseable input throws
 * ParseException.
 */
package com.bradalia.peihuo2.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    public static boolean isToday(String orderTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentTime = simpleDateFormat.format(new Date());
        // orderTime must be date only; a value such as "2000-01-01 10:00:00" never equals today's
        // "yyyy-MM-dd" text.
        return orderTime.equals(currentTime);
    }

    public static String getCurrentDateStr() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date());
    }

    public static long getHoursToNow(String time) throws ParseException {
        long hours;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(simpleDateFormat.parse(time));
        long oldTime = calendar.getTimeInMillis();
        long nowTime = System.currentTimeMillis();
        // Integer division truncates, so 1 hour 59 minutes ago gives 1, and a time in the future
        // gives a negative count.
        hours = (nowTime - oldTime) / 1000 / 60 / 60;

        return hours;
    }

    public static String getHourAndMinutToNow(String time) throws Exception {
        long hours;
        long minutes;
        long totalMinutes;
        String period = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(simpleDateFormat.parse(time));
        long oldTime = calendar.getTimeInMillis();
        long nowTime = System.currentTimeMillis();
        // For example, 125 elapsed minutes gives hours 2 and minutes 5, producing "2小时5分"; a
        // future time gives negatives such as -1 and -5 for -65.
        totalMinutes = (nowTime - oldTime) / 1000 / 60;
        hours = totalMinutes / 60;
        minutes = totalMinutes % 60;

        period = hours + "小时" + minutes + "分";
        return period;
    }

    public static String getPeriod(String copyOrderTime, String completeTime) throws Exception {
        long hours;
        long minutes;
        long totalMinutes;
        String period = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(simpleDateFormat.parse(copyOrderTime));
        long oldTime = calendar.getTimeInMillis();
        // The same Calendar is reused; oldTime was already read from it, so overwriting it with
        // completeTime is safe.
        calendar.setTime(simpleDateFormat.parse(completeTime));
        long nowTime = calendar.getTimeInMillis();
        totalMinutes = (nowTime - oldTime) / 1000 / 60;
        hours = totalMinutes / 60;
        minutes = totalMinutes % 60;

        period = hours + "小时" + minutes + "分";
        return period;
    }
}
