/*
 * Binds region items into rows that show a name and a check mark, asking an ItemSelectionListener
 * for each row whether its item is the chosen one. Each holder passes its clicks to
 * ClickDispatcher, and holders are produced through PreviewHostCreator.
 */
package app.address;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import recycler.BaseItemFactory;
import recycler.BaseViewHolder;
import app.camera.PreviewHostCreator;
import app.click.ClickDispatcher;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.AddRegion;

public class RegionListAdapter extends BaseItemFactory<AddRegion.Item> {
    /**
     * isSelected is asked on every bind, so the owner must refresh the list after its selection
     * changes for the marks to follow.
     */
    public static interface ItemSelectionListener {
        boolean isSelected(AddRegion.Item item);
        void onItemClick(int position, AddRegion.Item item);
    }

    public class ItemViewHolder extends BaseViewHolder {
        public final TextView nameView;
        public final AppCompatImageView flagView;
        /**
         * The enclosing adapter, read by the click dispatcher.
         */
        public final RegionListAdapter adapter = RegionListAdapter.this;
        /**
         * The item from the last bind, possibly null.
         */
        public AddRegion.Item item;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.name);
            this.flagView = itemView.findViewById(R.id.selected_flag);
            itemView.setOnClickListener(new ClickDispatcher(this));
        }

        @Override
        public void bind(Object data) {
            // A null item clears the name and hides the mark, so a recycled row shows nothing
            // stale.
            final AddRegion.Item item = (AddRegion.Item) data;
            this.item = item;
            if (item != null) {
                nameView.setText(item.getName());
                flagView.setVisibility(listener.isSelected(item) ? View.VISIBLE : View.GONE);
            } else {
                nameView.setText("");
                flagView.setVisibility(View.GONE);
            }
        }
    }

    public final ItemSelectionListener listener;

    public RegionListAdapter(ItemSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder.ViewHolderCreator<AddRegion.Item> getViewHolderCreator() {
        return new PreviewHostCreator(this);
    }
}
