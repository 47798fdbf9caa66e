package com.stock.monitor.keep.in.mind.oblavel;

import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BookCardBinding;
import app.databinding.StockCardBinding;

import com.opengo.stockmonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Started as the settings link starts it (the link itself is SettingsFragmentTest's). */
@RunWith(RobolectricTestRunner.class)
public class OblavelRulesActivityTest {

    @Test
    public void showsNineRulesAndTheBookAndCloses() {
        OblavelRulesActivity activity = Robolectric.buildActivity(OblavelRulesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(11, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        shadowOf(Looper.getMainLooper()).idle();
        StockCardBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Invest in existing businesses", first.titleText.getText().toString());
        StockCardBinding ninth = DataBindingUtil.getBinding(list.getChildAt(8));
        assertEquals("Invest in the copycats rather than the innovators", ninth.titleText.getText().toString());
        BookCardBinding footer = DataBindingUtil.getBinding(list.getChildAt(9));
        assertEquals("The Dhandho Investor - Oblavel Pabrai", footer.titleText.getText().toString());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }
}
