package com.stock.monitor.quotes;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardTextBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The quotes screen has no launcher in the tree: the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class QuotesActivityTest {

    @Test
    public void showsFixedQuotes() {
        QuotesActivity activity = Robolectric.buildActivity(QuotesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(com.opengo.stockmonitor.R.id.recyclerView);
        assertEquals(24, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CardTextBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("WARREN BUFFETT", first.titleView.getText().toString());
        assertEquals("I will tell you how to become rich. Close the doors. Be fearful when others are greedy. Be greedy when others are fearful.",
                first.valueText.getText().toString());
    }
}
