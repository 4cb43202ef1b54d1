/*
 * Forwards each colour config from the view model's colorConfigLiveData to the fragment's dress
 * edit view. It reads fragment.binding on every change, so binding must already be set when a
 * value arrives.
 */
package app.dress;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.solnolix.app.magic.bo.ColorConfig;

public class ColorConfigObserver implements Observer {

    public final DressEditFragment fragment;

    public ColorConfigObserver(DressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object objects) {
        ColorConfig config = (ColorConfig) objects;
        fragment.binding.dressEditArea.setColorConfig(config);
    }
}
