/*
 * Adapter that keeps its own list of items and builds rows through the factory's holderCreator,
 * which resolves the creator on the first row and reuses it after that; onBindViewHolder hands the
 * item at the position to the holder's bind.
 */
package recycler;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a plain list; the rows come from the creator of its BaseItemFactory.
 */
public class SimpleListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    public final BaseItemFactory<T> factory;
    public final List<T> items = new ArrayList<>();

    public SimpleListAdapter(BaseItemFactory<T> factory) {
        this.factory = factory;
    }

    /**
     * Replaces all items (null clears the list) and redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<T> newItems) {
        // The list is cleared first, so null ends as an empty list, and the given items are copied
        // in, so later changes to the caller's list reach the adapter only through another
        // setItems.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return factory.holderCreator().create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
