/*
 * Handles a tap on a OneSignal notification. It copies the notification's group key, title, body,
 * id and the known keys of its additional data into a NotificationAction, then serializes that
 * with NotificationActionConverter. MainActivity is launched with the serialized text under
 * NOTIFICATION_ACTION, as the root of a fresh task, so any existing task of the app is cleared
 * first.
 */
package br.com.galnevik.partner.ui.notification;

import android.content.Intent;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.converter.NotificationActionConverter;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.notification.Models.NotificationAction;

import com.google.gson.Gson;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class NotificationOpenHandler implements OneSignal.OSNotificationOpenedHandler {
    private String TAG = getClass().getSimpleName();
    private static Gson gson = new Gson();

    public NotificationOpenHandler() {

    }

    @Override
    public void notificationOpened(final OSNotificationOpenedResult result) {
        JSONObject data = result.getNotification().getAdditionalData();
        String group = result.getNotification().getGroupKey();
        String notificationID = result.getNotification().getNotificationId();
        NotificationAction notificationAction = new NotificationAction();
        notificationAction.setGroup(group);
        notificationAction.setTitle(result.getNotification().getTitle());
        notificationAction.setBody(result.getNotification().getBody());

        // Each key is read with a null fallback, so a missing key such as "Url" stays null rather
        // than becoming an empty string; with no additional data at all, all six setters are
        // skipped.
        if (data != null) {
            notificationAction.setAction(data.optString("Action", null));
            notificationAction.setIdPedido(data.optString("IdPedido", null));
            notificationAction.setPlaca(data.optString("Placa", null));
            notificationAction.setIdServico(data.optString("IdServico", null));
            notificationAction.setUrl(data.optString("Url", null));
            notificationAction.setCurrentTime(data.optString("CurrentTime", null));

        }
        notificationAction.setNotificationId(notificationID);
        String strNotificationAction = NotificationActionConverter.toString(notificationAction);

        Intent intent = new Intent(ClubApplication.getContext(), MainActivity.class);
        // Starting from the application context needs NEW_TASK, and CLEAR_TASK removes the
        // activities already in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(MainActivity.NOTIFICATION_ACTION, strNotificationAction);
        ClubApplication.getContext().startActivity(intent);
    }
}
