/*
 * Parses server time strings into Date through one shared parse method, then formats or compares
 * them. When input cannot be parsed, format returns the original text, checkTimeCompare returns
 * false and getBeginTime uses today.
 */
package comm.fengniao.librarycommon.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 服务器时间的解析与显示。接受 "yyyy-MM-dd HH:mm:ss"、"yyyy-MM-dd" 或毫秒时间戳。
 */
public class DateToolsUtil {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    private static Date parse(String text) {
        if (text == null) {
            return null;
        }
        text = text.trim();
        // Ten or more digits are read as epoch milliseconds. Shorter digit strings fall through to
        // the patterns and fail.
        if (text.matches("\\d{10,}")) {
            return new Date(Long.parseLong(text));
        }
        // The longer pattern is tried first because "yyyy-MM-dd" would also accept a full
        // timestamp, ignoring the trailing time and dropping it.
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(String text, String pattern) {
        Date date = parse(text);
        if (date == null) {
            // Unparsable text is returned unchanged, and null becomes "".
            return text == null ? "" : text;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** rejectTime 是拒绝期的截止时间：当前时间早于它时返回 true（仍在拒绝期内） */
    public static boolean checkTimeCompare(String currentTime, String rejectTime) {
        Date current = parse(currentTime);
        Date reject = parse(rejectTime);
        return current != null && reject != null && current.before(reject);
    }

    /** date 当天 0 点再加 dayOffset 天的毫秒值（日期无法解析时按今天算） */
    public static long getBeginTime(String date, int dayOffset) {
        Date parsed = parse(date);
        Calendar calendar = Calendar.getInstance();
        if (parsed != null) {
            calendar.setTime(parsed);
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Midnight is set before days are added; e.g. an input at 18:30 with offset 1 gives 00:00
        // of the next day, in the default time zone.
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return calendar.getTimeInMillis();
    }

    /** 2018-05-01 → 2018.05.01 */
    public static String getDateToDots(String date) {
        return format(date, "yyyy.MM.dd");
    }

    /** 提现预计到账时间，如 2018-05-01 18:30 */
    public static String getWithDrawDetailsTime(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }
}
