/*
 * Inflates the media selector content tile and returns a binding over its SquareFrameLayout root.
 * inflate checks four views in order (the CheckView, gif and thumbnail images, and the video
 * duration text) and builds the binding only when all four exist. The first one missing stops the
 * checks and is reported by name in a NullPointerException.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.image.selector.widget.CheckView;
import com.solnolix.app.magic.page.image.selector.widget.SquareFrameLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectorMediaContentBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  public ItemSelectorMediaContentBinding(@NonNull SquareFrameLayout rootView,
      @NonNull CheckView checkView, @NonNull ImageView gif, @NonNull ImageView mediaThumbnail,
      @NonNull TextView videoDuration) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorMediaContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the returned root is detached and the caller must place it.
    View rootView = inflater.inflate(R.layout.item_selector_media_content, null, false);
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A gap is reported at its first point. If gif and video_duration are both missing, check_view
    // passes, the break happens at gif, and video_duration is never looked up.
    missingId: {
      id = R.id.check_view;
      CheckView checkView = (CheckView) ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.gif;
      ImageView gif = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.media_thumbnail;
      ImageView mediaThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mediaThumbnail == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // The SquareFrameLayout cast throws ClassCastException if the layout root is of another
      // type.
      return new ItemSelectorMediaContentBinding((SquareFrameLayout) rootView, checkView, gif,
          mediaThumbnail, videoDuration);
    }
    // The id left over from the failed lookup becomes its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
