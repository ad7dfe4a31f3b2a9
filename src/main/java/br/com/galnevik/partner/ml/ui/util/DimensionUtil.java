package br.com.galnevik.partner.ml.ui.util;

import android.content.res.Resources;

/**
 * Converts dimensions with the display density, without needing a Context.
 */
public class DimensionUtil {

    /**
     * dp to whole pixels, rounded down. For example 8 dp on a density of 2.0 gives 16 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
