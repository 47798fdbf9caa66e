/*
 * Derives the result-screen prices from a calculator: the target price is the sum of present
 * values divided by shares outstanding, and the two entry prices are fixed fractions of that
 * target. All prices are computed once in the constructor, which also posts an interstitial to the
 * UI thread.
 */
package app.calc.pabrai;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import app.ads.ShowInterstitial;
import app.pdf.NumberParser;

import java.text.DecimalFormat;

public class CalcState {

    public final Activity activity;
    public final CalcViewModel calc;
    public final LinearLayout layout;
    public final ObservableField<String> targetPrice = new ObservableField<>();
    public final ObservableField<String> entryPrice = new ObservableField<>();
    public final ObservableField<String> safeEntryPrice = new ObservableField<>();
    public final ObservableField<String> stableEntryPrice = new ObservableField<>();

    public CalcState(final Activity activity, CalcViewModel calc, final LinearLayout layout) {
        this.activity = activity;
        this.calc = calc;
        this.layout = layout;
        activity.runOnUiThread(new ShowInterstitial(activity));

        // The pattern rounds to at most two decimals and drops trailing zeros, so 16.666 prints as
        // 16.67 and 20.0 prints as 20.
        DecimalFormat df = new DecimalFormat("##.##");
        double sumPvValue = NumberParser.parseNumber(calc.sumPv.get());
        double sharesOutstandingValue = NumberParser.parseNumber(calc.sharesOutstanding.get());
        // Example: sumPv 1000 and 50 shares give 20; if parsing yields zero shares, the double
        // division gives Infinity or NaN instead of throwing.
        double targetPriceValue = sumPvValue / sharesOutstandingValue;
        targetPrice.set(df.format(targetPriceValue));
        // 2.5/3 of the target, so 20 gives 16.67; the next line uses 2/3, so 20 gives 13.33.
        entryPrice.set(df.format(2.5 / 3 * targetPriceValue));
        safeEntryPrice.set(df.format(targetPriceValue * (2.0 / 3)));
    }
}
