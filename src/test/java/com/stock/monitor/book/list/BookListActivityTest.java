/*
 * Opens the book list from the settings tab and checks one book row. It covers the row's title and
 * author texts, its read-more and buy-now links, and its share action, which sends text together
 * with a cover image through the FileProvider.
 */
package com.stock.monitor.book.list;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShareCardBinding;

import com.opengo.stockmonitor.R;
import com.stock.monitor.dashboard.AppStart;
import com.stock.monitor.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookListActivityTest {

    /** Settings' book row opens the list: ten books, each with read more, buy now and share. */
    @Test
    public void bookListFromSettings() {
        // FileProvider's static cache of roots is cleared so that the cover image resolves into
        // this test's cache directory.
        forgetFileRoots();
        DashboardActivity dashboard = AppStart.launch();
        RecyclerView settings = AppStart.openTab(dashboard, R.id.navSetting, c.g.a.settings.SettingsFragment.class)
                .getView().findViewById(R.id.recyclerView);
        // Row 1 of the settings list opens the books. open() checks the started intent's class
        // before building the list screen from it.
        row(settings, 1).getRoot().performClick();

        BookListActivity activity = open(nextStarted(), BookListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter reports eleven items although the list shows ten books, so one item is not a
        // book row.
        assertEquals(11, list.getAdapter().getItemCount());
        ShareCardBinding row = row(list, 1);
        assertEquals("The Dhandho Investor: The Low-Risk Value Method to High Returns", row.subtitleText.getText().toString());
        assertEquals("by Oblavel Pabrai", row.titleText.getText().toString());

        // footnoteText is read more, valueText is buy now and mboundView6 is share.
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
        // The share text must end with the buy-now label and the same link that valueText opened.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Buy Now\nhttps://amzn.to/PLACEHOLDER_LINK_2"));
        Uri cover = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.stock.monitor.fileprovider", cover.getAuthority());
        // The cover is written to images/image.png in the cache before it is shared; its URI
        // carries the FileProvider authority.
        assertTrue(new java.io.File(activity.getCacheDir(), "images/image.png").length() > 0);
    }
}
