package com.stock.monitor.calculate;

import android.view.View;
import android.view.ViewParent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.recycler.BindingViewHolder;

import com.google.android.material.textfield.TextInputLayout;

/** Test helper: the bound row views a result list shows. Not a test. */
public final class ListRows {

    /** Binds row {@code position} of the list's adapter as the list does and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        RecyclerView.Adapter<BindingViewHolder> adapter = (RecyclerView.Adapter<BindingViewHolder>) list.getAdapter();
        BindingViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        holder.binding.executePendingBindings();
        return (T) holder.binding;
    }

    /** The error the input field's own TextInputLayout shows, or null. */
    public static String errorOf(View field) {
        ViewParent parent = field.getParent();
        while (!(parent instanceof TextInputLayout)) parent = parent.getParent();
        CharSequence error = ((TextInputLayout) parent).getError();
        return error == null ? null : error.toString();
    }

    private ListRows() {
    }
}
