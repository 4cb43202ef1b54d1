/*
 * Builds the view tree of the activity_resize layout and gathers its views into one object of
 * final references. Its inflate method inflates the layout detached and checks each required child
 * id in turn. It then either hands all found views to the constructor or throws for the first
 * absent id; getRoot exposes the top RelativeLayout for the caller to attach. The preview view is
 * cast to the app's own CropImageView, so the layout must declare that class for the cast to
 * succeed.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.resize.widget.CropImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Built through inflate, every field is non-null; the constructor itself validates nothing.
 */
public final class ActivityResizeBinding implements ViewBinding {
  /**
   * inflate casts the inflated root to RelativeLayout, so the layout's outermost element must be
   * one.
   */
  public final RelativeLayout rootView;

  public final FrameLayout bottomActionBarPadding;

  public final TextView btnSelectSrc;

  public final TextView btnSelectedLeft;

  public final TextView btnSelectedRight;

  public final AppCompatImageView cornerBottomLeft;

  public final AppCompatImageView cornerBottomRight;

  public final AppCompatImageView cornerTopLeft;

  public final AppCompatImageView cornerTopRight;

  public final RelativeLayout editStatusLayout;

  public final CardView lightSwitch;

  public final AppCompatImageView lightSwitchIcon;

  public final TextView lightSwitchText;

  public final RelativeLayout panelSelected;

  public final TextView targetSizeName;

  public final Toolbar toolBar;

  /**
   * Typed as CropImageView rather than a platform view, so callers get CropImageView's API without
   * a cast.
   */
  public final CropImageView workspacePreviewArea;

  public final FrameLayout workspaceSelect;

  /**
   * Stores references only. Arguments are matched by position to the call at the end of inflate,
   * where several adjacent parameters share a type, such as the four corner AppCompatImageView
   * views, so a reorder on one side only swaps fields without a compile error.
   */
  public ActivityResizeBinding(RelativeLayout rootView, FrameLayout bottomActionBar,
      FrameLayout bottomActionBarPadding, TextView btnSelectSrc,
      TextView btnSelectedLeft, TextView btnSelectedRight,
      AppCompatImageView cornerBottomLeft, AppCompatImageView cornerBottomRight,
      AppCompatImageView cornerTopLeft, AppCompatImageView cornerTopRight,
      FrameLayout dialogContainer, RelativeLayout editStatusLayout, CardView lightSwitch,
      AppCompatImageView lightSwitchIcon, TextView lightSwitchText,
      RelativeLayout panelSelected, ConstraintLayout srcSelectLayout,
      AppCompatImageView srcSelectTipIcon, TextView srcSelectTipText, TextView targetSizeName,
      Toolbar toolBar, ConstraintLayout workspaceArea, CropImageView workspacePreviewArea,
      FrameLayout workspaceSelect) {
    this.rootView = rootView;
    this.bottomActionBarPadding = bottomActionBarPadding;
    this.btnSelectSrc = btnSelectSrc;
    this.btnSelectedLeft = btnSelectedLeft;
    this.btnSelectedRight = btnSelectedRight;
    this.cornerBottomLeft = cornerBottomLeft;
    this.cornerBottomRight = cornerBottomRight;
    this.cornerTopLeft = cornerTopLeft;
    this.cornerTopRight = cornerTopRight;
    this.editStatusLayout = editStatusLayout;
    this.lightSwitch = lightSwitch;
    this.lightSwitchIcon = lightSwitchIcon;
    this.lightSwitchText = lightSwitchText;
    this.panelSelected = panelSelected;
    this.targetSizeName = targetSizeName;
    this.toolBar = toolBar;
    this.workspacePreviewArea = workspacePreviewArea;
    this.workspaceSelect = workspaceSelect;
  }

  @Override
  public View getRoot() {
    // Returns the same instance on every call, typed as View as the interface requires.
    return rootView;
  }

  /**
   * A null parent with attachToRoot false leaves the tree unattached and the root's layout_
   * attributes without parent LayoutParams until the caller adds it; the method returns a complete
   * binding or throws, never null.
   */
  public static ActivityResizeBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_resize, null, false);
    // Lives outside the labelled block so its last value survives a break and names the missing
    // view.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // id is set before each lookup so it matches the view being checked; if bottom_action_bar
      // itself is missing, the very first check breaks with id equal to R.id.bottom_action_bar.
      id = R.id.bottom_action_bar;
      // Any view of another class under this id fails the cast with ClassCastException before the
      // null check is reached.
      FrameLayout bottomActionBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBar == null) {
        break missingId;
      }

      id = R.id.bottom_action_bar_padding;
      FrameLayout bottomActionBarPadding =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBarPadding == null) {
        break missingId;
      }

      id = R.id.btn_select_src;
      TextView btnSelectSrc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSrc == null) {
        break missingId;
      }

      id = R.id.btn_selected_left;
      TextView btnSelectedLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedLeft == null) {
        break missingId;
      }

      id = R.id.btn_selected_right;
      TextView btnSelectedRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedRight == null) {
        break missingId;
      }

      id = R.id.corner_bottom_left;
      AppCompatImageView cornerBottomLeft =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cornerBottomLeft == null) {
        break missingId;
      }

      id = R.id.corner_bottom_right;
      AppCompatImageView cornerBottomRight =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cornerBottomRight == null) {
        break missingId;
      }

      id = R.id.corner_top_left;
      AppCompatImageView cornerTopLeft =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cornerTopLeft == null) {
        break missingId;
      }

      id = R.id.corner_top_right;
      AppCompatImageView cornerTopRight =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cornerTopRight == null) {
        break missingId;
      }

      // The same id name appears in the repair trade layout too; findChildViewById searches only
      // this rootView's tree, so the shared name cannot pick up a view from another screen.
      id = R.id.dialog_container;
      FrameLayout dialogContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.edit_status_layout;
      RelativeLayout editStatusLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (editStatusLayout == null) {
        break missingId;
      }

      id = R.id.light_switch;
      CardView lightSwitch = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (lightSwitch == null) {
        break missingId;
      }

      id = R.id.light_switch_icon;
      AppCompatImageView lightSwitchIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lightSwitchIcon == null) {
        break missingId;
      }

      id = R.id.light_switch_text;
      TextView lightSwitchText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lightSwitchText == null) {
        break missingId;
      }

      id = R.id.panel_selected;
      RelativeLayout panelSelected = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSelected == null) {
        break missingId;
      }

      id = R.id.src_select_layout;
      ConstraintLayout srcSelectLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (srcSelectLayout == null) {
        break missingId;
      }

      id = R.id.src_select_tip_icon;
      AppCompatImageView srcSelectTipIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (srcSelectTipIcon == null) {
        break missingId;
      }

      id = R.id.src_select_tip_text;
      TextView srcSelectTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (srcSelectTipText == null) {
        break missingId;
      }

      id = R.id.target_size_name;
      TextView targetSizeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetSizeName == null) {
        break missingId;
      }

      // Bound to the field toolBar here, while the repair trade binding binds the same id to
      // toolbar; the field name does not affect the lookup.
      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.workspace_area;
      ConstraintLayout workspaceArea =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (workspaceArea == null) {
        break missingId;
      }

      id = R.id.workspace_preview_area;
      CropImageView workspacePreviewArea =
          (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (workspacePreviewArea == null) {
        break missingId;
      }

      id = R.id.workspace_select;
      FrameLayout workspaceSelect = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (workspaceSelect == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root cast to RelativeLayout happens here.
      return new ActivityResizeBinding((RelativeLayout) rootView, bottomActionBar,
          bottomActionBarPadding, btnSelectSrc, btnSelectedLeft, btnSelectedRight, cornerBottomLeft,
          cornerBottomRight, cornerTopLeft, cornerTopRight, dialogContainer, editStatusLayout,
          lightSwitch, lightSwitchIcon, lightSwitchText, panelSelected, srcSelectLayout,
          srcSelectTipIcon, srcSelectTipText, targetSizeName, toolBar, workspaceArea,
          workspacePreviewArea, workspaceSelect);
    }
    // Converts the id to its package:type/entry name, giving a message ending in :id/ followed by
    // the first absent entry in checking order.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the method throws here, no partially bound instance ever leaves inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
