package com.ellaren.mirzapur.notification;

import com.ellaren.mirzapur.app.BaseApplication;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import unnamed.AppNotification;
import unnamed.NotificationTask;

/**
 * The push handlers: a received push is stored as an unread notification (type
 * notification_post with post_id, or notification_url with url, from its additional data).
 */
public class NotificationRecieverService implements OneSignal.NotificationOpenedHandler, OneSignal.NotificationReceivedHandler {

    @Override
    public void notificationReceived(OSNotification notification) {
        OSNotificationPayload payload = notification.payload;
        JSONObject data = payload.additionalData != null ? payload.additionalData : new JSONObject();
        new NotificationTask(BaseApplication.getInstance()).insert(new AppNotification(payload.title, payload.body,
                payload.bigPicture, data.optString("type"), data.optString("url"), data.optInt("post_id")));
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        // Opens NotificationDetailActivity with the notification (written with the screens).
    }
}
