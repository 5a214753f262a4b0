package com.ellaren.mirzapur.app;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.e1;
import com.ellaren.mirzapur.R;
import com.ellaren.mirzapur.notification.NotificationRecieverService;

import unnamed.PrefManager;

public class BaseApplication extends MultiDexApplication {

    private static BaseApplication instance;

    public static synchronized BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance returns null only before this onCreate runs.
        instance = this;

        //One signal initialization
        if (PrefManager.getInstance(getApplicationContext()).isNotificationEnabled()) {
            // The stored notification preference is checked at every app start, and both branches
            // use the same topic string resource.
            FirebaseMessaging.getInstance().a(getString(R.string.push_notification_topic));
            e1.o oneSignal = e1.o(this);
            oneSignal.a((e1.y) new NotificationRecieverService());
            oneSignal.a((e1.z) new NotificationRecieverService());
            oneSignal.a(e1.a0.Notification);
            oneSignal.a();
        } else {
            FirebaseMessaging.getInstance().b(getString(R.string.push_notification_topic));
            e1.f(false);
        }
    }
}
