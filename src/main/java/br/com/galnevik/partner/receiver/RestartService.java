/*
 * Starts NotificationOfflineService on any broadcast this receiver gets, with no check of the
 * action, unless the service is already running. If the plain start throws, the crash is reported
 * and a second attempt is made with an extra set to true. That attempt uses startForegroundService
 * on Android O and later, and a failure there is also only reported.
 */
package br.com.galnevik.partner.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.service.NotificationOfflineService;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.util.ServiceTools;

import java.util.Calendar;

public class RestartService extends BroadcastReceiver {
    private String TAG = getClass().getSimpleName();
    /**
     * The extra key is set to true only on the second attempt's intent.
     */
    private String NEED_FOREGROUND_KEY ="parcerio_restart_services";

    @Override
    public void onReceive(Context context, Intent intent) {
        Calendar calendar = Calendar.getInstance();
        String data = calendar.getTime().toString();
        Intent intent1 = new Intent(context, NotificationOfflineService.class);
        try {
            if (!ServiceTools.isServiceRunning(ClubApplication.getContext(), NotificationOfflineService.ServiceName)) {
                context.startService(intent1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
            intent1.putExtra(NEED_FOREGROUND_KEY, true);

            try {
                if (!ServiceTools.isServiceRunning(ClubApplication.getContext(), NotificationOfflineService.ServiceName)) {
                    // startForegroundService exists only from Android O, so older versions retry
                    // with startService and the same intent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent1);
                    } else {
                        context.startService(intent1);
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                PartnerFB.reportCrash(e2.getMessage());
            }
        }

    }
}
