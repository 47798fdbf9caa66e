/*
 * Turns each incoming push message into a high-priority system notification. On Android O and
 * later, every message first registers the notification channel that both builders post to.
 * Messages with no data payload take the title and body from their notification part and open the
 * dashboard when tapped. Data messages read the "title", "body" and "url" keys: they open the url
 * in a viewer when it is present, and otherwise use the dashboard notification. Each notification
 * is posted under a freshly drawn random id, so it is normally added beside earlier ones rather
 * than replacing them.
 */
package com.stock.monitor.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.stock.monitor.dashboard.DashboardActivity;

import java.util.Map;
import java.util.Random;

public class AppFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Channels exist only from Android O. Both builders below name this channel id, so it must
        // be registered before notify. Repeating the call on every message is harmless, because
        // registering an existing id again only updates its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String DESCRIPTION = getString(com.opengo.stockmonitor.R.string.full_app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel("com.demo.stockmonitor.ANDROID", "STOCK CHANNEL", importance);
            mChannel.setDescription(DESCRIPTION);
            NotificationManager mManager = getSystemService(NotificationManager.class);
            if (mManager != null) mManager.createNotificationChannel(mChannel);
        }

        // An empty data map marks a notification-only message. A message that carries both a data
        // map and a notification part goes down the data branch instead.
        if (remoteMessage.getData().isEmpty()){  //NOTIFICATION MESSAGE
            // A message with neither a data map nor a notification part shows nothing.
            if (remoteMessage.getNotification() != null) {

                String title = remoteMessage.getNotification().getTitle();
                String message = remoteMessage.getNotification().getBody();
                Uri url = remoteMessage.getNotification().getLink();

                showDashboardNotification(title, message);
            }

        }else {  //DATA MESSAGE
            Map<String, String> hashMap = remoteMessage.getData();
            String title = hashMap.get("title");
            String message = hashMap.get("body");
            String url = hashMap.get("url");
            // When the "url" key is absent, the dashboard notification is used. The return stops
            // the url notification below from also being built.
            if (url == null) {
                showDashboardNotification(title, message);
                return;
            }
            // Uri.parse does not validate its input, so any string yields a Uri. The ACTION_VIEW
            // intent is only resolved to an app when the user taps the notification.
            Uri uri = Uri.parse(url);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            // Request code 0 is shared with the dashboard path. PendingIntents are matched on the
            // intent's action and data, so two different urls still get distinct PendingIntents.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

                NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(this, "com.demo.stockmonitor.ANDROID")
                                .setSmallIcon(com.opengo.stockmonitor.R.drawable.ic_open_in_new)
                                .setLargeIcon(BitmapFactory.decodeResource(getResources(), com.opengo.stockmonitor.R.drawable.ic_logo))
                                .setContentTitle(title)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                                .setContentIntent(pendingIntent)
                                .setAutoCancel(true)
                                .setColor(Color.parseColor("#2e7d32"))
                                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                                .setPriority(NotificationCompat.PRIORITY_HIGH);

                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                // nextInt(60000 + 1) returns 0 to 60000, and adding 20000 gives an id from 20000
                // to 80000.
                notificationManager.notify(new Random().nextInt(60000 + 1) + 20000, notificationBuilder.build());
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
    }

    /**
     * Posts a notification that opens DashboardActivity when tapped. It is used by
     * notification-only messages and by data messages without a url, with the same styling as the
     * url notification.
     */
    public final void showDashboardNotification(String title, String message){
            Intent intent = new Intent(this, DashboardActivity.class);

            // Every dashboard notification builds the same explicit intent with request code 0, so
            // all of them resolve to one shared PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, "com.demo.stockmonitor.ANDROID")
                            .setSmallIcon(com.opengo.stockmonitor.R.drawable.ic_open_in_new)
                            .setLargeIcon(BitmapFactory.decodeResource(getResources(), com.opengo.stockmonitor.R.drawable.ic_logo))
                            .setContentTitle(title)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)
                            .setColor(Color.parseColor("#2e7d32"))
                            .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            .setPriority(NotificationCompat.PRIORITY_HIGH);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            notificationManager.notify(new Random().nextInt(60000 + 1) + 20000, notificationBuilder.build());
    }
}
