/*
 * Binds the activity_license_src layout and exposes a LinearLayout, text views such as fileSize,
 * pixSize, printDpi and printSize, the panelPhotoSelect and panelPhotoTake text views, a
 * ViewPager2, a DotPager2Indicator and a Toolbar. inflate checks twelve ids in order under the
 * detached root and throws, naming the first id it could not find. Otherwise the constructor
 * stores the exposed references, and getRoot returns the root RelativeLayout.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solnolix.app.base_lib.widgets.DotPager2Indicator;
import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLicenseSrcBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout colorListLayout;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView panelPhotoSelect;

  @NonNull
  public final TextView panelPhotoTake;

  @NonNull
  public final TextView pixSize;

  @NonNull
  public final TextView printDpi;

  @NonNull
  public final TextView printSize;

  @NonNull
  public final TextView sizeTitle;

  /**
   * Typed as DotPager2Indicator from the base_lib widgets package; inflate's cast requires the
   * view under src_tip_indicator to be that class or a subclass.
   */
  @NonNull
  public final DotPager2Indicator srcTipIndicator;

  /**
   * Typed as ViewPager2; the view under src_tip_layout must be one for the cast in inflate to
   * succeed.
   */
  @NonNull
  public final ViewPager2 srcTipLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Receives panelPreview along with the other eleven looked-up views but keeps no reference to
   * it; only root and eleven exposed views are stored.
   */
  public ActivityLicenseSrcBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout colorListLayout, @NonNull TextView fileSize,
      @NonNull TextView panelPhotoSelect, @NonNull TextView panelPhotoTake,
      @NonNull RelativeLayout panelPreview, @NonNull TextView pixSize, @NonNull TextView printDpi,
      @NonNull TextView printSize, @NonNull TextView sizeTitle,
      @NonNull DotPager2Indicator srcTipIndicator, @NonNull ViewPager2 srcTipLayout,
      @NonNull Toolbar toolBar) {
    this.root = root;
    this.colorListLayout = colorListLayout;
    this.fileSize = fileSize;
    this.panelPhotoSelect = panelPhotoSelect;
    this.panelPhotoTake = panelPhotoTake;
    this.pixSize = pixSize;
    this.printDpi = printDpi;
    this.printSize = printSize;
    this.sizeTitle = sizeTitle;
    this.srcTipIndicator = srcTipIndicator;
    this.srcTipLayout = srcTipLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLicenseSrcBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation (null parent, attachToRoot false), so the caller must attach getRoot.
    View rootView = inflater.inflate(R.layout.activity_license_src, null, false);
    // id is set before each lookup so the message below names the first missing view.
    int id;
    missingId: {
      id = R.id.color_list_layout;
      LinearLayout colorListLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (colorListLayout == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.panel_photo_select;
      TextView panelPhotoSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelPhotoSelect == null) {
        break missingId;
      }

      id = R.id.panel_photo_take;
      TextView panelPhotoTake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelPhotoTake == null) {
        break missingId;
      }

      id = R.id.panel_preview;
      // panel_preview must exist for inflation to succeed even though the binding exposes no field
      // for it.
      RelativeLayout panelPreview = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelPreview == null) {
        break missingId;
      }

      id = R.id.pix_size;
      TextView pixSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pixSize == null) {
        break missingId;
      }

      id = R.id.print_dpi;
      TextView printDpi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (printDpi == null) {
        break missingId;
      }

      id = R.id.print_size;
      TextView printSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (printSize == null) {
        break missingId;
      }

      id = R.id.size_title;
      TextView sizeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTitle == null) {
        break missingId;
      }

      id = R.id.src_tip_indicator;
      // A view under this id of another type makes the cast throw ClassCastException rather than
      // reaching the missing-id path.
      DotPager2Indicator srcTipIndicator = (DotPager2Indicator) ViewBindings.findChildViewById(rootView, id);
      if (srcTipIndicator == null) {
        break missingId;
      }

      id = R.id.src_tip_layout;
      ViewPager2 srcTipLayout = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (srcTipLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all twelve ids were found; the root is cast to RelativeLayout.
      return new ActivityLicenseSrcBinding((RelativeLayout) rootView, colorListLayout, fileSize,
          panelPhotoSelect, panelPhotoTake, panelPreview, pixSize, printDpi, printSize, sizeTitle,
          srcTipIndicator, srcTipLayout, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if color_list_layout through print_dpi are found and print_size is not, id holds
    // R.id.print_size, the message ends in "id/print_size", and the last four ids are never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
