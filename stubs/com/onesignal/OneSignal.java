// Stand-in for the OneSignal push SDK, which no registry serves: keeps the handlers that the app
// registers and hands them the notifications given to notificationReceived / notificationOpened.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    private static NotificationReceivedHandler receivedHandler;
    private static NotificationOpenedHandler openedHandler;
    private static boolean subscribed;

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void setSubscription(boolean enable) {
        subscribed = enable;
    }

    /** Whether the device is subscribed to pushes. */
    public static boolean isSubscribed() {
        return subscribed;
    }

    /** A push arrives: the received handler gets it. */
    public static void notificationReceived(OSNotification notification) {
        if (subscribed && receivedHandler != null) {
            receivedHandler.notificationReceived(notification);
        }
    }

    /** The user taps a push: the opened handler gets it. */
    public static void notificationOpened(OSNotification notification) {
        if (openedHandler != null) {
            OSNotificationOpenResult result = new OSNotificationOpenResult();
            result.notification = notification;
            openedHandler.notificationOpened(result);
        }
    }

    public static class Builder {
        private NotificationReceivedHandler received;
        private NotificationOpenedHandler opened;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            opened = handler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            received = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public void init() {
            receivedHandler = received;
            openedHandler = opened;
            subscribed = true;
        }
    }
}
