/*
 * Builds, without posting, an ongoing, high-priority service notification from a
 * NotificationModel; a tap opens the model's root activity in a fresh task. On Android O and
 * later, the first call on an instance fetches the NotificationManager and registers a channel
 * from the model's channel id and name.
 */
package br.com.galnevik.partner.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.NotificationModel;
import br.com.galnevik.partner.ui.home.MainActivity;

public class HelperNotifications {
    // idt Notificação
    public static int IDENTIFIER_SERVICE_AUCTION = 4;
    private String TAG = getClass().getSimpleName();
    private Context mContext;
    /**
     * Stays null until the first call on Android O or later; its nullness triggers channel
     * creation, so each instance registers only the first model's channel.
     */
    private NotificationManager mNotificationManager;

    public HelperNotifications(Context ctx) {
        this.mContext = ctx;
    }

    public Notification prepareNotification(NotificationModel notificationModel) {
        Notification notification = null;
        // cria canal de Notificação a partir do Android O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager == null) {
                if (mNotificationManager == null) {
                    mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                }
                // Vibration is off and importance is default; on O and later the channel's
                // importance overrides the priority and sound set on the builder below.
                NotificationChannel mChannel = new NotificationChannel(notificationModel.getChannelForegroundID(),
                        notificationModel.getChannelName(),
                        NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.enableVibration(false);
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, notificationModel.getChannelForegroundID());


        Intent notificationIntent = null;
        // Only "MainActivity" is mapped, so the model's root activity must be that name for
        // notificationIntent to be set before it is used below.
        switch (notificationModel.getRootActivity()) {
            case "MainActivity": notificationIntent = new Intent(mContext, MainActivity.class);
                break;
        }
        // Notificação é reponsavel por enviarr uma ação da intent
        notificationIntent.setAction("test.action.main");
        // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK drops the
        // existing task so the tap opens a fresh stack.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        PendingIntent pendingIntent;
        // From Android S a mutability flag is required; request code 0 with FLAG_UPDATE_CURRENT
        // makes every call reuse one PendingIntent and refresh its intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Log.e(TAG, "Build.VERSION.SDK_INT");
            pendingIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else{
            pendingIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setContentTitle(notificationModel.getTitle());
        // A null or empty body leaves the notification with only a title.
        if ((notificationModel.getBody() != null) && (!notificationModel.getBody().isEmpty())) {
            builder.setContentText(notificationModel.getBody());
        }
        // Ongoing keeps it from being swiped away, and only-alert-once silences updates to a
        // notification already shown under the same id.
        builder.setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent);
        // Lollipop and later get the status-bar icon, the accent color and public lock-screen
        // visibility; older versions use the launcher icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            builder.setSmallIcon(R.drawable.ic_stat_logo);
            builder.setColor(mContext.getResources().getColor(R.color.bg_push_notification));
        }else{
            builder.setSmallIcon(R.mipmap.ic_launcher);
        }
        notification = builder.build();
        return notification;
    }
}
