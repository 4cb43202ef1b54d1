/*
 * Inflates the gallery pager item layout and wraps it in a binding whose getRoot returns the root
 * FrameLayout, but only after checking that the image_free_show view exists; if it does not,
 * inflate throws a NullPointerException naming it.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.solnolix.app.magic.R;
import com.ortiz.touchview.TouchImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemMediaPreviewGalleryPagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemMediaPreviewGalleryPagerBinding(@NonNull FrameLayout rootView,
      @NonNull TouchImageView imageFreeShow) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPreviewGalleryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached, so the caller must add getRoot() to a
    // container itself.
    View rootView = inflater.inflate(R.layout.item_media_preview_gallery_pager, null, false);
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_free_show;
      TouchImageView imageFreeShow = (TouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFreeShow == null) {
        break missingId;
      }

      return new ItemMediaPreviewGalleryPagerBinding((FrameLayout) rootView, imageFreeShow);
    }
    // Reached only through the break; getResourceName turns the failing id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
