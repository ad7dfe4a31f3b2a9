package br.com.galnevik.partner.util;

import android.util.Patterns;
import android.webkit.URLUtil;

/**
 * Network text helpers.
 */
public class NetworkUtil {

    /**
     * True for an http or https URL that also has the form of a web address. Null, blank and
     * relative text are not valid.
     */
    public static boolean isValidUrl(String url) {
        return url != null
                && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))
                && Patterns.WEB_URL.matcher(url).matches();
    }
}
