package br.com.galnevik.partner.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import br.com.galnevik.partner.R;

/**
 * Menu helpers for the toolbars of the list screens.
 */
public class MenuUtils {

    /**
     * Tints the icon of every item in the menu with the toolbar title color, so the icons match
     * the custom title set by ActivityUtils.setCustomToolbar. Items without an icon are left as
     * they are.
     */
    public static void setMenuColor(Activity activity, Menu menu) {
        int color = ContextCompat.getColor(activity, R.color.color_activity_title);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            if (icon != null) {
                item.setIcon(Util.setTintIconDrawable(icon.mutate(), color));
            }
        }
    }
}
