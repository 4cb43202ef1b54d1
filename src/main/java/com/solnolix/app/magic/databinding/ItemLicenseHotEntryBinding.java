/*
 * Inflates an entry item, a constraint layout with an icon, a title and a secondary title, and
 * returns a binding around the root once all three are found. inflate looks them up as item_icon,
 * item_title, item_title_sub and throws a NullPointerException naming the first one missing.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemLicenseHotEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemLicenseHotEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull TextView itemTitle,
      @NonNull TextView itemTitleSub) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicenseHotEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // container; its layout_ attributes are not turned into LayoutParams here.
    View rootView = inflater.inflate(R.layout.item_license_hot_entry, null, false);
    // Every child view is required; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.item_icon;
      AppCompatImageView itemIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_title_sub;
      TextView itemTitleSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitleSub == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new ItemLicenseHotEntryBinding((ConstraintLayout) rootView, itemIcon, itemTitle,
          itemTitleSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
