/*
 * Parses each input row's year, EPS and dividend text into two entry lists keyed by year, and
 * formats the two averages as observable strings; all of this is computed once, in the
 * constructor.
 */
package app.roe;

import android.content.Context;

import androidx.databinding.ObservableField;

import c.b.a.a.d.f_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A container to store the calculated data for structured access
 */

public class RoeCalData {
    public Context context;

    public final ArrayList<f_2> entriesA = new ArrayList<>();
    public final ArrayList<f_2> entriesB = new ArrayList<>();

    public final ObservableField<String> averageA = new ObservableField<>();
    public final ObservableField<String> averageB = new ObservableField<>();

    /**
     * A null field throws NullPointerException and non-numeric text throws NumberFormatException,
     * so every row must be filled with numbers before this runs.
     */
    public RoeCalData(Context context, List<RoeInputItem> items) {
        this.context = context;
        float totalA = 0.0f;
        float totalB = 0.0f;

        for (RoeInputItem item : items) {
            int year = Integer.parseInt(Objects.requireNonNull(item.year.get()));
            float a = Float.parseFloat(Objects.requireNonNull(item.eps.get()));
            float b = Float.parseFloat(Objects.requireNonNull(item.dividend.get()));

            entriesA.add(new f_2(year, a));
            entriesB.add(new f_2(year, b));

            totalA += a;
            totalB += b;
        }

        // Totals are always divided by 6, whatever the row count; e.g. an EPS total of 12.5 gives
        // 2.0833, which formats as "2.08".
        DecimalFormat df = new DecimalFormat("##.##");
        averageB.set(df.format(totalB / 6f));
        averageA.set(df.format(totalA / 6f));
    }
}
