/*
 * Starts the demat account screen directly and clicks each part of the first card in its list. It
 * checks the link each click opens and the share chooser with its title and text.
 */
package com.stock.monitor.account;

import android.content.Intent;
import android.net.Uri;

import app.databinding.OpenAccountBinding;

import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.stock.monitor.calculate.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** No list in the tree holds the demat card: the host starts the screen. */
@RunWith(RobolectricTestRunner.class)
public class DematAccountActivityTest {

    @Test
    public void brokerCardLinksAndShare() {
        DematAccountActivity activity = start(DematAccountActivity.class);
        // Row 0 is bound through the adapter rather than read from the laid-out list.
        OpenAccountBinding card = row(activity.findViewById(R.id.recyclerView), 0);

        // getNextStartedActivity consumes each intent, so every check sees only the intent from
        // the click just before it.
        card.containerLayout.performClick();
        assertEquals(Uri.parse("https://app.aliceblueonline.com/OpenAccount.aspx?C=REFERRAL_CODE"),
                shadowOf(activity).getNextStartedActivity().getData());
        card.rootLayout.performClick();
        assertEquals(Uri.parse("https://youtu.be/i6C5rLsZ9-I"), shadowOf(activity).getNextStartedActivity().getData());
        card.contentLayout.performClick();
        assertEquals(Uri.parse("https://youtu.be/7boQgNntrWg"), shadowOf(activity).getNextStartedActivity().getData());

        card.footerLayout.performClick();
        // The share intent is started from a thread, so nextStarted waits for it instead of
        // reading the shadow at once.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send to", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser wraps the send intent in EXTRA_INTENT; only the start of its text is
        // checked.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hey, have you tried Alice Blue yet?"));
    }
}
