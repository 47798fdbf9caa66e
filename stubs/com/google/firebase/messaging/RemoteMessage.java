// Stand-in for Firebase Cloud Messaging's RemoteMessage: read from the message intent's extras (gcm.notification.* keys make its notification, other keys its data).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";
    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (!key.startsWith(NOTIFICATION_PREFIX) && value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        String title = extras.getString(NOTIFICATION_PREFIX + "title");
        String body = extras.getString(NOTIFICATION_PREFIX + "body");
        if (title == null && body == null) {
            return null;
        }
        return new Notification(title, body, extras.getString(NOTIFICATION_PREFIX + "link"));
    }

    /** The notification part: a title, b body, c link (the shrunk field names the app reads). */
    public static class Notification {
        public final String a;
        public final String b;
        public final String c;

        Notification(String a, String b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}
