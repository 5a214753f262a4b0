/*
 * Stores itself in a static field at creation and applies the saved notification preference to the
 * push services at every app start. When notifications are enabled, it subscribes to the Firebase
 * topic named in resources and starts OneSignal with handlers for received and opened
 * notifications. Otherwise it unsubscribes from that topic and turns the OneSignal subscription
 * off.
 */
package com.ellaren.mirzapur.app;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;
import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.notification.NotificationRecieverService;

import unnamed.PrefManager;

public class BaseApplication extends MultiDexApplication {

    private static BaseApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        //One signal initialization
        if (PrefManager.getInstance(getApplicationContext()).isNotificationEnabled()) {
            FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.push_notification_topic));
            OneSignal.Builder oneSignal = OneSignal.startInit(this);
            oneSignal.setNotificationOpenedHandler(new NotificationRecieverService());
            oneSignal.setNotificationReceivedHandler(new NotificationRecieverService());
            // Notifications that arrive while the app is in the foreground are shown as system
            // notifications.
            oneSignal.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
            oneSignal.init();
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(getString(R.string.push_notification_topic));
            OneSignal.setSubscription(false);
        }
    }
}
