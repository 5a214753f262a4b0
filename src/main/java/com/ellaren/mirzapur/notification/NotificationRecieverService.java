package com.ellaren.mirzapur.notification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ellaren.mirzapur.activity.NotificationDetailActivity;
import com.ellaren.mirzapur.app.BaseApplication;
import com.ellaren.mirzapur.database.helpers.ResultCallback;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import java.util.List;

import unnamed.AppNotification;
import unnamed.DatabaseTask;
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

    /** The opened push in its detail screen: its stored copy (newest with its title and message), which the detail marks read. */
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        final Context context = BaseApplication.getInstance();
        final AppNotification opened = toAppNotification(result.notification);
        NotificationTask task = new NotificationTask(context);
        task.setCallback(new ResultCallback() {
            @Override
            public void onResult(Object data) {
                AppNotification shown = opened;
                for (AppNotification stored : (List<AppNotification>) data) {
                    if (shown == opened && TextUtils.equals(stored.getTitle(), opened.getTitle()) && TextUtils.equals(stored.getMessage(), opened.getMessage())) shown = stored;
                }
                context.startActivity(new Intent(context, NotificationDetailActivity.class)
                        .putExtra("notification_detail", shown)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        task.execute(DatabaseTask.LIST);
    }

    private static AppNotification toAppNotification(OSNotification notification) {
        OSNotificationPayload payload = notification.payload;
        JSONObject data = payload.additionalData != null ? payload.additionalData : new JSONObject();
        return new AppNotification(payload.title, payload.body,
                payload.bigPicture, data.optString("type"), data.optString("url"), data.optInt("post_id"));
    }
}
