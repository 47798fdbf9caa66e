/*
 * One result-table row holding year, estimated FCF and present value as observable strings.
 * PdfTableWriter prints the three in that order, and DcfAdapter maps this class to the row layout.
 */
package app.dcf.ui;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class DcfRow implements ListItem {
	public final ObservableField<String> year = new ObservableField<>();
	public final ObservableField<String> estimatedFcf = new ObservableField<>();
	public final ObservableField<String> presentValue = new ObservableField<>();

	public DcfRow(String year, String estimatedFcf, String presentValue) {
		this.year.set(year);
		this.estimatedFcf.set(estimatedFcf);
		this.presentValue.set(presentValue);
	}
}
