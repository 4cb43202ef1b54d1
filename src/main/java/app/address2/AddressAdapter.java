/*
 * Shows each address entry as one list row. createHolderFactory passes this adapter to a
 * PreviewHostCreator. Each AddressViewHolder finds its two text views and attaches a click
 * dispatcher and a long-click menu listener. bind then fills the texts from the item. The holder
 * keeps the last bound item in address and the enclosing adapter in adapter, and
 * AddressLongClickListener reads both later, so a row acts on a long click only after bind has
 * given it a non-null item.
 */
package app.address2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.AddressWrap;
import com.solnolix.app.magic.bo.response.AddressInfo;

import app.camera.PreviewHostCreator;
import app.click.ClickDispatcher;
import recycler.BaseItemFactory;
import recycler.BaseViewHolder;

public class AddressAdapter extends BaseItemFactory<AddressWrap> {
    /**
     * AddressLongClickListener casts this to AddressDisplayActivity.AddressItemListener, so the
     * long-click menu only works when the listener passed in is of that type.
     */
    public final AddressListener listener;

    public AddressAdapter(AddressListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder.ViewHolderCreator<AddressWrap> createHolderFactory() {
        return new PreviewHostCreator(this);
    }

    public class AddressViewHolder extends BaseViewHolder {

        public final TextView contactView;

        public final TextView addressView;

        // enclosing adapter, read by the long-click listener
        public final AddressAdapter adapter;

        /**
         * Set on every bind, including to null; while it is null a long click only consumes the
         * event.
         */
        public AddressWrap address;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            adapter = AddressAdapter.this;
            contactView = itemView.findViewById(R.id.rec_contact_info);
            addressView = itemView.findViewById(R.id.rec_address_info);
            itemView.setOnClickListener(new ClickDispatcher(this));
            itemView.setOnLongClickListener(new AddressLongClickListener(this));
        }

        @Override
        public void bind(Object data) {
            AddressWrap addressWrap = (AddressWrap) data;
            // Stored before the null check, so a null item also replaces the previously bound one.
            address = addressWrap;
            if (addressWrap != null && addressWrap.getData() != null) {
                AddressInfo info = addressWrap.getData();
                // Name and phone are joined by a full-width comma; String.format prints a null
                // field as "null".
                contactView.setText(String.format("%s，%s", info.getName(), info.getPhone()));
                addressView.setText(String.format("%s %s %s %s",
                        info.getProvince(),
                        info.getCity(),
                        info.getCounty(),
                        info.getDetail()));
            } else {
                // Clearing both texts stops a recycled row from still showing another entry's
                // contact and address.
                contactView.setText("");
                addressView.setText("");
            }
        }
    }

    public interface AddressListener {

    }
}
