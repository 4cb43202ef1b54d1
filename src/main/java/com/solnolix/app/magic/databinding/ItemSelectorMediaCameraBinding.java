/*
 * Inflates the camera tile of the media selector and returns a binding whose root is a
 * SquareFrameLayout. inflate only succeeds when the media_selector_camera_hint text view exists;
 * otherwise it throws a NullPointerException with that view's resource name.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.image.selector.widget.SquareFrameLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectorMediaCameraBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  public ItemSelectorMediaCameraBinding(@NonNull SquareFrameLayout rootView,
      @NonNull TextView mediaSelectorCameraHint) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorMediaCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tile detached until the caller adds it.
    View rootView = inflater.inflate(R.layout.item_selector_media_camera, null, false);
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.media_selector_camera_hint;
      TextView mediaSelectorCameraHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaSelectorCameraHint == null) {
        break missingId;
      }

      // The cast to SquareFrameLayout throws ClassCastException if the layout's top element is a
      // different class.
      return new ItemSelectorMediaCameraBinding((SquareFrameLayout) rootView,
          mediaSelectorCameraHint);
    }
    // Only reachable by the break, so id is always media_selector_camera_hint here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
