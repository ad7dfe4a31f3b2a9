package br.com.galnevik.partner.ui.home.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Holds the language the app shows, as the short code that EntitiesFB reads from Firebase ("pt"
 * or "en"). The code lives only in memory: the splash and login screens set it again on each
 * start. Until it is set, the screens keep the device language.
 */
public class LocaleHelper {

    private static volatile String mLanguage;

    public static void setLocaleHelper(String language) {
        mLanguage = language;
    }

    /**
     * Resources of the given context in the chosen language, for getString calls. With no
     * language chosen the context's own resources are returned.
     */
    public static Resources getResourceLanguage(Context context) {
        String language = mLanguage;
        if (language == null || language.isEmpty()) {
            return context.getResources();
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration).getResources();
    }
}
