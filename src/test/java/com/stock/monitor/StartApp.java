/*
 * Finds the launcher activity through the package manager and builds it with Robolectric. The main
 * looper then runs for about a second. The window is measured, laid out and drawn at 1080 by 1920
 * into a bitmap, which is saved as a PNG.
 */
package com.stock.monitor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does (the Application, then the launcher activity) and writes
 * target/screenshots/launch.png. Not a test: run it by name, see README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first launcher match is used; get(0) throws if the manifest declares no launcher
        // activity.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // The intent is given an explicit component so that the built activity receives the same
        // intent that started it.
        Activity activity = Robolectric.buildActivity(cls, main.setClassName(launcher.activityInfo.packageName, cls.getName())).setup().get();
        // Twenty rounds of a 50 ms sleep followed by an idle, about one second in all, let work
        // posted from other threads reach the main looper and run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        // Exact measure specs and a layout of the same size give the window the bitmap's 1080 by
        // 1920 size before it is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/launch.png");
        // The folder is created when missing, and FileOutputStream overwrites any PNG left by an
        // earlier run.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
