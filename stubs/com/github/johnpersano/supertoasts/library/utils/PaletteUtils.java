// Stand-in for supertoasts 2.x (the registry serves only 1.3.4, another API): only what this app
// calls.
package com.github.johnpersano.supertoasts.library.utils;

import android.graphics.Color;

/** Turns the palette's colour names into colours. */
public final class PaletteUtils {

    private PaletteUtils() {
    }

    /** An opaque colour from its hex name without '#', e.g. "F44336". */
    public static int getSolidColor(String color) {
        return Color.parseColor("#" + color);
    }
}
