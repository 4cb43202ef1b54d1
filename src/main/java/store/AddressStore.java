package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.solnolix.app.magic.bo.AddressWrap;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util.GsonHolder;

/**
 * Keeps the print addresses on the device: each one as JSON in the string set "ddlist".
 */
public class AddressStore {
    public final SharedPreferences preferences;

    public AddressStore(Context context) {
        preferences = context.getSharedPreferences("address_store", Context.MODE_PRIVATE);
    }

    /**
     * Replaces the stored addresses with the given ones.
     */
    public void saveAll(List<AddressWrap> addresses) {
        Set<String> set = new HashSet<>();
        for (AddressWrap address : addresses) {
            set.add(GsonHolder.GSON.toJson(address));
        }
        preferences.edit().putStringSet("ddlist", set).apply();
    }
}
