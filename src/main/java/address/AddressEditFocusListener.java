/*
 * Recolors the address editor's field dividers when a field gains focus. The focused view's id
 * picks an index into the activity's fieldViews list, and each view in a copy of that list gets a
 * background color: the matching one is highlighted and the rest are reset. Losing focus changes
 * nothing.
 */
package address;

import android.view.View;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.address.edit.AddressEditActivity;

import java.util.ArrayList;

public final class AddressEditFocusListener implements View.OnFocusChangeListener {

    public final AddressEditActivity activity;

    public AddressEditFocusListener(AddressEditActivity addressEditActivity) {
        activity = addressEditActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int id = v.getId();
        if (hasFocus) {
            // Highlight the divider belonging to the focused field, reset the others
            int focusedIndex = -1;
            if (id == R.id.editor_rec_name) {
                focusedIndex = 0;
            } else if (id == R.id.editor_rec_phone) {
                focusedIndex = 1;
            } else if (id == R.id.editor_rec_detail) {
                focusedIndex = 3;
            }
            // The loop runs on a snapshot of the list. No id maps to index 2, so that divider is
            // always reset. An unmatched id leaves focusedIndex at -1, which resets every divider.
            ArrayList<?> dividers = new ArrayList<>(activity.fieldViews);
            for (int i = 0; i < dividers.size(); i++) {
                ((View) dividers.get(i)).setBackgroundColor(i == focusedIndex ? -16334497 : -1973791);
            }
        }
    }
}
