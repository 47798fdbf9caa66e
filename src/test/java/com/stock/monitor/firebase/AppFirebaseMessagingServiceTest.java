package com.stock.monitor.firebase;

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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {

    private Notification receive(Intent message) {
        Robolectric.buildService(AppFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    @Test
    public void notificationMessageOpensDashboard() {
        Notification posted = receive(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "Markets").putExtra("gcm.notification.body", "New rules"));
        assertEquals("Markets", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("com.demo.stockmonitor.ANDROID", posted.getChannelId());
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataMessageOpensItsUrl() {
        Notification posted = receive(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "Read").putExtra("body", "Article").putExtra("url", "https://example.com/a"));
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opens.getAction());
        assertEquals("https://example.com/a", opens.getDataString());
    }

    @Test
    public void dataMessageWithoutUrlOpensDashboard() {
        Notification posted = receive(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "Read").putExtra("body", "Article"));
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
