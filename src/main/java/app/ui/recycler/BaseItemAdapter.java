package app.ui.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

// list adapter whose rows are bound through data binding: the row's class picks its layout
public abstract class BaseItemAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    public List<ListItem> items;

    public BaseItemAdapter(List<ListItem> items) {
        this.items = items;
    }

    // row class to row layout
    public abstract Map<Class, Integer> getViewTypes();

    @Override
    public int getItemViewType(int position) {
        return getViewTypes().get(items.get(position).getClass());
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    // the row's item is the binding's variable 3
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.binding.setVariable(3, items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
