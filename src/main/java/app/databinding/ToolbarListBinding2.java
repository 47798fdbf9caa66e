/*
 * Base for a list screen with a toolbar, a RecyclerView and a floating action button, holding a
 * bindable ComparableModel; CompanyListBinding2 extends it and does the actual binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.comparable.ComparableModel;

public abstract class ToolbarListBinding2 extends ViewDataBinding {

	@NonNull
	public final FloatingActionButton fab;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final Toolbar toolbar;
	/**
	 * Read by CompanyListBinding2.executeBindings, whose setItem assigns this field and then marks
	 * the binding dirty.
	 */
	@Bindable
	public ComparableModel mItem;

	public ToolbarListBinding2(Object bindingComponent, View root, int localFieldCount, FloatingActionButton fab, RecyclerView recyclerView, Toolbar toolbar) {
		super(bindingComponent, root, localFieldCount);
		this.fab = fab;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}

	public abstract void setItem(@Nullable ComparableModel item);

}
