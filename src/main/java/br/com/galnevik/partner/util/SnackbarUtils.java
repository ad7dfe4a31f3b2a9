/*
 * Shows long or caller-timed snackbars, either on the calling thread from a given view or posted
 * to an activity's UI thread.
 */
package br.com.galnevik.partner.util;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {

    public static void showSnackbar(View view, String message) {
        if(view != null && message != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    public static void showSnackBar(final String text, final int length, final Activity activity) {
        if(activity != null) {
            try {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // The try around runOnUiThread covers only the posting; an exception from
                        // this run body surfaces later on the UI thread.
                        Snackbar.make(activity.findViewById(android.R.id.content).getRootView(), text, length).show();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
