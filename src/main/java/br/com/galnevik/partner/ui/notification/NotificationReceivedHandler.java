/*
 * Saves each incoming OneSignal notification as a NotificationModel. It stamps the current local
 * time, copies the notification's display, grouping and payload fields, marks the entry with
 * status true and passes it to PushNotificationFB.sendNotification. NotificationAdapter later
 * shows the dot for that status, picks the icon from the group key and uses the millisecond string
 * when the entry is tapped.
 */
package br.com.galnevik.partner.ui.notification;

import android.content.Context;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.NotificationModel;
import br.com.galnevik.partner.ui.firebase.PushNotificationFB;
import br.com.galnevik.partner.util.HelperDateUtils;

import com.google.gson.Gson;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationReceivedHandler implements OneSignal.OSRemoteNotificationReceivedHandler {
    private String TAG = getClass().getSimpleName();
    private static Gson gson = new Gson();

    public NotificationReceivedHandler() {

    }

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {

        // The stamp uses the device's default time zone and drops fractions of a second; the long
        // form is computed from this same string, so strDate and strDateMills come from one
        // reading of the clock.
        String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        long dateLong = HelperDateUtils.getLongFromDateString(date);

        NotificationModel notificationModel = new NotificationModel();
        notificationModel.setNotificationID(notificationReceivedEvent.getNotification().getNotificationId());
        notificationModel.setTitle(notificationReceivedEvent.getNotification().getTitle());
        notificationModel.setBody(notificationReceivedEvent.getNotification().getBody());
        notificationModel.setSmallIcon(notificationReceivedEvent.getNotification().getSmallIcon());
        notificationModel.setLargeIcon(notificationReceivedEvent.getNotification().getLargeIcon());
        notificationModel.setBigPicture(notificationReceivedEvent.getNotification().getBigPicture());
        notificationModel.setSmallIconAccentColor(notificationReceivedEvent.getNotification().getSmallIconAccentColor());
        notificationModel.setSound(notificationReceivedEvent.getNotification().getSound());
        notificationModel.setLedColor(notificationReceivedEvent.getNotification().getLedColor());
        notificationModel.setLockScreenVisibility(notificationReceivedEvent.getNotification().getLockScreenVisibility());
        notificationModel.setGroupKey(notificationReceivedEvent.getNotification().getGroupKey());
        notificationModel.setGroupMessage(notificationReceivedEvent.getNotification().getGroupMessage());
        notificationModel.setFromProjectNumber(notificationReceivedEvent.getNotification().getFromProjectNumber());
        notificationModel.setRawPayload(notificationReceivedEvent.getNotification().getRawPayload());
        // Additional data is kept as its JSON text, or null when absent; NotificationAdapter
        // parses this text back with NotificationActionConverter.toObject.
        notificationModel.setData(notificationReceivedEvent.getNotification().getAdditionalData() != null ? notificationReceivedEvent.getNotification().getAdditionalData().toString() : null);
        notificationModel.setStrDate(date);
        notificationModel.setStrDateMills(String.valueOf(dateLong));
        // Every new entry is saved with status true, which NotificationAdapter shows as a visible
        // dot.
        notificationModel.setStatus(true);
        PushNotificationFB pushNotificationFB = new PushNotificationFB(ClubApplication.getContext());
        pushNotificationFB.sendNotification(notificationModel);
    }
}
