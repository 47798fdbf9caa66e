/*
 * List item with five observable strings, filled by position from the constructor's five
 * arguments.
 */
package app.portfolio;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class QuintTextModel implements ListItem {
    public final ObservableField<String> first = new ObservableField<>();
    public final ObservableField<String> second = new ObservableField<>();
    public final ObservableField<String> third = new ObservableField<>();
    public final ObservableField<String> fourth = new ObservableField<>();
    public final ObservableField<String> fifth = new ObservableField<>();

    /**
     * Arguments are copied as given, in declaration order. Swapping two arguments at a call site
     * silently swaps the bound text, and nulls are accepted.
     */
    public QuintTextModel(String first, String second, String third, String fourth, String fifth) {
        this.first.set(first);
        this.second.set(second);
        this.third.set(third);
        this.fourth.set(fourth);
        this.fifth.set(fifth);
    }
}
