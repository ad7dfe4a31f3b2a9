/*
 * Shows a top-centred, tap-to-dismiss toast with black text on the toast_background colour for
 * 2000 ms, using frame style 2.
 */
package br.com.galnevik.partner.util.toast;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import br.com.galnevik.partner.R;

import com.github.johnpersano.supertoasts.library.SuperActivityToast;

public class SuperToast {

    public static void showSuperToast(Context context, String alert) {
        SuperActivityToast superActivityToast;
        superActivityToast = new SuperActivityToast(context);
        superActivityToast.setText(alert);
        superActivityToast.setDuration(2000);
        superActivityToast.setFrame(2);
        superActivityToast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        superActivityToast.setColor(context.getResources().getColor(R.color.toast_background));
        superActivityToast.setTextColor(Color.BLACK);
        superActivityToast.setTouchToDismiss(true);
        superActivityToast.show();

    }
}
