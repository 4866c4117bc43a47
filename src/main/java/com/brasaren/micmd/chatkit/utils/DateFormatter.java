package com.brasaren.micmd.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats of the chat screen: the patterns that parse message stamps and those that show
 * them, plus the day comparisons behind the date headers.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    /**
     * Formats with the given pattern in the default locale; a null date gives "".
     */
    public static String format(Date date, String template) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(template, Locale.getDefault()).format(date);
    }

    public static String format(Date date, Template template) {
        return format(date, template.get());
    }

    /**
     * Same calendar year and day of year; false when either date is null.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA)
                && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, Calendar.getInstance().getTime());
    }

    public static boolean isYesterday(Date date) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(date, yesterday.getTime());
    }

    public enum Template {
        /**
         * Message stamps of up to 28 characters, in UTC: 2019-05-20T02:31:20Z, or with
         * microseconds before the Z. Only the leading date and time are read, so both forms
         * parse.
         */
        INITIAL_TIME("yyyy-MM-dd'T'HH:mm:ss"),
        /**
         * Longer stamps, e.g. with nanoseconds; again only the leading date and time are read.
         */
        INITIAL_TIME_NOZ("yyyy-MM-dd'T'HH:mm:ss"),
        TIME("HH:mm"),
        STRING_DAY_MONTH_YEAR("d MMMM yyyy");

        private final String template;

        Template(String template) {
            this.template = template;
        }

        public String get() {
            return template;
        }
    }

    /**
     * Turns the date of a header row into its text.
     */
    public interface Formatter {
        String format(Date date);
    }
}
