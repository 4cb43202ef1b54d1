package addressdisplay;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solnolix.app.magic.bo.AddressWrap;

import java.util.ArrayList;
import java.util.List;

import store.AddressStore;

/**
 * The address book: the addresses shown, newest first, and the store that keeps them.
 */
public class AddressDisplayViewModel extends ViewModel {
    public final MutableLiveData<List<AddressWrap>> addresses = new MutableLiveData<>(new ArrayList<>());
    /**
     * Set by the screen once it has a context.
     */
    public AddressStore store;
}
