/*
 * Handles each remote push notification that OneSignal delivers. It attaches an extender to a
 * mutable copy that sets the accent color, title, colored body text and small icon. It then copies
 * the original notification's fields, plus the local time of receipt, into a NotificationModel.
 * Finally it passes the restyled copy back through event.complete and forwards the model to
 * PushNotificationFB.
 */
package br.com.galnevik.partner.service;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.NotificationModel;
import br.com.galnevik.partner.ui.firebase.PushNotificationFB;
import br.com.galnevik.partner.util.HelperDateUtils;

import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;

// implementacao da classe para obter o Id da notificacao
public class NotificationService implements OneSignal.OSRemoteNotificationReceivedHandler {

    private String TAG = this.getClass().getSimpleName();

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event) {

        OSNotification notification = event.getNotification();
        OSMutableNotification mutableNotification = notification.mutableCopy();

        mutableNotification.setExtender(builder -> {

//            @ColorInt - color of the small icon and title text
            String color = "FF00FF00";
            // The 8-digit hex value, 4278255360, is larger than Integer.MAX_VALUE, so
            // Integer.parseInt would throw here. BigInteger parses it and intValue keeps the low
            // 32 bits, which gives the ARGB int that setColor expects.
            builder.setColor(new BigInteger(color, 16).intValue());

//            title text on Android
            if (notification.getTitle() != null) builder.setContentTitle(new SpannableString(notification.getTitle()));

//            body text on Android
            Spannable spannable = new SpannableString(notification.getBody());
            // The span runs from 0 to the body's length, so the whole body text takes the resource
            // color, not just part of it.
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_push_notification)), 0, notification.getBody().length(), 0); // set color
            builder.setContentText(spannable);

//            small image
            builder.setSmallIcon(R.drawable.ic_stat_logo);

            return builder;
        });

        Log.i("OneSignalExample", "Received Notification Data: " + notification.getAdditionalData());

        // MONTA OS DADOS DA NOTIFICACAO QUE CHEGOU E ENVIA PARA O FIREBASE

        String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        // The millisecond value is derived from the same formatted string, so both stored dates
        // name the same second; any sub-second part of the current time is dropped.
        long dateMills = HelperDateUtils.getLongFromDateString(date);

        NotificationModel notificationData = new NotificationModel();

        // data notificacao
        notificationData.setNotificationID(event.getNotification().getNotificationId());
        notificationData.setTitle(event.getNotification().getTitle());
        notificationData.setBody(event.getNotification().getBody());
        notificationData.setSmallIcon(event.getNotification().getSmallIcon());
        notificationData.setLargeIcon(event.getNotification().getLargeIcon());
        notificationData.setBigPicture(event.getNotification().getBigPicture());
        notificationData.setSmallIconAccentColor(event.getNotification().getSmallIconAccentColor());
        notificationData.setSound(event.getNotification().getSound());
        notificationData.setLedColor(event.getNotification().getLedColor());
        notificationData.setLockScreenVisibility(event.getNotification().getLockScreenVisibility());
        notificationData.setGroupKey(event.getNotification().getGroupKey());
        notificationData.setGroupMessage(event.getNotification().getGroupMessage());
        notificationData.setFromProjectNumber(event.getNotification().getFromProjectNumber());
        notificationData.setRawPayload(event.getNotification().getRawPayload());
        // The additional data is stored as its string form, and an absent value stays null rather
        // than becoming the text "null".
        String dados = event.getNotification().getAdditionalData() != null ? event.getNotification().getAdditionalData().toString() : null;
        notificationData.setData(dados);
        // data atual de recebimento
        notificationData.setStrDate(date);
        notificationData.setStrDateMills(String.valueOf(dateMills));
        notificationData.setStatus(true);

        // The restyled mutable copy, not the original, is handed back here, so the extender's
        // changes apply to what is shown. This happens before the Firebase forwarding call below.
        event.complete(mutableNotification);

        new PushNotificationFB(ClubApplication.getContext()).sendNotification(notificationData);
    }
}
