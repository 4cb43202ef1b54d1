/*
 * Binds a layout holding a cancel text view and a zoomable TouchImageView under a FrameLayout
 * root; bind requires both and stores both, so nothing is looked up only to be discarded.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solnolix.app.magic.R;
import com.ortiz.touchview.TouchImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCameraResultBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView btnCancel;

  /**
   * TouchImageView comes from the com.ortiz.touchview library rather than the platform; the cast
   * in bind accepts only that class or its subclasses.
   */
  public final TouchImageView resultImage;

  public FragmentCameraResultBinding(FrameLayout rootView, TextView btnCancel,
      TouchImageView resultImage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.resultImage = resultImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentCameraResultBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_camera_result, null, false));
  }

  public static FragmentCameraResultBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.result_image;
      TouchImageView resultImage = (TouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      // Both lookups succeeded, so the binding holds no null field; a root that is not a
      // FrameLayout throws ClassCastException on this cast.
      return new FragmentCameraResultBinding((FrameLayout) rootView, btnCancel, resultImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
