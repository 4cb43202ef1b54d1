/*
 * Inflates activity_take_photo with no parent and wraps its root, which must be a
 * ConstraintLayout; no child views are looked up, so nothing can be reported missing.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.app.magic.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ActivityTakePhotoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ActivityTakePhotoBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityTakePhotoBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_take_photo, null, false);
    // Throws NullPointerException with the message rootView if inflation yields null, so the cast
    // below never sees a null.
    Objects.requireNonNull(root, "rootView");
    return new ActivityTakePhotoBinding((ConstraintLayout) root);
  }
}
