/*
 * Binds the camera capture layout, whose root is a ConstraintLayout, to typed view references.
 * bind resolves six child views by id in order and throws on the first missing one; four are
 * stored as fields, while cameraPreviewArea and operationLayout are only checked for presence.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCameraLicenseBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A CameraX PreviewView whose id is cam_previewer, not the field's name, so lookups and error
   * messages use that shorter id.
   */
  public final PreviewView cameraPreviewer;

  public final AppCompatImageView cameraReverse;

  public final FrameLayout overlay;

  /**
   * Declared as ConstraintLayout to match the cast in bind; changing this view's class in the
   * layout requires changing both.
   */
  public final ConstraintLayout takeBtn;

  public FragmentCameraLicenseBinding(ConstraintLayout rootView, PreviewView cameraPreviewer,
      ConstraintLayout cameraPreviewArea, AppCompatImageView cameraReverse,
      ConstraintLayout operationLayout, FrameLayout overlay, ConstraintLayout takeBtn) {
    this.rootView = rootView;
    this.cameraPreviewer = cameraPreviewer;
    this.cameraReverse = cameraReverse;
    this.overlay = overlay;
    this.takeBtn = takeBtn;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentCameraLicenseBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the returned root stays detached until the caller adds getRoot()
    // to a container.
    return bind(inflater.inflate(R.layout.fragment_camera_license, null, false));
  }

  public static FragmentCameraLicenseBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Example: if the previewer is absent, id still holds R.id.cam_previewer at the break, so
      // the message ends in id/cam_previewer rather than camera_previewer.
      id = R.id.cam_previewer;
      PreviewView cameraPreviewer = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewer == null) {
        break missingId;
      }

      id = R.id.camera_preview_area;
      ConstraintLayout cameraPreviewArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewArea == null) {
        break missingId;
      }

      id = R.id.camera_reverse;
      AppCompatImageView cameraReverse = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraReverse == null) {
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

      // The root cast to ConstraintLayout must agree with the rootView field; a layout with a
      // different root class throws ClassCastException here.
      return new FragmentCameraLicenseBinding((ConstraintLayout) rootView, cameraPreviewer,
          cameraPreviewArea, cameraReverse, operationLayout, overlay, takeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
