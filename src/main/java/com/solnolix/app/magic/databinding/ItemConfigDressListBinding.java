/*
 * Binds a dress option list item, a frame layout holding a name text view and a thumbnail image,
 * and exposes both children as public fields. inflate creates the view and hands it to bind, which
 * can also wrap a view that was inflated elsewhere; bind looks up dress_name, then dress_thumb,
 * and throws naming the first one missing.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemConfigDressListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView thumb;

  /** The names the make screen uses for the "none" item. */
  public final TextView tvName;

  /**
   * Like tvName, this is the very same object as thumb, not a copy, so a change made through
   * either field shows on the one view.
   */
  public final AppCompatImageView ivIcon;

  public ItemConfigDressListBinding(@NonNull FrameLayout rootView, @NonNull TextView name,
      @NonNull AppCompatImageView thumb) {
    this.rootView = rootView;
    this.name = name;
    this.thumb = thumb;
    this.tvName = name;
    this.ivIcon = thumb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigDressListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_config_dress_list, null, false));
  }

  @NonNull
  public static ItemConfigDressListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its id.
    int id;
    missingId: {
      // The field called name comes from the dress_name id, and thumb from dress_thumb.
      id = R.id.dress_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.dress_thumb;
      AppCompatImageView thumb = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      return new ItemConfigDressListBinding((FrameLayout) rootView, name, thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
