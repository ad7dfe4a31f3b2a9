/*
 * A dialog with no title, a transparent window background and the sync_dailog_layout content,
 * which a back press or outside tap cannot dismiss. It is shown through showDalog and closed
 * through closeDialog.
 */
package br.com.galnevik.partner.ui.sync;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;

import br.com.galnevik.partner.R;

public class CustomSyncDialog extends Dialog {
    public CustomSyncDialog(@NonNull Context context) {
        super(context);

        this.requestWindowFeature( Window.FEATURE_NO_TITLE );
        this.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT));
        this.setCancelable(false);
        this.setContentView(R.layout.sync_dailog_layout);

    }

    public void showDalog() {
        try {
            // Any Throwable thrown by show() is only printed, so the calling click handler keeps
            // running.
            this.show();
        }
        catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void closeDialog() {
        // Makes the dialog cancelable again before dismissing it, so the following cancel() also
        // applies.
        this.setCancelable(true);
        this.dismiss();
        this.cancel();
    }

}
