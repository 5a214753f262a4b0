package com.ellaren.mirzapur.notification;

import android.content.Context;
import android.content.Intent;

import com.ellaren.mirzapur.activity.NotificationDetailActivity;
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
 * notification_post with post_id, or notification_url with url, from its additional data); an
 * opened one is shown in NotificationDetailActivity.
 */
public class NotificationRecieverService implements OneSignal.NotificationOpenedHandler, OneSignal.NotificationReceivedHandler {

    @Override
    public void notificationReceived(OSNotification notification) {
        new NotificationTask(BaseApplication.getInstance()).insert(toAppNotification(notification));
    }

    /** The opened push in its detail screen. */
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        Context context = BaseApplication.getInstance();
        context.startActivity(new Intent(context, NotificationDetailActivity.class)
                .putExtra("notification_detail", toAppNotification(result.notification))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static AppNotification toAppNotification(OSNotification notification) {
        OSNotificationPayload payload = notification.payload;
        JSONObject data = payload.additionalData != null ? payload.additionalData : new JSONObject();
        return new AppNotification(payload.title, payload.body,
                payload.bigPicture, data.optString("type"), data.optString("url"), data.optInt("post_id"));
    }
}
