/*
 * Static helpers for converting date-time text between UTC and the device's default time zone,
 * turning strings into epoch milliseconds and back, building duration labels from millisecond or
 * second counts, and finding the bounds of days, weeks, months and years. Each method makes its
 * own SimpleDateFormat or Calendar, so no state is shared between calls. Most parsers catch
 * ParseException, print it, and fall back to "" or 0, so callers must treat those values as
 * failure. The UTC helpers such as utcToLocal and utcToLocalString feed the relative-time labels
 * in the calculateTimeDiff methods. The start and end helpers getDayStartTime and getDayEndTime
 * back the week, month and year range methods.
 */
package com.valrevan.gps.util;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.valrevan.R;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Full pattern used by most string conversions here. It is also the pattern utcToLocalString
     * and getNowUTCTimeString produce, so text from one method can be passed to another.
     */
    public static final String formatType = "yyyy-MM-dd HH:mm:ss";
    /**
     * Minute-precision pattern. getCurrentTimeInteger and getBeforeDayAllTime build text in this
     * shape by appending " 00:00" to a day string.
     */
    private static final String HourformatType = "yyyy-MM-dd HH:mm";
    private static final String HourMinformatType = "HH:mm";
    public static final String DayformatType = "yyyy-MM-dd";

    /**
     * Reads text as UTC wall time and rewrites it as default-zone wall time. For example,
     * "2020-01-01 00:00:00" becomes "2020-01-01 08:00:00" on a UTC+8 device. Null, empty or
     * unparseable input returns "".
     */
    public static String fromUtc(String UTCTime) {
        if (TextUtils.isEmpty(UTCTime))
            return "";
        SimpleDateFormat format = new SimpleDateFormat(formatType, Locale.US);
        String localTime = "";
        try {
            // The zone must be UTC before parsing and switched to the default zone before
            // formatting. The same formatter then turns one instant into two different wall-clock
            // texts.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = format.parse(UTCTime);
            format.setTimeZone(TimeZone.getDefault());
            localTime = format.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return localTime;
    }

    /**
     * Subtracts the local zone and DST offsets from the text, read as local time, to get UTC wall
     * time in the same pattern. On UTC+8, "2020-01-01 08:00:00" gives "2020-01-01 00:00:00". Null
     * or unparseable text returns "".
     */
    public static String localToUTC(String localTime) {
        if (localTime == null)
            return "";
        SimpleDateFormat format = new SimpleDateFormat(formatType, Locale.US);

        Date date = null;

        try {
            date = format.parse(localTime);

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        long ts = date.getTime();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ts);
        // The offsets are read at the parsed instant, so a DST offset in force on that date is
        // removed along with the standard offset.
        cal.add(Calendar.MILLISECOND, -(cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)));
        date = new Date(cal.getTimeInMillis());
        // The formatter still uses the default zone. The shifted instant therefore prints as the
        // UTC clock reading.
        return format.format(date.getTime());
    }


    /**
     * Converts UTC text to local text, then to millis in the default zone, then moves back
     * stopTimeSec seconds and formats the result. With UTC+8, "2020-01-01 00:00:00" and 60 give
     * "2020-01-01 07:59:00".
     */
    public static String fromUtcTolong(String UTCTime, long stopTimeSec) {
        String localTime = "";

        SimpleDateFormat format = new SimpleDateFormat(formatType, Locale.US);
        try {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = format.parse(UTCTime);
            format.setTimeZone(TimeZone.getDefault());
            localTime = format.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If the UTC parse failed, localTime is "" and convertAlltolong returns 0. The interval is
        // then zero or negative, and fromUtc(long) turns that into "".
        long dateInterval = convertAlltolong(localTime) - stopTimeSec * 1000;

        return fromUtc(dateInterval);
    }

    /**
     * Date-only version of fromUtc. The day is taken as UTC midnight, so zones west of UTC show
     * the previous date. For example, "2020-01-02" becomes "2020-01-01" at UTC-5.
     */
    public static String DayfromUtc(String UTCTime) {
        if (StringUtils.isEmpty(UTCTime))
            return "";
        SimpleDateFormat format = new SimpleDateFormat(DayformatType, Locale.US);
        String localTime = "";
        try {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = format.parse(UTCTime);
            format.setTimeZone(TimeZone.getDefault());
            localTime = format.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return localTime;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" text in the default zone into epoch millis. Returns 0 when parsing
     * fails, which callers cannot tell apart from the epoch itself.
     */
    public static long convert2long(String time) {
        SimpleDateFormat format = new SimpleDateFormat(HourformatType, Locale.US);
        long l = 0;
        try {
            Date d = format.parse(time);
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Gives the millis of local midnight for a "yyyy-MM-dd" day. Returns 0 on failure.
     */
    public static long convertDayTolong(String time) {
        SimpleDateFormat format = new SimpleDateFormat(DayformatType, Locale.US);
        long l = 0;
        try {
            Date d = format.parse(time);
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Parses full-pattern text in the default zone. fromUtcTolong depends on this to turn its
     * local text back into an instant.
     */
    public static long convertAlltolong(String time) {
        SimpleDateFormat format = new SimpleDateFormat(formatType, Locale.US);
        long l = 0;
        try {
            Date d = format.parse(time);
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Only hour and minute are parsed, so the date fields default to 1970-01-01 in the default
     * zone. On UTC+8, "08:30" yields 1,800,000. On a UTC device the same text yields 30,600,000.
     */
    public static long convertHourMintolong(String time) {
        SimpleDateFormat format = new SimpleDateFormat(HourMinformatType, Locale.US);
        long l = 0;
        try {
            Date d = format.parse(time);
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * Despite its name, this formats a millisecond instant in the default zone. Zero and negative
     * values return "", and fromUtcTolong relies on that to signal failure.
     */
    public static String fromUtc(long time) {
        SimpleDateFormat format = new SimpleDateFormat(formatType, Locale.US);
        String localTime = "";
        if (time > 0) {
            format.setTimeZone(TimeZone.getDefault());
            localTime = format.format(new Date(time));
        }
        return localTime;
    }

    /**
     * Reads text as default-zone time and prints the same instant as UTC. This is the reverse of
     * fromUtc(String). Unparseable text gives "" after the stack trace is printed.
     */
    public static String toUtc(String localTime) {
        if (StringUtils.isEmpty(localTime))
            return "";
        SimpleDateFormat format = new SimpleDateFormat(DateUtils.formatType, Locale.ENGLISH);
        String utc = "";
        try {
            Date date = format.parse(localTime);
            // Parsing has already happened in the default zone. Setting UTC only now changes how
            // the instant is printed.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            utc = format.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return utc;
    }

    /**
     * Prints a Date's instant as UTC text. calculateTimeDiff2(Context, long) uses this to get a
     * string it can feed to the UTC-to-local helpers.
     */
    public static String toUtc(Date localDate) {
        if (localDate == null)
            return "";
        SimpleDateFormat format = new SimpleDateFormat(DateUtils.formatType, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String utc = format.format(localDate);
        return utc;
    }


    /**
     * 获得当前时区（偏移秒数）
     */
    public static long getCurrentTimeZone() {
        // ZONE_OFFSET is the raw standard offset and leaves out DST. Dividing by 1000 gives
        // seconds, so UTC+8 returns 28800 all year.
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        long distance = cal.get(Calendar.ZONE_OFFSET) / 1000;
        return distance;
    }


    /**
     * 计算从 beginTimeMillis 到现在经过的时长
     */
    public static String getTimeGapStr(Context context, long beginTimeMillis) {
        // A beginTimeMillis later than now gives a negative span, which getTimeStr renders as "".
        long mo = System.currentTimeMillis() - beginTimeMillis;
        return getTimeStr(context, mo);
    }

    /**
     * Splits a millisecond span into days, hours, minutes and seconds. It labels only the largest
     * nonzero unit plus the next one down. For example, 90,061,000 ms is 1 day 1 h 1 min 1 s and
     * prints as day and hour only. Spans under one second, and negative spans, return "".
     */
    public static String getTimeStr(Context context, long millisecond) {
        long day = millisecond / (1000 * 60 * 60 * 24);
        // Each remainder feeds the next division. This keeps every unit below its own ceiling,
        // with hours 0 to 23 and minutes and seconds 0 to 59.
        long hourMod = millisecond % (1000 * 60 * 60 * 24);
        long hour = hourMod / (1000 * 60 * 60);
        long minuteMod = hourMod % (1000 * 60 * 60);
        long minute = minuteMod / (1000 * 60);
        long sec = (minuteMod % (1000 * 60) / 1000);
        String timeStr = "";
        if (day > 0)
            timeStr = (day > 1 ? "" + day + context.getString(R.string.info_pop_day) : "" + day + context.getString(R.string.info_pop_day)) + hour + context.getString(R.string.info_pop_hour);
        else if (hour > 0)
            timeStr = hour + context.getString(R.string.info_pop_hour) + minute + context.getString(R.string.info_pop_minute);
        else if (minute > 0)
            timeStr = minute + context.getString(R.string.info_pop_minute) + sec + context.getString(R.string.info_pop_second);
        else if (sec > 0)
            timeStr = sec + context.getString(R.string.info_pop_second);
        return timeStr;
    }

    /**
     * Concatenates every nonzero unit of a millisecond span and skips zero units. For example,
     * 3,601,000 ms prints hour and second with no minute part. A span under one second gives "".
     */
    public static String getTimeAllStr(Context context, long millisecond) {
        long day = millisecond / (1000 * 60 * 60 * 24);
        long hourMod = millisecond % (1000 * 60 * 60 * 24);
        long hour = hourMod / (1000 * 60 * 60);
        long minuteMod = hourMod % (1000 * 60 * 60);
        long minute = minuteMod / (1000 * 60);
        long sec = (minuteMod % (1000 * 60) / 1000);

        String timeStr = "";
        if (day > 0) {
            timeStr += day + context.getString(R.string.day);
        }
        if (hour > 0) {
            timeStr += hour + context.getString(R.string.hour);
        }
        if (minute > 0) {
            timeStr += minute + context.getString(R.string.min);
        }
        if (sec > 0) {
            timeStr += sec + context.getString(R.string.second);
        }
        return timeStr;
    }

    /**
     * Same unit breakdown as getTimeAllStr, but the argument is read as seconds, not milliseconds.
     * For example, 90,061 prints 1 day, 1 hour, 1 minute and 1 second.
     */
    public static String getSecondToAllStr(Context context, long millisecond) {
        long day = millisecond / (60 * 60 * 24);
        long hourMod = millisecond % (60 * 60 * 24);
        long hour = hourMod / (60 * 60);
        long minuteMod = hourMod % (60 * 60);
        long minute = minuteMod / (60);
        long sec = (minuteMod % (60));

        String timeStr = "";
        if (day > 0) {
            timeStr += day + context.getString(R.string.day);
        }
        if (hour > 0) {
            timeStr += hour + context.getString(R.string.hour);
        }
        if (minute > 0) {
            timeStr += minute + context.getString(R.string.min);
        }
        if (sec > 0) {
            timeStr += sec + context.getString(R.string.second);
        }
        return timeStr;
    }

    /**
     * Input is in seconds. Returns the whole-day count, or "00" when it is zero or negative.
     * Nonzero values are not padded, so 2 days gives "2".
     */
    public static String getDayTimeStr(long millisecond) {
        long day = millisecond / (60 * 60 * 24);
        String temp_day = "00";
        if (day > 0)
            temp_day = "" + day;
        return temp_day;
    }

    /**
     * Hour within the day, from 0 to 23, for a second count. For example, 90,000 seconds gives
     * "1". Zero gives "00", and single digits stay unpadded.
     */
    public static String getHourTimeStr(long millisecond) {
        long hourMod = millisecond % (60 * 60 * 24);
        long hour = hourMod / (60 * 60);
        String temp_hour = "00";
        if (hour > 0)
            temp_hour = "" + hour;
        return temp_hour;
    }

    /**
     * Total hours in a second count, not wrapped at a day. For example, 90,000 seconds gives "25".
     */
    public static String getHourStr(long millisecond) {
        long hour = millisecond / (60 * 60);
        String temp_hour = "00";
        if (hour > 0)
            temp_hour = "" + hour;
        return temp_hour;
    }

    /**
     * Minutes within the hour for a second count. For example, 3,725 gives "2".
     */
    public static String getMinStr(long millisecond) {
        long hourMod = millisecond % (60 * 60);
        long hour = hourMod / (60);
        String temp_hour = "00";
        if (hour > 0)
            temp_hour = "" + hour;
        return temp_hour;
    }

    /**
     * Seconds within the minute for a second count. For example, 3,725 gives "5", and 3,720 gives
     * "00".
     */
    public static String getSecondStr(long millisecond) {
        long hour = millisecond % (60);
        String temp_hour = "00";
        if (hour > 0)
            temp_hour = "" + hour;
        return temp_hour;

    }

    /**
     * Taking the day remainder first makes no difference here, because the hour remainder already
     * lies inside it. The result matches getMinStr.
     */
    public static String getMinTimeStr(long millisecond) {
        long hourMod = millisecond % (60 * 60 * 24);
        long minuteMod = hourMod % (60 * 60);
        long minute = minuteMod / (60);
        String temp_minute = "00";
        if (minute > 0)
            temp_minute = "" + minute;
        return temp_minute;
    }

    /**
     * The two clock reads cancel out, so time ends up equal to gap plus the few milliseconds
     * between the reads. That value is then formatted as a default-zone instant.
     */
    public static String getData(long gap) {
        long a = System.currentTimeMillis() - gap;
        long time = System.currentTimeMillis();
        time = time - a;
        String dateString = "";
        SimpleDateFormat format = new SimpleDateFormat(formatType, Locale.US);
        dateString = format.format(new Date(time));
        return dateString;
    }

    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(DayformatType, Locale.US);
        String dateString = "";
        dateString = format.format(date);
        return dateString;
    }

    public static String getCurrentTime() {
        SimpleDateFormat format = new SimpleDateFormat(DayformatType, Locale.US);
        String dateString = "";
        dateString = format.format(new Date(System.currentTimeMillis()));
        return dateString;
    }

    /**
     * Today's date followed by " 00:00", giving local midnight in the minute-precision pattern.
     */
    public static String getCurrentTimeInteger() {
        SimpleDateFormat format = new SimpleDateFormat(DayformatType, Locale.US);
        String dateString = "";
        dateString = format.format(new Date(System.currentTimeMillis())) + " 00:00";
        return dateString;
    }

    public static String getCurrentAllTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(HourformatType, Locale.US);
        String dateString = "";
        dateString = format.format(date);
        return dateString;
    }

    public static String getCurrentStartAllTime() {
        SimpleDateFormat format = new SimpleDateFormat(HourformatType, Locale.US);
        String dateString = "";
        dateString = format.format(new Date(System.currentTimeMillis()));
        return dateString;
    }

    /**
     * Keeps the current time of day and moves the date back one day. Calendar.add handles month
     * and year boundaries.
     */
    public static String getYesterDayAllTime() {
        SimpleDateFormat format = new SimpleDateFormat(formatType, Locale.US);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);

        return format.format(cal.getTime());
    }

    /**
     * Date of beforeDay days ago followed by " 00:00". A negative argument gives a future day.
     */
    public static String getBeforeDayAllTime(int beforeDay) {
        SimpleDateFormat format = new SimpleDateFormat(DayformatType, Locale.US);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -beforeDay);

        return format.format(cal.getTime()) + " 00:00";
    }

    public static String getBeforeDayTime(int beforeDay) {
        SimpleDateFormat format = new SimpleDateFormat(DayformatType, Locale.US);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -beforeDay);
        return format.format(cal.getTime());
    }

    public static String getYesterDay() {
        SimpleDateFormat format = new SimpleDateFormat(DayformatType, Locale.US);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);

        return format.format(cal.getTime());
    }

    /**
     * The Long is unboxed for new Date, so a null argument throws NullPointerException.
     */
    public static String getCoverToAllTime(Long currentTime) {
        SimpleDateFormat format = new SimpleDateFormat(HourformatType, Locale.US);
        String dateString = "";
        dateString = format.format(new Date(currentTime));
        return dateString;
    }

    public static String getLongToTime(Long currentTime) {
        SimpleDateFormat format = new SimpleDateFormat(DayformatType, Locale.US);
        String dateString = "";
        dateString = format.format(new Date(currentTime));
        return dateString;
    }

    public static String getCurrentStartAllTimeUptoSecond() {
        SimpleDateFormat format = new SimpleDateFormat(DateUtils.formatType, Locale.US);
        String dateString = "";
        dateString = format.format(new Date(System.currentTimeMillis()));
        return dateString;
    }

    public static String getCurrentStartAllTimeUptoMinute() {
        SimpleDateFormat format = new SimpleDateFormat(DateUtils.HourformatType, Locale.US);
        String dateString = "";
        dateString = format.format(new Date(System.currentTimeMillis()));
        return dateString;
    }


    /**
     * Labels a UTC timestamp relative to now. Under one day since local midnight of its date shows
     * HH:mm, exactly one day shows the yesterday string, and older entries show the date. Any
     * exception, including one from an unparseable input inside utcToLocal, returns the input
     * unchanged.
     */
    public static String calculateTimeDiff(Context cxt, String time) {
        SimpleDateFormat cmdformat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            // Parsing "yyyy-MM-dd HH:mm" stops before any trailing seconds, so full-pattern input
            // also works here.
            Date hhmmdate = utcToLocal("yyyy-MM-dd HH:mm", time);
            Date date = utcToLocal("yyyy-MM-dd", time);
            // The day count is whole days since that midnight, using integer division. If the
            // stamp was yesterday and it is now 10:00, the gap is 34 h, which counts as 1 day and
            // gives the yesterday label.
            long temp = System.currentTimeMillis() - date.getTime();
            if ((temp / (1000 * 60 * 60 * 24)) < 1) {
                // The deprecated Date getters read hours and minutes in the default zone. That
                // default-zone reading is the converted local clock time.
                return addZeroWithBefore(hhmmdate.getHours()) + ":" + addZeroWithBefore(hhmmdate.getMinutes());
            } else if ((temp / (1000 * 60 * 60 * 24)) == 1)
                return cxt.getString(R.string.yesterday);
            else {
                return cmdformat.format(date);
            }

        } catch (Exception e) {

            return time;
        }

    }


    /**
     * Same three-way label as calculateTimeDiff, but it measures from local midnight of the
     * converted local date. Older stamps are rendered through utlToLocalSplitDay.
     */
    public static String calculateTimeDiff2(Context cxt, String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            // The converted local text is parsed with a date-only pattern, which drops the time
            // part. utcDate is therefore local midnight of that local day.
            Date utcDate = format.parse(utcToLocalString(DateUtils.formatType, time));
            Date locDate = new Date(System.currentTimeMillis());
            String locDatestr = format.format(locDate);
            Date hhmmdate = utcToLocal(DateUtils.formatType, time);
            long diff = locDate.getTime() - utcDate.getTime();
            // The cast to int is taken after the division into days, so it only truncates
            // extremely large spans.
            int temp = (int) (diff / (1000 * 60 * 60 * 24));
            if (temp < 1) {
                return addZeroWithBefore(hhmmdate.getHours()) + ":" + addZeroWithBefore(hhmmdate.getMinutes());
            } else if (temp == 1) return cxt.getString(R.string.yesterday);
            else return utlToLocalSplitDay(time);
        } catch (Exception e) {
            return time;
        }
    }

    /**
     * Millisecond version. The instant is first turned into UTC text so it can share the
     * string-based path above. On failure that text is returned, not the raw number.
     */
    public static String calculateTimeDiff2(Context cxt, long chickTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String dateStr = toUtc(new Date(chickTime));

        try {
            Date utcDate = format.parse(utcToLocalString(DateUtils.formatType, dateStr));
            Date locDate = new Date(System.currentTimeMillis());
            String locDatestr = format.format(locDate);
            Date hhmmdate = utcToLocal(DateUtils.formatType, dateStr);
            long diff = locDate.getTime() - utcDate.getTime();
            int temp = (int) (diff / (1000 * 60 * 60 * 24));
            if (temp < 1) {
                return addZeroWithBefore(hhmmdate.getHours()) + ":" + addZeroWithBefore(hhmmdate.getMinutes());
            } else if (temp == 1) return cxt.getString(R.string.yesterday);
            else return utlToLocalSplitDay(dateStr);
        } catch (Exception e) {
            return dateStr;
        }

    }


    /**
     * Pads values below 10 with one leading zero, so 7 becomes "07" and 12 stays "12".
     */
    private static String addZeroWithBefore(int data) {
        if (data < 10) {
            return "0" + data;
        } else {
            return "" + data;
        }
    }

    /**
     * 格式化UTC 时间 至 本地时间
     */

    public static Date utcToLocal(String format, String utcTime) {
        // Parses with the given pattern as UTC. A failed parse leaves gpsUTCDate null, and the
        // getTime call below then throws NullPointerException.
        SimpleDateFormat utcFormat = new SimpleDateFormat(format, Locale.US);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date gpsUTCDate = null;
        try {
            gpsUTCDate = utcFormat.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Formats the instant as local text and parses it back in the same zone. The returned Date
        // marks the parsed instant, and its default-zone getters show the local clock time.
        SimpleDateFormat localFormat = new SimpleDateFormat(format, Locale.US);
        localFormat.setTimeZone(TimeZone.getDefault());
        String localTime = localFormat.format(gpsUTCDate.getTime());
        Date localDate = null;
        try {
            localDate = localFormat.parse(localTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return localDate;
    }

    /**
     * Same UTC-to-local conversion as utcToLocal, but it returns the local text. Empty input
     * returns "". Unparseable input throws NullPointerException from the getTime call, because
     * nothing catches it here.
     */
    public static String utcToLocalString(String format, String utcTime) {
        if (StringUtils.isEmpty(utcTime)) return "";
        SimpleDateFormat utcFormat = new SimpleDateFormat(format, Locale.US);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date gpsUTCDate = null;
        try {
            gpsUTCDate = utcFormat.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat localFormat = new SimpleDateFormat(format, Locale.US);
        localFormat.setTimeZone(TimeZone.getDefault());
        String localTime = localFormat.format(gpsUTCDate.getTime());

        return localTime;

    }

    /**
     * Fixed-pattern form of the method above, with identical empty and failure behaviour.
     */
    public static String utcToLocalString(String utcTime) {
        if (StringUtils.isEmpty(utcTime)) return "";
        SimpleDateFormat utcFormat = new SimpleDateFormat(formatType, Locale.US);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date gpsUTCDate = null;
        try {
            gpsUTCDate = utcFormat.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat localFormat = new SimpleDateFormat(formatType, Locale.US);
        localFormat.setTimeZone(TimeZone.getDefault());
        String localTime = localFormat.format(gpsUTCDate.getTime());

        return localTime;

    }


    /**
     * 判断两个日期的差值天数
     */
    public static long dateDiff(String DateOne, String DateTwo, String ShortDate) {
        // This formatter uses the default locale and zone. Whole days are computed as DateTwo
        // minus DateOne, truncated toward zero. For example, "2020-01-01" to "2020-01-03" gives 2,
        // and the reverse order gives -2. A parse failure gives 0.
        SimpleDateFormat df = new SimpleDateFormat(ShortDate);
        long diff = 0;
        try {
            diff = (df.parse(DateTwo).getTime() - df.parse(DateOne)
                    .getTime()) / (1000 * 60 * 60 * 24);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diff;
    }


    /**
     * 获取UTC时间
     */
    public static String getNowUTCTimeString() {

        // Builds the current UTC clock reading by shifting a default-zone Calendar by its own
        // offsets and reading its fields.
        SimpleDateFormat format = new SimpleDateFormat(DateUtils.formatType, Locale.US);
        String time = "";
        StringBuffer UTCTimeBuffer = new StringBuffer();
        Calendar cal = Calendar.getInstance();
        // After this shift the default-zone fields show the UTC clock. On UTC+8 at local 08:05:03,
        // they read 00:05:03.
        cal.add(Calendar.MILLISECOND, -(cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)));
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);

        //修正不足10前面加0

        UTCTimeBuffer.append(year).append("-");
        // Month, day, hour, minute and second are padded to two digits so the text matches
        // formatType exactly.
        UTCTimeBuffer.append(transformIntToString(month) + "-");
        UTCTimeBuffer.append(transformIntToString(day) + " ");
        UTCTimeBuffer.append(transformIntToString(hour) + ":");
        UTCTimeBuffer.append(transformIntToString(minute) + ":");
        UTCTimeBuffer.append(transformIntToString(second) + "");
        try {
            // The parse only validates the built text. If it fails, the unshifted current time is
            // formatted instead.
            format.parse(UTCTimeBuffer.toString());
            time = UTCTimeBuffer.toString();
        } catch (ParseException e) {
            long l = Calendar.getInstance().getTimeInMillis();
            time = new SimpleDateFormat(formatType, Locale.US).format(l);
        }
        return time;
    }


    /**
     * Same shifted-calendar approach as getNowUTCTimeString, but only year, month and day go into
     * the text.
     */
    public static String getNowUTCTimeDayString() {

        SimpleDateFormat format = new SimpleDateFormat(DayformatType, Locale.US);
        String time = "";
        StringBuffer UTCTimeBuffer = new StringBuffer();
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MILLISECOND, -(cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)));
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);

        //修正不足10前面加0

        UTCTimeBuffer.append(year).append("-");
        UTCTimeBuffer.append(transformIntToString(month) + "-");
        UTCTimeBuffer.append(transformIntToString(day));
        try {
            format.parse(UTCTimeBuffer.toString());
            time = UTCTimeBuffer.toString();
        } catch (ParseException e) {
            long l = Calendar.getInstance().getTimeInMillis();
            time = new SimpleDateFormat(DayformatType, Locale.US).format(l);
        }
        return time;
    }

    /**
     * Adds a leading zero to any value whose decimal text is not two characters long. For example,
     * 5 becomes "05".
     */
    private static String transformIntToString(int i) {
        String s = String.valueOf(i);
        StringBuilder builder = new StringBuilder();
        if (s.length() != 2) {
            builder.append("0").append(s);
            s = builder.toString();
        }
        return s;
    }

    public static String getFirstDayOfThisMonth() {
        String time = "";
        // Uses the default locale. Setting DAY_OF_MONTH to 1 keeps the current month and year, and
        // the midnight time is appended as text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        time = format.format(cal.getTime());
        time += " 00:00:00";
        return time;
    }

    public static String getFirstDayOfThisMonthToMinute() {
        String time = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        time = format.format(cal.getTime());
        time += " 00:00";
        return time;
    }


    /**
     * Formats in the default zone with any caller pattern.
     */
    public static String parseLong2String(String format, long time) {

        return new SimpleDateFormat(format, Locale.US).format(new Date(time));
    }

    /**
     * Converts UTC text to a local "yyyy-MM-dd" day. If the converted text cannot be re-parsed,
     * for example when it is "" from empty input, it falls back to the part before the first
     * space, which yields "" in that case.
     */
    public static String utlToLocalSplitDay(String utcTime) {
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date localDate;
        try {
            localDate = dayFormat.parse(utcToLocalString(DateUtils.formatType, utcTime));
        } catch (Exception e) {
            return utcToLocalString(DateUtils.formatType, utcTime).split(" ")[0];
        }
        return dayFormat.format(localDate.getTime());
    }


    /**
     * 获取今日零点时间的Date
     */
    public static Date getDayBegin() {
        // Reads today's fields from a new calendar and rebuilds it at 00:00:00. The millisecond
        // field must be cleared separately, because set(y, m, d, h, min, s) leaves it alone.
        Calendar cal = new GregorianCalendar();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        cal.set(year, month, day, 0, 0, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Date time = cal.getTime();
        return time;
    }

    /**
     * 获取今日23:59:59时间的Date
     */
    public static Date getDayEnd() {
        Calendar cal = new GregorianCalendar();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        // The millisecond field is not reset here. The result keeps the current milliseconds past
        // 23:59:59.
        cal.set(year, month, day, 23, 59, 59);
        Date time = cal.getTime();
        return time;
    }


    /**
     * 获取昨日起始时间的Date
     */
    public static Date getBeginDayOfYesterday() {
        Calendar cal = new GregorianCalendar();
        // Starts from today's midnight, then steps back one calendar day. Calendar.add crosses
        // month boundaries correctly.
        cal.setTime(getDayBegin());
        cal.add(GregorianCalendar.DAY_OF_MONTH, -1);
        return cal.getTime();
    }

    /**
     * 获取昨日结束时间的Date
     */
    public static Date getEndDayOfYesterDay() {
        Calendar cal = new GregorianCalendar();
        // getDayEnd carries over its millisecond value, and the one-day shift keeps that value.
        cal.setTime(getDayEnd());
        cal.add(GregorianCalendar.DAY_OF_MONTH, -1);
        return cal.getTime();
    }


    /**
     * 获取明日起始时间的Date
     */
    public static Date getBeginDayOfTomorrow() {
        Calendar cal = new GregorianCalendar();
        // Calendar arithmetic gives the next local midnight. This stays correct across month and
        // year ends.
        cal.setTime(getDayBegin());
        cal.add(GregorianCalendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    /**
     * 获取明日结束时间的Date
     */
    public static Date getEndDayOfTomorrow() {
        Calendar cal = new GregorianCalendar();
        cal.setTime(getDayEnd());
        cal.add(GregorianCalendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    /**
     * 获取本周起始时间的Date
     */
    public static Date getBeginDayOfWeek() {
        // Weeks start on Monday. DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Sunday is remapped
        // to 8, so 2 - dayofweek always points back to Monday. For example, Wednesday (4) steps
        // back 2 days and Sunday steps back 6.
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayofweek = cal.get(Calendar.DAY_OF_WEEK);
        if (dayofweek == 1) {
            dayofweek += 7;
        }
        cal.add(Calendar.DATE, 2 - dayofweek);
        return getDayStartTime(cal.getTime());
    }

    /**
     * 获取本周结束时间的Date
     */
    public static Date getEndDayOfWeek() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getBeginDayOfWeek());
        // Six days after Monday is Sunday. getDayEndTime then moves it to 23:59:59.999.
        cal.add(Calendar.DAY_OF_WEEK, 6);
        Date weekEndSta = cal.getTime();
        return getDayEndTime(weekEndSta);
    }

    /**
     * 获取上周起始时间的Date
     */
    public static Date getBeginDayOfLastWeek() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayofweek = cal.get(Calendar.DAY_OF_WEEK);
        if (dayofweek == 1) {
            dayofweek += 7;
        }
        // The extra -7 moves the same Monday calculation back by one full week.
        cal.add(Calendar.DATE, 2 - dayofweek - 7);
        return getDayStartTime(cal.getTime());
    }

    /**
     * 获取上周结束时间的Date
     */
    public static Date getEndDayOfLastWeek() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getBeginDayOfLastWeek());
        cal.add(Calendar.DAY_OF_WEEK, 6);
        Date weekEndSta = cal.getTime();
        return getDayEndTime(weekEndSta);
    }

    /**
     * 获取本月起始时间的Date
     */
    public static Date getBeginDayOfMonth() {
        Calendar cal = Calendar.getInstance();
        // getNowMonth is 1-based, so subtracting 1 gives Calendar's 0-based month.
        cal.set(getNowYear(), getNowMonth() - 1, 1);
        return getDayStartTime(cal.getTime());
    }

    /**
     * 获取本月结束时间的Date
     */
    public static Date getEndDayOfMonth() {
        Calendar cal = Calendar.getInstance();
        cal.set(getNowYear(), getNowMonth() - 1, 1);
        // getActualMaximum is read after moving to day 1 of the month, which gives its length. For
        // example, February 2024 gives 29.
        int day = cal.getActualMaximum(Calendar.DATE);
        cal.set(getNowYear(), getNowMonth() - 1, day);
        return getDayEndTime(cal.getTime());
    }

    /**
     * 获取上月起始时间的Date
     */
    public static Date getBeginDayOfLastMonth() {
        Calendar cal = Calendar.getInstance();
        // In January, month becomes -1. Calendar is lenient by default, so this rolls over to
        // December of the previous year.
        cal.set(getNowYear(), getNowMonth() - 2, 1);
        return getDayStartTime(cal.getTime());
    }

    /**
     * 获取上月结束时间的Date
     */
    public static Date getEndDayOfLastMonth() {
        Calendar cal = Calendar.getInstance();
        cal.set(getNowYear(), getNowMonth() - 2, 1);
        // The same lenient rollover applies, so the length read is that of the previous month even
        // across a year boundary.
        int day = cal.getActualMaximum(Calendar.DATE);
        cal.set(getNowYear(), getNowMonth() - 2, day);
        return getDayEndTime(cal.getTime());
    }

    /**
     * 获取本年起始时间的Date
     */
    public static Date getBeginDayOfYear() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, getNowYear());
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DATE, 1);

        return getDayStartTime(cal.getTime());
    }

    /**
     * 获取本年结束时间的Date
     */
    public static Date getEndDayOfYear() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, getNowYear());
        cal.set(Calendar.MONTH, Calendar.DECEMBER);
        // December always has 31 days. getDayEndTime then sets the last millisecond of the year.
        cal.set(Calendar.DATE, 31);
        return getDayEndTime(cal.getTime());
    }

    /**
     * 获得当天零时零分零秒的代码。
     */
    public static Timestamp getDayStartTime(Date d) {
        // A null argument leaves the calendar at the current time, so null gives today's start.
        Calendar calendar = Calendar.getInstance();
        if (null != d)
            calendar.setTime(d);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Timestamp extends Date, so callers typed to return Date can return this directly.
        return new Timestamp(calendar.getTimeInMillis());
    }

    /**
     * 获得当天24时的代码。
     */
    public static Timestamp getDayEndTime(Date d) {
        Calendar calendar = Calendar.getInstance();
        if (null != d)
            calendar.setTime(d);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        // Setting 999 ms makes the value the last millisecond of the day, unlike getDayEnd.
        calendar.set(Calendar.MILLISECOND, 999);
        return new Timestamp(calendar.getTimeInMillis());
    }

    public static Integer getNowYear() {
        Date date = new Date();
        GregorianCalendar gc = (GregorianCalendar) Calendar.getInstance();
        gc.setTime(date);
        return gc.get(Calendar.YEAR);
    }

    public static int getNowMonth() {
        Date date = new Date();
        GregorianCalendar gc = (GregorianCalendar) Calendar.getInstance();
        gc.setTime(date);
        return gc.get(Calendar.MONTH) + 1;
    }

    /**
     * 计算两个日期之间相差的天数
     */
    public static int getDiffDays(Date date1, Date date2) {
        // Whole days from date1 to date2, truncated toward zero. For example, 47 hours gives 1,
        // and a date2 earlier than date1 gives a negative count.
        if (date1 == null || date2 == null)
            throw new IllegalArgumentException("getDiffDays param is null!");
        long diff = (date2.getTime() - date1.getTime())
                / (1000 * 60 * 60 * 24);
        return new Long(diff).intValue();
    }

    /**
     * 计算两个日期之间相差的毫秒数
     */
    public static long dateDiff(Date date1, Date date2) {
        // Millisecond difference of date2 minus date1. A null date1 fails at this call.
        long time = date1.getTime();
        return date2.getTime() - time;
    }

    /**
     * 计算两个日期中较大日期
     */
    public static Date max(Date date1, Date date2) {
        // Null is treated as "no bound", so the other date wins. Two nulls return null, and equal
        // dates return date2.
        if (date1 == null)
            return date2;
        if (date2 == null)
            return date1;
        return (date1.after(date2)) ? date1 : date2;
    }

    /**
     * 计算两个日期中较小日期
     */
    public static Date min(Date date1, Date date2) {
        // Two nulls return null. For equal dates, after is false, so date1 is returned.
        if (date1 == null)
            return date2;
        if (date2 == null)
            return date1;
        return (date1.after(date2)) ? date2 : date1;
    }

    public static Date getFirstSeasonDate(Date date) {
        // Maps Calendar's 0-based month to its quarter. For example, May (index 4) maps to quarter
        // 2, and the month is set to 2*3-3 = 3, which is April. The day and time of day are kept.
        final int[] SEASON = {1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int sean = SEASON[cal.get(Calendar.MONTH)];
        cal.set(Calendar.MONTH, sean * 3 - 3);
        return cal.getTime();
    }

    /**
     * 获得 i 天后的日期
     */
    public static Date getNextDay(Date oneDate, int i) {
        // Adds i to the day of month and lets lenient Calendar roll over. For example, 30 January
        // + 5 gives 4 February, and the time of day is kept.
        GregorianCalendar now = new GregorianCalendar();
        now.setTime(oneDate);
        now.set(GregorianCalendar.DATE, now.get(GregorianCalendar.DAY_OF_MONTH)
                + i);
        return now.getTime();
    }

    public static Date getFrontDay(Date oneDate, int i) {
        GregorianCalendar now = new GregorianCalendar();
        now.setTime(oneDate);
        // Subtracting through DATE rolls back across month starts the same way. For example, 2
        // March - 5 gives 25 or 26 February, depending on the year.
        now.set(GregorianCalendar.DATE, now.get(GregorianCalendar.DAY_OF_MONTH)
                - i);
        return now.getTime();
    }

    /**
     * 获得指定间隔时间段的日期列表
     *
     * @param startYear   开始年
     * @param startMonth  开始月
     * @param endYear     结束年
     * @param endMonth    结束月
     * @param intervalSum 间隔天数
     */
    public static List getTimeList(int startYear, int startMonth, int endYear,
                                   int endMonth, int intervalSum) {
        // Months here are 0-based (0 to 11). Each element of the result is the date list of one
        // month. Across years, the list covers startMonth to 11 of startYear, every month of the
        // years in between, and 0 to endMonth of endYear.
        List result = new ArrayList();
        if (startYear != endYear) {
            for (int i = startMonth; i < 12; i++) {
                result.add(getTimeList(startYear, i, intervalSum));
            }
            for (int i = startYear + 1; i < endYear; i++) {
                for (int j = 0; j < 12; j++) {
                    result.add(getTimeList(i, j, intervalSum));
                }
            }
            for (int i = 0; i <= endMonth; i++) {
                result.add(getTimeList(endYear, i, intervalSum));
            }
            return result;
        } else {
            for (int i = startMonth; i <= endMonth; i++) {
                result.add(getTimeList(startYear, i, intervalSum));
            }
        }
        return result;
    }

    /**
     * Steps from day 1 by intervalSum while the day index is below the month length, then appends
     * the last day. For a 30-day month with interval 10, this gives days 1, 11, 21 and 30.
     * intervalSum must be positive for i to advance.
     */
    public static List getTimeList(int year, int month, int intervalSum) {
        List result = new ArrayList();
        GregorianCalendar g1 = new GregorianCalendar(year, month, 1);
        int len = g1.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        for (int i = 1; i < len; i = i + intervalSum) {
            result.add(g1.getTime());
            g1.add(GregorianCalendar.DAY_OF_MONTH, intervalSum);
        }
        // Since the loop only adds days below len, the last day is appended exactly once.
        GregorianCalendar g2 = new GregorianCalendar(year, month, len);
        result.add(g2.getTime());
        return result;
    }

    /**
     * 比较日期大小
     */
    public static boolean compareDate(String nowTime, String compareTime) {
        // Uses the default locale and zone. The result is true only when nowTime is strictly
        // earlier than compareTime. Equal or later times, and parse failures, give false.
        SimpleDateFormat format = new SimpleDateFormat(formatType);
        Date date = null;
        boolean flag = false;
        try {
            date = format.parse(nowTime);
            flag = date.before(format.parse(compareTime));
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        if (flag) {

            return true;
        }
        return false;
    }


    public static String DayfromTime(String time) {
        String localTime = "";
        if (!TextUtils.isEmpty(time)) {
            // Rewrites compact "yyyyMMdd" text with dashes. For example, "20200102" becomes
            // "2020-01-02". Empty or unparseable input returns "".
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat toformat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                localTime = toformat.format(format.parse(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return localTime;
    }

    public static String getCurrentFrontDayTime(String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        String dateString = "";
        // The offset is fixed at 30 days before now. The format argument only controls how that
        // date is printed.
        dateString = dateFormat.format(getFrontDay(new Date(), 30));
        return dateString;
    }

    public static String getCurrentDayTime(String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        String dateString = "";
        dateString = dateFormat.format(new Date(System.currentTimeMillis()));
        return dateString;
    }


    /**
     * The span is read as seconds, and at most two or three units are shown. Days and hours stop
     * at those two units. A minute after a day or an hour stops there too. Otherwise seconds are
     * added. For example, 90,061 gives days plus hours, 86,461 gives days plus minutes, and 61
     * gives minutes plus seconds.
     */
    public static String getSecondStr(Context context, long millisecond) {

        long day = millisecond / (60 * 60 * 24);
        long hourMod = millisecond % (60 * 60 * 24);
        long hour = hourMod / (60 * 60);
        long minuteMod = hourMod % (60 * 60);
        long minute = minuteMod / (60);
        long sec = (minuteMod % (60));

        String timeStr = "";
        if (day > 0) {
            timeStr += day + context.getString(R.string.days);
        }
        if (hour > 0) {
            timeStr += hour + context.getString(R.string.hour);
        }
        if (day > 0 && hour > 0) {
            return timeStr;
        }
        if (minute > 0) {
            timeStr += minute + context.getString(R.string.minute);
        }
        if ((day > 0 && minute > 0) || (hour > 0 && minute > 0)) {
            return timeStr;
        }
        if (sec > 0) {
            timeStr += sec + context.getString(R.string.second);
        }
        return timeStr;
    }
}
