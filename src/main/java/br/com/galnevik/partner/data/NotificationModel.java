package br.com.galnevik.partner.data;

/**
 * A push notification received through OneSignal and kept in Firebase under
 * notifications/company/<id>/provider/<id>/list. Firebase maps it through its getters and setters,
 * so each value has both. Notifications sort by strDateMills.
 */
public class NotificationModel implements Comparable<NotificationModel> {
    private String notificationID;

    private String title;

    private String body;

    private String smallIcon;

    private String largeIcon;

    private String bigPicture;

    private String smallIconAccentColor;

    private String sound;

    private String ledColor;

    private int lockScreenVisibility;

    /**
     * "1" to "5" select the icon and the tap action in the notification list.
     */
    private String groupKey;

    private String groupMessage;

    private String fromProjectNumber;

    private String rawPayload;

    /**
     * The push's additional data as JSON text, or null; read with NotificationActionConverter.
     */
    private String data;

    /**
     * Receive time as "yyyy-MM-dd'T'HH:mm:ss".
     */
    private String strDate;

    /**
     * The same time in milliseconds as text. It is the notification's key in Firebase and its sort
     * order.
     */
    private String strDateMills;

    /**
     * True while the notification is unread.
     */
    private boolean status;

    /**
     * Channel and activity used when HelperNotifications builds a system notification from this
     * model. rootActivity "MainActivity" opens MainActivity.
     */
    private String channelForegroundID;
    private String channelName;
    private String rootActivity;

    public NotificationModel() {
    }

    public String getNotificationID() {
        return notificationID;
    }

    public void setNotificationID(String notificationID) {
        this.notificationID = notificationID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public String getBigPicture() {
        return bigPicture;
    }

    public void setBigPicture(String bigPicture) {
        this.bigPicture = bigPicture;
    }

    public String getSmallIconAccentColor() {
        return smallIconAccentColor;
    }

    public void setSmallIconAccentColor(String smallIconAccentColor) {
        this.smallIconAccentColor = smallIconAccentColor;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getLedColor() {
        return ledColor;
    }

    public void setLedColor(String ledColor) {
        this.ledColor = ledColor;
    }

    public int getLockScreenVisibility() {
        return lockScreenVisibility;
    }

    public void setLockScreenVisibility(int lockScreenVisibility) {
        this.lockScreenVisibility = lockScreenVisibility;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public String getGroupMessage() {
        return groupMessage;
    }

    public void setGroupMessage(String groupMessage) {
        this.groupMessage = groupMessage;
    }

    public String getFromProjectNumber() {
        return fromProjectNumber;
    }

    public void setFromProjectNumber(String fromProjectNumber) {
        this.fromProjectNumber = fromProjectNumber;
    }

    public String getRawPayload() {
        return rawPayload;
    }

    public void setRawPayload(String rawPayload) {
        this.rawPayload = rawPayload;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getStrDate() {
        return strDate;
    }

    public void setStrDate(String strDate) {
        this.strDate = strDate;
    }

    public String getStrDateMills() {
        return strDateMills;
    }

    public void setStrDateMills(String strDateMills) {
        this.strDateMills = strDateMills;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getChannelForegroundID() {
        return channelForegroundID;
    }

    public void setChannelForegroundID(String channelForegroundID) {
        this.channelForegroundID = channelForegroundID;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getRootActivity() {
        return rootActivity;
    }

    public void setRootActivity(String rootActivity) {
        this.rootActivity = rootActivity;
    }

    /**
     * Compares the strDateMills values as numbers, so a later notification sorts after an earlier
     * one.
     */
    @Override
    public int compareTo(NotificationModel other) {
        return Long.compare(Long.parseLong(strDateMills), Long.parseLong(other.strDateMills));
    }
}
