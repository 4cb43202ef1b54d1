package recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that shows one item of type T.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Creates the row holders of a SimpleListAdapter.
     */
    public interface ViewHolderCreator<T> {
        BaseViewHolder<T> create(ViewGroup parent, int viewType);
    }

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Shows the item of this row; called on every (re)bind.
     */
    public abstract void bind(T item);
}
