/*
 * Feeds three Firebase Cloud Messaging messages through the broadcast delivery path and checks the
 * notification each one posts. receive sends the broadcast and waits for the receiver to ask for
 * the messaging service. It then builds and starts that service under Robolectric, waits for the
 * service to stop itself, and returns the one notification posted. A notification message and a
 * data message without a url open the dashboard; a data message with a url opens it with
 * ACTION_VIEW.
 */
package com.stock.monitor.firebase;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.stock.monitor.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.stock.monitor.dashboard.AppStart.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {

    /**
     * Delivers a message as Play services delivers a high-priority one: a foreground broadcast to
     * the library's receiver, which starts the messaging service; the service handles the message
     * on its own thread.
     */
    private Notification receive(Intent message) {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the package keeps the broadcast within this app, and the foreground flag matches
        // a high-priority delivery.
        app.sendBroadcast(message.setPackage(app.getPackageName()).addFlags(Intent.FLAG_RECEIVER_FOREGROUND));
        // The receiver requests the service asynchronously, so the test polls until a started
        // service is recorded.
        waitUntil(() -> shadowOf(app).peekNextStartedService() != null);
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        // The service stops itself only after handling the message on its own thread, so this
        // marks the end of the work.
        waitUntil(() -> shadowOf(service).isStoppedBySelf());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification must exist, so a missing or duplicate post fails here.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    @Test
    public void notificationMessageOpensDashboard() {
        // gcm.n.e=1 is how the server marks a notification message.
        Notification posted = receive(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gcm.n.e", "1")
                .putExtra("gcm.notification.title", "Markets").putExtra("gcm.notification.body", "New rules"));
        assertEquals("Markets", posted.extras.getString(Notification.EXTRA_TITLE));
        // Every message in these tests posts to this fixed channel id.
        assertEquals("com.demo.stockmonitor.ANDROID", posted.getChannelId());
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataMessageOpensItsUrl() {
        // A data message carries plain title, body and url keys, with no gcm prefix and no gcm.n.e
        // marker.
        Notification posted = receive(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Read").putExtra("body", "Article").putExtra("url", "https://example.com/a"));
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opens.getAction());
        assertEquals("https://example.com/a", opens.getDataString());
    }

    @Test
    public void dataMessageWithoutUrlOpensDashboard() {
        Notification posted = receive(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Read").putExtra("body", "Article"));
        // Without a url, the data message falls back to opening the dashboard, like a notification
        // message.
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
