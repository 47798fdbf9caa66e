package com.stock.monitor.calculate;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.recycler.BindingViewHolder;

/** Test helper: the bound row views a result list shows. Not a test. */
public final class ListRows {

    /** Lays the list out tall enough for every row and returns the binding of row {@code position}. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        return (T) ((BindingViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    private ListRows() {
    }
}
