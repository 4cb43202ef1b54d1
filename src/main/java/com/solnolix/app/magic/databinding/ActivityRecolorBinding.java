/*
 * Inflates the recolor screen, checks seventeen required child views, and keeps the root
 * ConstraintLayout plus thirteen of those views as public final fields. The static inflate method
 * looks each view up, stops at the first absent one, and otherwise passes all of them to the
 * constructor. The constructor copies a subset into fields, so callers reach the buttons, the four
 * corner image views, the list, the preview and the source image directly from the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.ui.widget.PhotoView;

import androidx.viewbinding.ViewBindings;

public final class ActivityRecolorBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; set once and final, like every field here.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnSelectSrc;

  @NonNull
  public final TextView btnSelectedLeft;

  @NonNull
  public final TextView btnSelectedRight;

  @NonNull
  public final AppCompatImageView cornerBottomLeft;

  @NonNull
  public final AppCompatImageView cornerBottomRight;

  @NonNull
  public final AppCompatImageView cornerTopLeft;

  @NonNull
  public final AppCompatImageView cornerTopRight;

  @NonNull
  public final RelativeLayout panelSelected;

  @NonNull
  public final RecyclerView recolorList;

  @NonNull
  public final PhotoView resultPreview;

  @NonNull
  public final AppCompatImageView srcImage;

  @NonNull
  public final ConstraintLayout srcSelectLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Accepts eighteen views but keeps root and thirteen of them; bottomActionBar, srcSelectTipIcon,
   * srcSelectTipText and workspaceSelect have no field in this class.
   */
  public ActivityRecolorBinding(@NonNull ConstraintLayout root,
      @NonNull RelativeLayout bottomActionBar, @NonNull TextView btnSelectSrc,
      @NonNull TextView btnSelectedLeft, @NonNull TextView btnSelectedRight,
      @NonNull AppCompatImageView cornerBottomLeft, @NonNull AppCompatImageView cornerBottomRight,
      @NonNull AppCompatImageView cornerTopLeft, @NonNull AppCompatImageView cornerTopRight,
      @NonNull RelativeLayout panelSelected, @NonNull RecyclerView recolorList,
      @NonNull PhotoView resultPreview, @NonNull AppCompatImageView srcImage,
      @NonNull ConstraintLayout srcSelectLayout, @NonNull AppCompatImageView srcSelectTipIcon,
      @NonNull TextView srcSelectTipText, @NonNull Toolbar toolBar,
      @NonNull FrameLayout workspaceSelect) {
    this.root = root;
    this.btnSelectSrc = btnSelectSrc;
    this.btnSelectedLeft = btnSelectedLeft;
    this.btnSelectedRight = btnSelectedRight;
    this.cornerBottomLeft = cornerBottomLeft;
    this.cornerBottomRight = cornerBottomRight;
    this.cornerTopLeft = cornerTopLeft;
    this.cornerTopRight = cornerTopRight;
    this.panelSelected = panelSelected;
    this.recolorList = recolorList;
    this.resultPreview = resultPreview;
    this.srcImage = srcImage;
    this.srcSelectLayout = srcSelectLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRecolorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the root's width and height attributes are not
    // turned into layout parameters by this call.
    View rootView = inflater.inflate(R.layout.activity_recolor, null, false);
    int id;
    // Labeled block: a break jumps past the return to the error path, and because id is set before
    // each search, it holds the ID that failed.
    missingId: {
      id = R.id.bottom_action_bar;
      // This view is still required even though the binding stores no field for it; a layout
      // without bottom_action_bar makes inflate throw.
      RelativeLayout bottomActionBar = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          R.id.bottom_action_bar);
      if (bottomActionBar == null) {
        break missingId;
      }

      id = R.id.btn_select_src;
      TextView btnSelectSrc = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_select_src);
      if (btnSelectSrc == null) {
        break missingId;
      }

      id = R.id.btn_selected_left;
      TextView btnSelectedLeft = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.btn_selected_left);
      if (btnSelectedLeft == null) {
        break missingId;
      }

      id = R.id.btn_selected_right;
      TextView btnSelectedRight = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.btn_selected_right);
      if (btnSelectedRight == null) {
        break missingId;
      }

      id = R.id.corner_bottom_left;
      // The corner views are checked bottom-left, bottom-right, top-left, top-right, following
      // alphabetical ID order. If corner_top_left and corner_bottom_right were both absent, the
      // error would name corner_bottom_right because it is checked first.
      AppCompatImageView cornerBottomLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.corner_bottom_left);
      if (cornerBottomLeft == null) {
        break missingId;
      }

      id = R.id.corner_bottom_right;
      AppCompatImageView cornerBottomRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.corner_bottom_right);
      if (cornerBottomRight == null) {
        break missingId;
      }

      id = R.id.corner_top_left;
      AppCompatImageView cornerTopLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.corner_top_left);
      if (cornerTopLeft == null) {
        break missingId;
      }

      id = R.id.corner_top_right;
      AppCompatImageView cornerTopRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.corner_top_right);
      if (cornerTopRight == null) {
        break missingId;
      }

      id = R.id.panel_selected;
      RelativeLayout panelSelected = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          R.id.panel_selected);
      if (panelSelected == null) {
        break missingId;
      }

      id = R.id.recolor_list;
      RecyclerView recolorList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recolor_list);
      if (recolorList == null) {
        break missingId;
      }

      id = R.id.result_preview;
      // findChildViewById returns a plain View; this cast to the app's PhotoView throws
      // ClassCastException if the layout puts another class under result_preview, a failure
      // separate from the missing-view one below.
      PhotoView resultPreview = (PhotoView) ViewBindings.findChildViewById(rootView, R.id.result_preview);
      if (resultPreview == null) {
        break missingId;
      }

      id = R.id.src_image;
      AppCompatImageView srcImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.src_image);
      if (srcImage == null) {
        break missingId;
      }

      id = R.id.src_select_layout;
      ConstraintLayout srcSelectLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
          R.id.src_select_layout);
      if (srcSelectLayout == null) {
        break missingId;
      }

      id = R.id.src_select_tip_icon;
      AppCompatImageView srcSelectTipIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.src_select_tip_icon);
      if (srcSelectTipIcon == null) {
        break missingId;
      }

      id = R.id.src_select_tip_text;
      TextView srcSelectTipText = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.src_select_tip_text);
      if (srcSelectTipText == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.tool_bar);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.workspace_select;
      FrameLayout workspaceSelect = (FrameLayout) ViewBindings.findChildViewById(rootView,
          R.id.workspace_select);
      if (workspaceSelect == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the ConstraintLayout cast on the root
      // happens here, after the checks.
      return new ActivityRecolorBinding((ConstraintLayout) rootView, bottomActionBar, btnSelectSrc,
          btnSelectedLeft, btnSelectedRight, cornerBottomLeft, cornerBottomRight, cornerTopLeft,
          cornerTopRight, panelSelected, recolorList, resultPreview, srcImage, srcSelectLayout,
          srcSelectTipIcon, srcSelectTipText, toolBar, workspaceSelect);
    }
    // Example: with every view present except tool_bar, id holds R.id.tool_bar at the break, and
    // the thrown message ends with that resource's full name, including its package and type.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown directly; workspace_select, last in the order, is never searched if any earlier view
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
