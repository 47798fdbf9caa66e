/*
 * One result-list row wrapping a ProjectionEntry in an observable field. PdfReportBuilder skips
 * the row when the entry is null.
 */
package app.stock.peintrinsic.ui;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class PeIntrinsicItem implements ListItem {

    public final ObservableField<ProjectionEntry> entry = new ObservableField<>();

    public PeIntrinsicItem(ProjectionEntry entry) {
        this.entry.set(entry);
    }

}
