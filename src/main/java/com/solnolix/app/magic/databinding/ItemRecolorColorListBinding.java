/*
 * Inflates the recolor color list item and returns a binding over its FrameLayout root, after
 * making sure the color_dot view (a ColorDotView) is present. If it is missing, inflate throws a
 * NullPointerException with the resource name.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.ui.widget.ColorDotView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemRecolorColorListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemRecolorColorListBinding(@NonNull FrameLayout rootView,
      @NonNull ColorDotView colorDot) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecolorColorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent, so the caller is responsible for placing getRoot() in a
    // container.
    View rootView = inflater.inflate(R.layout.item_recolor_color_list, null, false);
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.color_dot;
      ColorDotView colorDot = (ColorDotView) ViewBindings.findChildViewById(rootView, id);
      if (colorDot == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root element is of another
      // type.
      return new ItemRecolorColorListBinding((FrameLayout) rootView, colorDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
