package app.ui.recycler;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// this class matches item view with binding object
public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    /**
     * Kept so the adapter can rebind data to the same views on reuse.
     */
    public T binding;

    // initializes the view holder with the binding's root view
    public BindingViewHolder(T binding) {
        // The ViewHolder's item view is the binding's root, so both refer to one layout.
        super(binding.getRoot());
        this.binding = binding;
    }

}
