/*
 * Binds the activity_media_preview layout and exposes a ConstraintLayout toolbar container, a
 * ViewPager2, an index text view and a navigation icon. inflate looks up five ids in order under
 * the detached root and throws, naming the first id it could not find. Once all are found it
 * constructs the binding, and getRoot returns the root RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMediaPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ConstraintLayout customToolBar;

  @NonNull
  public final ViewPager2 galleryPager;

  @NonNull
  public final TextView previewIndex;

  /**
   * Bound to the id selector_preview_nav_icon in inflate, not to an id spelled like the field, so
   * changing that id in the layout means changing the lookup too.
   */
  @NonNull
  public final AppCompatImageView previewNavIcon;

  /**
   * Receives pageRoot with the other four views but keeps no reference to it.
   */
  public ActivityMediaPreviewBinding(@NonNull RelativeLayout root,
      @NonNull ConstraintLayout customToolBar, @NonNull ViewPager2 galleryPager,
      @NonNull FrameLayout pageRoot, @NonNull TextView previewIndex,
      @NonNull AppCompatImageView previewNavIcon) {
    this.root = root;
    this.customToolBar = customToolBar;
    this.galleryPager = galleryPager;
    this.previewIndex = previewIndex;
    this.previewNavIcon = previewNavIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation (null parent, attachToRoot false); the caller attaches getRoot.
    View rootView = inflater.inflate(R.layout.activity_media_preview, null, false);
    // id is set before each lookup so the message below names the first missing view.
    int id;
    missingId: {
      id = R.id.custom_tool_bar;
      ConstraintLayout customToolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (customToolBar == null) {
        break missingId;
      }

      id = R.id.gallery_pager;
      ViewPager2 galleryPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      // page_root must exist for inflation to succeed even though no field exposes it.
      id = R.id.page_root;
      FrameLayout pageRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageRoot == null) {
        break missingId;
      }

      id = R.id.preview_index;
      TextView previewIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previewIndex == null) {
        break missingId;
      }

      id = R.id.selector_preview_nav_icon;
      AppCompatImageView previewNavIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewNavIcon == null) {
        break missingId;
      }

      // All five lookups passed; the root is cast to RelativeLayout.
      return new ActivityMediaPreviewBinding((RelativeLayout) rootView, customToolBar, galleryPager,
          pageRoot, previewIndex, previewNavIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the first three ids are found and preview_index is not, id holds
    // R.id.preview_index, the message ends in "id/preview_index", and selector_preview_nav_icon is
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
