/*
 * Fills the menu layout that the dialog base class inflated. It parses the address from the
 * "address" argument and hands the tapped action to the host Activity. Every button, cancel
 * included, closes the dialog first.
 */
package app.addressmenu;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.AddressWrap;

import addressitem.AddressItemHolder;
import app.base.BaseFragment;
import app.util.GsonHolder;

/**
 * The menu of one address (argument "address", its JSON): edit, copy, delete or cancel. The
 * action goes to the host Activity.
 */
public class AddressMenuFragment extends BaseFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gson returns null when the argument string is null, and the click handler checks for
        // that case.
        final AddressWrap address = GsonHolder.GSON.fromJson(requireArguments().getString("address"), AddressWrap.class);
        final FrameLayout content = view.findViewById(R.id.snow_dialog_container);
        // The menu is the layout the base class inflated as the container's first child.
        final View menu = content.getChildAt(0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int id = v.getId();
                // Dismissal comes first, so the dialog also closes when the host cannot take the
                // action. Cancel matches no branch below, so it only closes the dialog.
                dismiss();
                // The host Activity must implement ActionListener; otherwise a tap only closes the
                // menu.
                if (address == null || !(getActivity() instanceof AddressItemHolder.ActionListener)) {
                    return;
                }
                AddressItemHolder.ActionListener host = (AddressItemHolder.ActionListener) getActivity();
                if (id == R.id.opt_edit) {
                    host.editAddress(address);
                } else if (id == R.id.opt_copy) {
                    host.copyAddress(address);
                } else if (id == R.id.opt_delete) {
                    host.deleteAddress(address);
                }
            }
        };
        menu.findViewById(R.id.opt_edit).setOnClickListener(listener);
        menu.findViewById(R.id.opt_copy).setOnClickListener(listener);
        menu.findViewById(R.id.opt_delete).setOnClickListener(listener);
        menu.findViewById(R.id.opt_cancel).setOnClickListener(listener);
    }
}
