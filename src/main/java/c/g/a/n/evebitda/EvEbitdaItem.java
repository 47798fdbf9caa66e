/*
 * One bindable row of the EV/EBITDA list. Name, value, unit and hint live in ObservableFields, so
 * layouts bound to them refresh on change, and viewModel points back at the contract that the rows
 * share.
 */
package c.g.a.n.evebitda;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class EvEbitdaItem implements ListItem {
	public final ObservableField<String> name = new ObservableField<>();
	public final ObservableField<String> value = new ObservableField<>();
	public final ObservableField<String> unit = new ObservableField<>();
	public final ObservableField<String> hint = new ObservableField<>();
	public EvEbitdaItemContract viewModel;

	public EvEbitdaItem(String name, String value, String unit, String hint, EvEbitdaItemContract viewModel) {
		this.name.set(name);
		this.value.set(value);
		this.unit.set(unit);
		this.hint.set(hint);
		this.viewModel = viewModel;
	}
}
