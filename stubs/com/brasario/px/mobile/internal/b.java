// Stand-in for part of the analytics SDK renamed com.brasario.px.mobile (not served by any
// registry). The names are the SDK's obfuscated ones that User and NativeDomBuilder use.
package com.brasario.px.mobile.internal;

import android.view.View;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Reflection handles for list views and date parsing shared by the SDK. */
public final class b {

    /** androidx RecyclerView when it is on the class path, else null. */
    public static final Class<?> a_2;

    /** RecyclerView.getChildAdapterPosition(View): invoked as c.invoke(parent, child), gives the child's position. */
    public static final Method c;

    static {
        Class<?> recyclerView = null;
        Method position = null;
        try {
            recyclerView = Class.forName("androidx.recyclerview.widget.RecyclerView");
            position = recyclerView.getMethod("getChildAdapterPosition", View.class);
        } catch (ReflectiveOperationException ignored) {
        }
        a_2 = recyclerView;
        c = position;
    }

    /** ISO 8601 forms accepted for date strings, the longest first. */
    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    private b() {
    }

    /**
     * Parses an ISO 8601 date string (with or without time, milliseconds and zone; no zone means
     * UTC), e.g. "2021-07-01T14:54:02.002+03:00" or "2021-07-01".
     *
     * @throws IllegalArgumentException when the text matches none of the forms
     */
    public static Date b(String text) {
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
            }
        }
        throw new IllegalArgumentException("Not an ISO 8601 date: " + text);
    }
}
