package br.com.galnevik.partner.util;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date helpers around the API's local date-time text, yyyy-MM-dd'T'HH:mm:ss without zone, read
 * and written in the device's default zone.
 */
public class HelperDateUtils {

    private static final String PATTERN_API = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String PATTERN_SQL = "yyyy-MM-dd HH:mm:ss";

    /**
     * Parses the API text. Unparsable or null text gives null.
     */
    public static Date getDateFromString(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(PATTERN_API).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getStringFromDate(Date date) {
        return new SimpleDateFormat(PATTERN_API).format(date);
    }

    /**
     * Milliseconds of the API text, or 0 when it cannot be parsed.
     */
    public static long getLongFromDateString(String date) {
        Date result = getDateFromString(date);
        return result != null ? result.getTime() : 0;
    }

    /**
     * The current time in milliseconds as text, usable as a unique key or file name part.
     */
    public static String getStringLong() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * The date as yyyy-MM-dd HH:mm:ss, the form the report filters send.
     */
    public static String getStringDateToSQL(Date date) {
        return new SimpleDateFormat(PATTERN_SQL).format(date);
    }

    /**
     * A period that ends now: the first entry is the start of the day the given number of months
     * away (negative goes back, so -1 is one month ago), the second the end of today.
     */
    public static List<Calendar> getDateStringLast(int months) {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MONTH, months);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);

        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MILLISECOND, 0);

        List<Calendar> period = new ArrayList<>();
        period.add(start);
        period.add(end);
        return period;
    }

    /**
     * The date relative to now in the device language, e.g. "5 minutes ago" or "in 2 hours".
     */
    public static String getStringDate(Date date) {
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * Like getStringDate for the API text. Unparsable text gives an empty string.
     */
    public static String getMomentDateTime(String date) {
        Date result = getDateFromString(date);
        return result != null ? getStringDate(result) : "";
    }
}
