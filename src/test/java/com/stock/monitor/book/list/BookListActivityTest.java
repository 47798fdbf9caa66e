package com.stock.monitor.book.list;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShareCardBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.opengo.stockmonitor.R;
import com.stock.monitor.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookListActivityTest {

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** Settings' book row opens the list: ten books, each with read more, buy now and share. */
    @Test
    public void bookListFromSettings() throws Exception {
        com.stock.monitor.calculate.Screens.forgetFileRoots();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ((BottomNavigationView) dashboard.findViewById(R.id.navigation)).setSelectedItemId(R.id.navSetting);
        RecyclerView settings = null;
        for (int i = 0; i < 100 && settings == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            settings = dashboard.getCurrentFragment() instanceof c.g.a.settings.SettingsFragment
                    ? dashboard.getCurrentFragment().getView().findViewById(R.id.recyclerView) : null;
        }
        layout(settings);
        settings.getChildAt(1).performClick();
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BookListActivity.class.getName(), open.getComponent().getClassName());

        BookListActivity activity = Robolectric.buildActivity(BookListActivity.class, open).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(11, list.getAdapter().getItemCount());
        layout(list);
        shadowOf(Looper.getMainLooper()).idle();
        ShareCardBinding row = DataBindingUtil.getBinding(list.getChildAt(1));
        assertEquals("The Dhandho Investor: The Low-Risk Value Method to High Returns", row.subtitleText.getText().toString());
        assertEquals("by Oblavel Pabrai", row.titleText.getText().toString());

        row.footnoteText.performClick();
        Intent readMore = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, readMore.getAction());
        assertEquals(Uri.parse("https://reviews.example/2021/02/the-dhandho-investor-low-risk-value.html"), readMore.getData());

        row.valueText.performClick();
        assertEquals(Uri.parse("https://amzn.to/PLACEHOLDER_LINK_2"), shadowOf(activity).getNextStartedActivity().getData());

        row.mboundView6.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Buy Now\nhttps://amzn.to/PLACEHOLDER_LINK_2"));
        Uri cover = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.stock.monitor.fileprovider", cover.getAuthority());
        assertTrue(new java.io.File(activity.getCacheDir(), "images/image.png").length() > 0);
    }
}
