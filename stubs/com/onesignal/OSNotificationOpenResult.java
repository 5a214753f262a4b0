// Stand-in for the OneSignal push SDK, which no registry serves: a push the user opened.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
}
