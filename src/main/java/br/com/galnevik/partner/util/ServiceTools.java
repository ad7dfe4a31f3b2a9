/*
 * Reports whether a service is among those the ActivityManager lists as running, by comparing
 * fully qualified class names.
 */
package br.com.galnevik.partner.util;

import android.app.ActivityManager;
import android.content.Context;

import br.com.galnevik.partner.service.NotificationOfflineService;
import br.com.galnevik.partner.service.SyncService;
import br.com.galnevik.partner.util.aws.EntityService;

import java.util.List;

public class ServiceTools {
    private static String TAG = ServiceTools.class.getName();

    public static boolean isServiceRunning(Context context, String serviceClassName){
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningServices is deprecated, and on recent Android versions it lists only the
        // caller's own services.
        final List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo runningServiceInfo : services) {
            // Only "EntityService" and "NotificationOfflineService" select their own classes. Any
            // other string, including a misspelling, is checked against SyncService.
            switch (serviceClassName){
                case "EntityService":
                    if (runningServiceInfo.service.getClassName().equals(EntityService.class.getName())){
                        return true;
                    }
                    break;
                case "NotificationOfflineService":
                    if (runningServiceInfo.service.getClassName().equals(NotificationOfflineService.class.getName())){
                        return true;
                    }
                    break;
                default:
                    if (runningServiceInfo.service.getClassName().equals(SyncService.class.getName())){
                        return true;
                    }
            }

        }
        return false;
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo runningServiceInfo : services) {
            // Matching on getName requires the exact class; a subclass of serviceClass does not
            // match.
            if (serviceClass.getName().equals(runningServiceInfo.service.getClassName())){
                return true;
            }
        }
        return false;

    }
}
