/*
 * Builds a list item with a heading, a footer and up to four title and description sections taken
 * from a map of TextPair values. Each numbered slot has its own visibility flag plus title and
 * description fields, so a bound layout can hide unused slots. Visibility and text are copied once
 * in the constructor, so later changes to the map are not seen.
 */
package app.portfolio;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.Map;

import app.ui.recycler.ListItem;

public class ProductSectionsModel implements ListItem{
    public final ObservableField<String> heading = new ObservableField<>();
    public final ObservableField<String> primaryTitle = new ObservableField<>();
    public final ObservableField<String> secondaryTitle = new ObservableField<>();
    public final ObservableField<String> tertiaryTitle = new ObservableField<>();
    public final ObservableField<String> quaternaryTitle = new ObservableField<>();
    public final ObservableField<String> primaryDescription = new ObservableField<>();
    public final ObservableField<String> secondaryDescription = new ObservableField<>();
    public final ObservableField<String> tertiaryDescription = new ObservableField<>();
    public final ObservableField<String> quaternaryDescription = new ObservableField<>();
    public final ObservableField<String> footer = new ObservableField<>();
    public final ObservableBoolean primaryVisible = new ObservableBoolean();
    public final ObservableBoolean secondaryVisible = new ObservableBoolean();
    public final ObservableBoolean tertiaryVisible = new ObservableBoolean();
    public final ObservableBoolean quaternaryVisible = new ObservableBoolean();

    // Sections are keyed 1..4; a missing or null entry hides that section.
    public ProductSectionsModel(String heading, Map<Integer, TextPair> items, String footer) {
        this.heading.set(heading);
        // The map itself must be non-null, or containsKey throws. Entries with keys other than 1
        // to 4 are ignored. For example, {1: pair, 3: null} gives primary true, secondary false
        // (absent), tertiary false (null) and quaternary false.
        if (items.containsKey(1)) {
            final TextPair item = items.get(1);
            if (item != null) {
                primaryVisible.set(true);
                // A non-null TextPair with a null title or body still makes the section visible;
                // the null text is bound as is.
                primaryTitle.set(item.title);
                primaryDescription.set(item.body);
            } else {
                // A hidden section leaves its title and description fields unset (null) rather
                // than cleared to empty text.
                primaryVisible.set(false);
            }
        } else {
            primaryVisible.set(false);
        }
        if (items.containsKey(2)) {
            final TextPair item = items.get(2);
            if (item != null) {
                secondaryVisible.set(true);
                secondaryTitle.set(item.title);
                secondaryDescription.set(item.body);
            } else {
                secondaryVisible.set(false);
            }
        } else {
            secondaryVisible.set(false);
        }
        if (items.containsKey(3)) {
            final TextPair item = items.get(3);
            if (item != null) {
                tertiaryVisible.set(true);
                tertiaryTitle.set(item.title);
                tertiaryDescription.set(item.body);
            } else {
                tertiaryVisible.set(false);
            }
        } else {
            tertiaryVisible.set(false);
        }
        if (items.containsKey(4)) {
            final TextPair item = items.get(4);
            if (item != null) {
                quaternaryVisible.set(true);
                quaternaryTitle.set(item.title);
                quaternaryDescription.set(item.body);
            } else {
                quaternaryVisible.set(false);
            }
        } else {
            quaternaryVisible.set(false);
        }
        // The footer is set whatever the map holds, and a null footer is accepted.
        this.footer.set(footer);
    }
}
