/*
 * Declares the three callbacks an address row's menu sends to its host: edit, delete or copy that
 * address.
 */
package addressitem;

import com.solnolix.app.magic.bo.AddressWrap;

/**
 * The actions offered on an address row.
 */
public final class AddressItemHolder {
    private AddressItemHolder() {
    }

    public interface ActionListener {
        void editAddress(AddressWrap addressWrap);

        void deleteAddress(AddressWrap addressWrap);

        void copyAddress(AddressWrap addressWrap);
    }
}
