/*
 * Inflates one row of the region selector list, a relative layout holding a name text view and a
 * selected-flag image, and returns a binding around that root once both children are found. The
 * lookups run name first, then selected_flag, and the first absent id ends the search with a
 * NullPointerException naming it.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemAddressSelectorRegionListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemAddressSelectorRegionListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView name, @NonNull AppCompatImageView selectedFlag) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSelectorRegionListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.item_address_selector_region_list, null, false);
    // Every child view is required; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected_flag;
      // The found view must be an AppCompatImageView or a subclass; a plain ImageView with this id
      // would fail the cast with ClassCastException rather than be reported as missing.
      AppCompatImageView selectedFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedFlag == null) {
        break missingId;
      }

      return new ItemAddressSelectorRegionListBinding((RelativeLayout) rootView, name,
          selectedFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
