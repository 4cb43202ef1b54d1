/*
 * Inflates the address display list item, whose root is a frame layout, and checks that its
 * address and contact text views are present before returning a binding around the root. inflate
 * looks up rec_address_info first, then rec_contact_info, so when both are absent the error names
 * rec_address_info.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemAddressDisplayListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemAddressDisplayListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView recAddressInfo, @NonNull TextView recContactInfo) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressDisplayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the returned view is the layout root and stays
    // detached until the caller adds it.
    View rootView = inflater.inflate(R.layout.item_address_display_list, null, false);
    // Every child view is required; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.rec_address_info;
      TextView recAddressInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recAddressInfo == null) {
        break missingId;
      }

      id = R.id.rec_contact_info;
      TextView recContactInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recContactInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // raises ClassCastException here.
      return new ItemAddressDisplayListBinding((FrameLayout) rootView, recAddressInfo,
          recContactInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
