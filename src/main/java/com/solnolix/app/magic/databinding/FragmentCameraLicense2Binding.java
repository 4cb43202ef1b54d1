/*
 * Inflates the fragment_camera_license_2 layout with no parent and checks that the camera preview,
 * operation layout, overlay and take button all exist. If one is missing, it throws an exception
 * naming the first missing resource. Only the root view is kept in the binding.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.license.v3.camera.widgets.AutoFitSurfaceView;

import androidx.viewbinding.ViewBindings;

public final class FragmentCameraLicense2Binding implements ViewBinding {
  public final RelativeLayout rootView;

  public FragmentCameraLicense2Binding(RelativeLayout rootView,
      AutoFitSurfaceView camPreviewer, ConstraintLayout operationLayout,
      FrameLayout overlay, ConstraintLayout takeBtn) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentCameraLicense2Binding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_camera_license_2, null, false);
    // Looks up all required child views; id holds the first one that is missing
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that
    // failed. If overlay is missing, id is R.id.overlay and the exception message ends with that
    // resource's name.
    missingId: {
      id = R.id.cam_previewer;
      AutoFitSurfaceView camPreviewer = (AutoFitSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (camPreviewer == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      ConstraintLayout operationLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.take_btn;
      ConstraintLayout takeBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (takeBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new FragmentCameraLicense2Binding((RelativeLayout) rootView, camPreviewer,
          operationLayout, overlay, takeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
