/*
 * Opens a context menu when an address row is long-pressed. It serialises the holder's bound item
 * to JSON under the "address" key and sets up an AddressMenuFragment with the item-context layout.
 * It then adds that fragment to the host activity's dialog container under the tag "optDialog".
 * The host activity is reached through the adapter's listener, so the listener must be an
 * AddressDisplayActivity.AddressItemListener.
 */
package app.address2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.AddressWrap;
import com.solnolix.app.magic.page.address.display.AddressDisplayActivity;

import app.addressmenu.AddressMenuFragment;
import app.base.BaseFragment;
import app.util.GsonHolder;

public final class AddressLongClickListener implements View.OnLongClickListener {

    public final AddressAdapter.AddressViewHolder holder;

    public AddressLongClickListener(AddressAdapter.AddressViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        AddressAdapter.AddressViewHolder h = holder;
        AddressWrap address = h.address;
        if (address != null) {
            AddressDisplayActivity.AddressItemListener listener =
                    (AddressDisplayActivity.AddressItemListener) h.adapter.listener;
            BaseFragment dialog = new AddressMenuFragment();
            Bundle bundle = new Bundle();
            bundle.putString("address", GsonHolder.GSON.toJson(address));
            dialog.setup(R.layout.fragment_address_item_context, bundle);
            FragmentManager fragmentManager = listener.activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // add rather than replace, so each long press adds one more fragment under the same
            // tag.
            transaction.add(R.id.dialog_container, dialog, "optDialog");
            transaction.commit();
        }

        // always consume long click
        return true;
    }
}
