// Stand-in for the OneSignal push SDK, which no registry serves: a received push.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload = new OSNotificationPayload();
}
