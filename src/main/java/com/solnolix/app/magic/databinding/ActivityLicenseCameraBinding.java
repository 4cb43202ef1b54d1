/*
 * Binds the activity_license_camera layout and exposes the root RelativeLayout, a navigation icon
 * and the selectorBtnOk text view. inflate checks five ids in order under the detached root: a
 * fragment container, the icon, the text view, a system-bar padding frame and a ConstraintLayout
 * toolbar container. It throws, naming the first id it could not find, and constructs the binding
 * only after all five are found.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLicenseCameraBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatImageView navigationIcon;

  @NonNull
  public final TextView selectorBtnOk;

  /**
   * Receives all five views found by inflate but keeps references only to navigationIcon and
   * selectorBtnOk, along with root.
   */
  public ActivityLicenseCameraBinding(@NonNull RelativeLayout root,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AppCompatImageView navigationIcon,
      @NonNull TextView selectorBtnOk, @NonNull FrameLayout systemBarPadding,
      @NonNull ConstraintLayout toolBarLayout) {
    this.root = root;
    this.navigationIcon = navigationIcon;
    this.selectorBtnOk = selectorBtnOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLicenseCameraBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_license_camera, null, false);
    // id is set before each lookup so the message below names the first missing view.
    int id;
    missingId: {
      // fragment_container must be present for inflation to succeed even without a field. A view
      // under this id that is not a FragmentContainerView makes the cast throw ClassCastException.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigation_icon;
      AppCompatImageView navigationIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.selector_btn_ok;
      TextView selectorBtnOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectorBtnOk == null) {
        break missingId;
      }

      id = R.id.system_bar_padding;
      FrameLayout systemBarPadding = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (systemBarPadding == null) {
        break missingId;
      }

      // The toolbar container is looked up as a ConstraintLayout, so the layout must declare that
      // type (or a subclass) for this id.
      id = R.id.tool_bar_layout;
      ConstraintLayout toolBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      return new ActivityLicenseCameraBinding((RelativeLayout) rootView, fragmentContainer,
          navigationIcon, selectorBtnOk, systemBarPadding, toolBarLayout);
    }
    // Example: if the first three ids are found and system_bar_padding is not, id holds
    // R.id.system_bar_padding, the message names that id, and tool_bar_layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
