/*
 * Holds the calculator's bound input and output fields and keeps them consistent. One shared
 * callback watches ten fields and blanks each one's paired result field once it holds a valid
 * decimal; for inputA and inputC it also reruns recalculate. recalculate turns inputA and inputC
 * into growth rates over five, six and seven periods and writes them into the estimate fields as
 * strings with at most two decimals. The constructor wires the row adapter into the supplied
 * RecyclerView, while the items map and summary fields are read by the PDF writer and the result
 * state.
 */
package app.calc.pabrai;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.pdf.NumberParser;
import app.ui.recycler.ListItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class CalcViewModel {

    public final Activity activity;
    public final ObservableField<String> inputA = new ObservableField<>();
    public final ObservableField<String> resultA = new ObservableField<>();
    public final ObservableField<String> inputB = new ObservableField<>();
    public final ObservableField<String> resultB = new ObservableField<>();
    public final ObservableField<String> inputC = new ObservableField<>();
    public final ObservableField<String> resultC = new ObservableField<>();
    public final ObservableField<String> estimateFive = new ObservableField<>();
    /**
     * Receives the same five-year text as estimateFive; unlike estimateFive it is watched by the
     * callback, so setting it to a decimal clears resultD.
     */
    public final ObservableField<String> estimateFiveCopy = new ObservableField<>();
    public final ObservableField<String> resultD = new ObservableField<>();
    public final ObservableField<String> estimateSix = new ObservableField<>();
    public final ObservableField<String> resultE = new ObservableField<>();
    public final ObservableField<String> estimateSeven = new ObservableField<>();
    public final ObservableField<String> resultF = new ObservableField<>();
    public final ObservableField<String> watchedN = new ObservableField<>();
    public final ObservableField<String> resultG = new ObservableField<>();
    public final ObservableField<String> sharesOutstanding = new ObservableField<>();
    public final ObservableField<String> resultSharesOutstanding = new ObservableField<>();
    public final ObservableField<String> watchedR = new ObservableField<>();
    public final ObservableField<String> resultH = new ObservableField<>();
    public final ObservableField<String> watchedT = new ObservableField<>();
    public final ObservableField<String> resultI = new ObservableField<>();
    public final ObservableBoolean isCalculated = new ObservableBoolean(false);
    public final ObservableField<String> fcfAverage = new ObservableField<>();
    public final ObservableField<String> exitValueFcf = new ObservableField<>();
    public final ObservableField<String> exitValuePv = new ObservableField<>();
    public final ObservableField<String> sumPv = new ObservableField<>();
    /**
     * TreeMap keeps rows sorted by key string, so the PDF table follows that order; string order
     * puts "10" before "2".
     */
    public final Map<String, ListItem> items = new TreeMap<>();
    public final DecimalFormat decimalFormat = new DecimalFormat("##.##");
    public final CalcItemAdapter calcItemAdapter;

    public CalcViewModel(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.calcItemAdapter = new CalcItemAdapter(new ArrayList<>());
        // A layout manager is required before the RecyclerView can lay out any rows; this one
        // stacks them vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(calcItemAdapter);
        // Clears the field paired with a watched input once that input holds a valid number
        final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(final Observable sender, final int propertyId) {
                // Branches are picked by sender identity, so each fires only for its own field and
                // only when the new text is a decimal; invalid text leaves the paired result
                // untouched.
                if (sender == inputA && AppUtils.isDecimalNumber(inputA.get())) {
                    // Recalculating first means the estimate fields change before resultA clears;
                    // setting estimateFiveCopy, estimateSix and estimateSeven re-enters this
                    // callback and clears resultD, resultE and resultF when those values are
                    // decimals.
                    recalculate(CalcViewModel.this);
                    resultA.set("");
                } else if (sender == inputB && AppUtils.isDecimalNumber(inputB.get())) {
                    resultB.set("");
                } else if (sender == inputC && AppUtils.isDecimalNumber(inputC.get())) {
                    recalculate(CalcViewModel.this);
                    resultC.set("");
                } else if (sender == estimateFiveCopy && AppUtils.isDecimalNumber(estimateFiveCopy.get())) {
                    resultD.set("");
                } else if (sender == estimateSix && AppUtils.isDecimalNumber(estimateSix.get())) {
                    resultE.set("");
                } else if (sender == estimateSeven && AppUtils.isDecimalNumber(estimateSeven.get())) {
                    resultF.set("");
                } else if (sender == watchedN && AppUtils.isDecimalNumber(watchedN.get())) {
                    resultG.set("");
                } else if (sender == sharesOutstanding && AppUtils.isDecimalNumber(sharesOutstanding.get())) {
                    resultSharesOutstanding.set("");
                } else if (sender == watchedR && AppUtils.isDecimalNumber(watchedR.get())) {
                    resultH.set("");
                } else if (sender == watchedT && AppUtils.isDecimalNumber(watchedT.get())) {
                    resultI.set("");
                }
            }
        };
        // One callback serves all ten fields and tells them apart by sender, so registration order
        // does not matter; estimateFive itself is not watched.
        inputA.addOnPropertyChangedCallback(callback);
        inputB.addOnPropertyChangedCallback(callback);
        inputC.addOnPropertyChangedCallback(callback);
        estimateFiveCopy.addOnPropertyChangedCallback(callback);
        estimateSix.addOnPropertyChangedCallback(callback);
        estimateSeven.addOnPropertyChangedCallback(callback);
        watchedN.addOnPropertyChangedCallback(callback);
        sharesOutstanding.addOnPropertyChangedCallback(callback);
        watchedR.addOnPropertyChangedCallback(callback);
        watchedT.addOnPropertyChangedCallback(callback);
    }

    /**
     * Static and given the model explicitly; both inputA and inputC must be decimals, otherwise
     * all four estimate fields are emptied.
     */
    public static void recalculate(CalcViewModel c) {
        boolean isCValid = AppUtils.isDecimalNumber(c.inputA.get());
        boolean isAValid = AppUtils.isDecimalNumber(c.inputC.get());
        if (isCValid && isAValid) {
            double cValue = NumberParser.parseNumber(c.inputA.get());
            double aValue = NumberParser.parseNumber(c.inputC.get());
            // inputA's value goes first and inputC's second, with 5, 6 and 7 as the period counts.
            double cagr5 = AppUtils.calculateCagr(cValue, aValue, 5.0);
            double cagr6 = AppUtils.calculateCagr(cValue, aValue, 6.0);
            double cagr7 = AppUtils.calculateCagr(cValue, aValue, 7.0);
            String value5 = c.decimalFormat.format(cagr5);
            // estimateFive and estimateFiveCopy receive one shared formatted string, so both
            // always show the same text.
            c.estimateFive.set(value5);
            c.estimateFiveCopy.set(value5);
            c.estimateSix.set(c.decimalFormat.format(cagr6));
            c.estimateSeven.set(c.decimalFormat.format(cagr7));
        } else {
            c.estimateFive.set("");
            c.estimateFiveCopy.set("");
            c.estimateSix.set("");
            c.estimateSeven.set("");
        }
    }
}
