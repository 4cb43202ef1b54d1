/*
 * Builds a binding for the second album list item layout, whose root is a ConstraintLayout.
 * inflate looks up the album icon, name, size and selected-flag views in that order and constructs
 * the binding only if all four exist. The first missing one ends inflation with a
 * NullPointerException naming its id.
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

public final class ItemSelectorAlbumList2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSelectorAlbumList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectorAlbumIcon, @NonNull TextView selectorAlbumName,
      @NonNull TextView selectorAlbumSize, @NonNull AppCompatImageView selectorSelectedFlag) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorAlbumList2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the caller adds getRoot() to a container.
    View rootView = inflater.inflate(R.layout.item_selector_album_list2, null, false);
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With selector_selected_flag missing, the first three lookups succeed and the break leaves id
    // at selector_selected_flag, which the message then names.
    missingId: {
      id = R.id.selector_album_icon;
      AppCompatImageView selectorAlbumIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectorAlbumIcon == null) {
        break missingId;
      }

      id = R.id.selector_album_name;
      TextView selectorAlbumName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectorAlbumName == null) {
        break missingId;
      }

      id = R.id.selector_album_size;
      TextView selectorAlbumSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectorAlbumSize == null) {
        break missingId;
      }

      id = R.id.selector_selected_flag;
      AppCompatImageView selectorSelectedFlag =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectorSelectedFlag == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout's top element is any
      // other type.
      return new ItemSelectorAlbumList2Binding((ConstraintLayout) rootView, selectorAlbumIcon,
          selectorAlbumName, selectorAlbumSize, selectorSelectedFlag);
    }
    // getResourceName yields the package:type/name string for the last id set before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
