/*
 * Shows the dress overlay whenever areaLiveData emits a rect. The rect is paired with the URL of
 * the view model's selected dress at that moment, or with null when no dress is selected.
 */
package app.dress;

import android.graphics.Rect;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.solnolix.app.magic.server.entity.LicenseDress;

public class DressRectObserver implements Observer {

    public final DressEditFragment fragment;

    public DressRectObserver(DressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object objects) {
        Rect rect = (Rect) objects;
        LicenseDress dress = fragment.viewModel.selectedDress;
        fragment.binding.dressEditArea.showDress(dress != null ? dress.getUrl() : null, rect);
    }
}
