/*
 * One row of calculation output for the list and the PDF tables, made of seven display strings,
 * each wrapped in its own ObservableField so a bound layout can observe it.
 */
package app.parag.ui;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class ParagItem implements ListItem {
    public final ObservableField<String> growthRate;
    public final ObservableField<String> discountRate;
    public final ObservableField<String> cashFlow;
    public final ObservableField<String> terminalValue;
    public final ObservableField<String> presentValue;
    public final ObservableField<String> intrinsicValue;
    public final ObservableField<String> marginOfSafety;

    public ParagItem(String growthRate, String discountRate, String cashFlow,
                     String terminalValue, String presentValue,
                     String intrinsicValue, String marginOfSafety) {
        // Fields are created empty and then set, so each holds its constructor argument as given,
        // null included; the references are final, but their values can still change later through
        // set.
        this.growthRate = new ObservableField<>();
        this.discountRate = new ObservableField<>();
        this.cashFlow = new ObservableField<>();
        this.terminalValue = new ObservableField<>();
        this.presentValue = new ObservableField<>();
        this.intrinsicValue = new ObservableField<>();
        this.marginOfSafety = new ObservableField<>();

        this.growthRate.set(growthRate);
        this.discountRate.set(discountRate);
        this.cashFlow.set(cashFlow);
        this.terminalValue.set(terminalValue);
        this.presentValue.set(presentValue);
        this.intrinsicValue.set(intrinsicValue);
        this.marginOfSafety.set(marginOfSafety);
    }
}
