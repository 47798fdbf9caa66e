/*
 * One PEG result column. In the PDF tables, first is the column heading, and second, third and
 * fourth fill the PE ratio, EPS and EPS growth tables.
 */
package c.g.a.n.peg;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class PegItem implements ListItem {

    public final ObservableField<String> first = new ObservableField<>();
    public final ObservableField<String> second = new ObservableField<>();
    public final ObservableField<String> third = new ObservableField<>();
    public final ObservableField<String> fourth = new ObservableField<>();

    public PegItem(String first, String second, String third, String fourth) {
        this.first.set(first);
        this.second.set(second);
        this.third.set(third);
        this.fourth.set(fourth);
    }
}
