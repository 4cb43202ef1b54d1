/*
 * Inflates a color option list item, a constraint layout holding a single ColorDotView, and
 * returns a binding around the root once that dot is found under it; if color_dot is absent,
 * inflate throws a NullPointerException naming that id.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.ui.widget.ColorDotView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemConfigColorListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemConfigColorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorDotView colorDot) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigColorListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.item_config_color_list, null, false);
    // Every child view is required; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.color_dot;
      // The view under color_dot must be a ColorDotView or subclass, or the cast throws
      // ClassCastException before the null check runs.
      ColorDotView colorDot = (ColorDotView) ViewBindings.findChildViewById(rootView, id);
      if (colorDot == null) {
        break missingId;
      }

      return new ItemConfigColorListBinding((ConstraintLayout) rootView, colorDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
