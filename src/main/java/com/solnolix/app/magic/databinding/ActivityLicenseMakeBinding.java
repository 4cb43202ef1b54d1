/*
 * Binds the activity_license_make layout. Besides plain views, it exposes two nested panel
 * bindings, one of type WidgetColorSelectPanelBinding and one of type
 * WidgetLicenseDressPanelBinding, plus a DressPhotoView and two text views for size tips. inflate
 * walks sixteen ids in a fixed order under the detached root. For the two included panels it
 * passes the found view to that panel binding's bind method. Any id it cannot find stops the walk
 * and throws with that id's resource name; otherwise the constructor stores the exposed references
 * and getRoot returns the root RelativeLayout.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.ui.widget.DressPhotoView;

import androidx.viewbinding.ViewBindings;

public final class ActivityLicenseMakeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout btnLicenseColor;

  @NonNull
  public final RelativeLayout btnLicenseDress;

  /**
   * A nested binding, not a View; the panel's own views are reached through that binding's fields.
   */
  @NonNull
  public final WidgetColorSelectPanelBinding configPanelColor;

  /**
   * A nested binding built by inflate from the view found under config_panel_dress.
   */
  @NonNull
  public final WidgetLicenseDressPanelBinding configPanelDress;

  /**
   * Cast to the app's DressPhotoView in inflate, so the layout must declare that class (or a
   * subclass) under make_frame.
   */
  @NonNull
  public final DressPhotoView makeFrame;

  @NonNull
  public final TextView panelPhotoTake;

  @NonNull
  public final TextView sizeTipRightValue;

  @NonNull
  public final TextView sizeTipTopValue;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Receives every view and nested binding that inflate produced but keeps only the ten exposed
   * references; the icons, the channel views, license_config_panel, make_frame_container and
   * page_root are checked for presence only.
   */
  public ActivityLicenseMakeBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout btnLicenseColor, @NonNull AppCompatImageView btnLicenseColorIcon,
      @NonNull RelativeLayout btnLicenseDress, @NonNull AppCompatImageView btnLicenseDressIcon,
      @NonNull WidgetColorSelectPanelBinding configPanelColor,
      @NonNull WidgetLicenseDressPanelBinding configPanelDress,
      @NonNull FrameLayout editChannelCenterLine, @NonNull RelativeLayout editChannelTab,
      @NonNull FrameLayout licenseConfigPanel, @NonNull DressPhotoView makeFrame,
      @NonNull ConstraintLayout makeFrameContainer, @NonNull FrameLayout pageRoot,
      @NonNull TextView panelPhotoTake, @NonNull TextView sizeTipRightValue,
      @NonNull TextView sizeTipTopValue, @NonNull Toolbar toolBar) {
    this.root = root;
    this.btnLicenseColor = btnLicenseColor;
    this.btnLicenseDress = btnLicenseDress;
    this.configPanelColor = configPanelColor;
    this.configPanelDress = configPanelDress;
    this.makeFrame = makeFrame;
    this.panelPhotoTake = panelPhotoTake;
    this.sizeTipRightValue = sizeTipRightValue;
    this.sizeTipTopValue = sizeTipTopValue;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLicenseMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is detached (null parent, attachToRoot false); the caller attaches getRoot.
    View rootView = inflater.inflate(R.layout.activity_license_make, null, false);
    // id is set before each lookup so the message below names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_license_color;
      RelativeLayout btnLicenseColor = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLicenseColor == null) {
        break missingId;
      }

      id = R.id.btn_license_color_icon;
      AppCompatImageView btnLicenseColorIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLicenseColorIcon == null) {
        break missingId;
      }

      id = R.id.btn_license_dress;
      RelativeLayout btnLicenseDress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLicenseDress == null) {
        break missingId;
      }

      id = R.id.btn_license_dress_icon;
      AppCompatImageView btnLicenseDressIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLicenseDressIcon == null) {
        break missingId;
      }

      id = R.id.config_panel_color;
      // Not cast: the included panel's view is taken as a plain View and passed to the nested
      // binding, which deals with its contents.
      View configPanelColor = ViewBindings.findChildViewById(rootView, id);
      if (configPanelColor == null) {
        break missingId;
      }
      // bind runs only after the null check, so it never receives null, and its work happens
      // before any later id here is checked.
      WidgetColorSelectPanelBinding binding_configPanelColor = WidgetColorSelectPanelBinding.bind(configPanelColor);

      id = R.id.config_panel_dress;
      View configPanelDress = ViewBindings.findChildViewById(rootView, id);
      if (configPanelDress == null) {
        break missingId;
      }
      // Example: if both panels are found but edit_channel_tab is not, both nested binds have
      // already run before the throw, and their results are simply dropped as locals.
      WidgetLicenseDressPanelBinding binding_configPanelDress = WidgetLicenseDressPanelBinding.bind(configPanelDress);

      id = R.id.edit_channel_center_line;
      FrameLayout editChannelCenterLine = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editChannelCenterLine == null) {
        break missingId;
      }

      id = R.id.edit_channel_tab;
      RelativeLayout editChannelTab = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (editChannelTab == null) {
        break missingId;
      }

      id = R.id.license_config_panel;
      FrameLayout licenseConfigPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (licenseConfigPanel == null) {
        break missingId;
      }

      id = R.id.make_frame;
      // A view under make_frame that is not a DressPhotoView makes this cast throw
      // ClassCastException instead of reaching the missing-id path.
      DressPhotoView makeFrame = (DressPhotoView) ViewBindings.findChildViewById(rootView, id);
      if (makeFrame == null) {
        break missingId;
      }

      id = R.id.make_frame_container;
      ConstraintLayout makeFrameContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (makeFrameContainer == null) {
        break missingId;
      }

      id = R.id.page_root;
      FrameLayout pageRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageRoot == null) {
        break missingId;
      }

      id = R.id.panel_photo_take;
      TextView panelPhotoTake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelPhotoTake == null) {
        break missingId;
      }

      id = R.id.size_tip_right_value;
      TextView sizeTipRightValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTipRightValue == null) {
        break missingId;
      }

      id = R.id.size_tip_top_value;
      TextView sizeTipTopValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTipTopValue == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // All sixteen lookups passed. The two nested bindings are passed in place of the raw panel
      // views, and the root must be a RelativeLayout or the cast throws.
      return new ActivityLicenseMakeBinding((RelativeLayout) rootView, btnLicenseColor,
          btnLicenseColorIcon, btnLicenseDress, btnLicenseDressIcon, binding_configPanelColor,
          binding_configPanelDress, editChannelCenterLine, editChannelTab, licenseConfigPanel,
          makeFrame, makeFrameContainer, pageRoot, panelPhotoTake, sizeTipRightValue,
          sizeTipTopValue, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if make_frame is absent, id holds R.id.make_frame, so the message names
    // "id/make_frame", and the ids after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
