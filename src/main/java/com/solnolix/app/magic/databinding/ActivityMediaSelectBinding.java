/*
 * Inflates the media-select layout, checks that fourteen required child views exist beneath its
 * top view, and wraps the result in a binding that exposes the root FrameLayout through getRoot.
 * The static inflate method looks the views up one by one and calls the constructor only after
 * every lookup succeeds. The constructor sets the root field once, and nothing else holds state.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMediaSelectBinding implements ViewBinding {
  /**
   * Set once in the constructor and never reassigned; getRoot returns this same FrameLayout, the
   * top of the inflated tree.
   */
  @NonNull
  public final FrameLayout root;

  public ActivityMediaSelectBinding(@NonNull FrameLayout root, @NonNull RecyclerView albumList,
      @NonNull FrameLayout albumListAnimationLayout, @NonNull FrameLayout albumListContainer,
      @NonNull CardView albumNameArrow, @NonNull ConstraintLayout albumNameLayout,
      @NonNull RelativeLayout bottomActionBar, @NonNull TextView btnGoPreview,
      @NonNull TextView btnTotalToggle, @NonNull AppCompatImageView navigationIcon,
      @NonNull FrameLayout rootView, @NonNull RecyclerView selectGallery,
      @NonNull TextView selectedAlbum, @NonNull TextView selectorBtnOk,
      @NonNull ConstraintLayout selectorToolBar, @NonNull FrameLayout systemBarPadding) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMediaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's top view detached, so no
    // parent-derived layout parameters are applied by this call.
    View rootView = inflater.inflate(R.layout.activity_media_select, null, false);
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, while full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.album_list;
      // findChildViewById searches beneath rootView; null means no view with that ID exists there,
      // while a view of another class would instead fail this cast with ClassCastException.
      RecyclerView albumList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.album_list);
      if (albumList == null) {
        break missingId;
      }

      id = R.id.album_list_animation_layout;
      FrameLayout albumListAnimationLayout = (FrameLayout) ViewBindings.findChildViewById(rootView,
          R.id.album_list_animation_layout);
      if (albumListAnimationLayout == null) {
        break missingId;
      }

      id = R.id.album_list_container;
      FrameLayout albumListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView,
          R.id.album_list_container);
      if (albumListContainer == null) {
        break missingId;
      }

      id = R.id.album_name_arrow;
      CardView albumNameArrow = (CardView) ViewBindings.findChildViewById(rootView, R.id.album_name_arrow);
      if (albumNameArrow == null) {
        break missingId;
      }

      id = R.id.album_name_layout;
      ConstraintLayout albumNameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
          R.id.album_name_layout);
      if (albumNameLayout == null) {
        break missingId;
      }

      id = R.id.bottom_action_bar;
      RelativeLayout bottomActionBar = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          R.id.bottom_action_bar);
      if (bottomActionBar == null) {
        break missingId;
      }

      id = R.id.btn_go_preview;
      TextView btnGoPreview = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_go_preview);
      if (btnGoPreview == null) {
        break missingId;
      }

      id = R.id.btn_total_toggle;
      TextView btnTotalToggle = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_total_toggle);
      if (btnTotalToggle == null) {
        break missingId;
      }

      id = R.id.navigation_icon;
      AppCompatImageView navigationIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.navigation_icon);
      if (navigationIcon == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a top view that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.select_gallery;
      RecyclerView selectGallery = (RecyclerView) ViewBindings.findChildViewById(rootView,
          R.id.select_gallery);
      if (selectGallery == null) {
        break missingId;
      }

      id = R.id.selected_album;
      TextView selectedAlbum = (TextView) ViewBindings.findChildViewById(rootView, R.id.selected_album);
      if (selectedAlbum == null) {
        break missingId;
      }

      id = R.id.selector_btn_ok;
      TextView selectorBtnOk = (TextView) ViewBindings.findChildViewById(rootView, R.id.selector_btn_ok);
      if (selectorBtnOk == null) {
        break missingId;
      }

      id = R.id.selector_tool_bar;
      ConstraintLayout selectorToolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
          R.id.selector_tool_bar);
      if (selectorToolBar == null) {
        break missingId;
      }

      id = R.id.system_bar_padding;
      FrameLayout systemBarPadding = (FrameLayout) ViewBindings.findChildViewById(rootView,
          R.id.system_bar_padding);
      if (systemBarPadding == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found views; the same cast root is passed as both
      // the first and the rootView argument.
      return new ActivityMediaSelectBinding(root, albumList,
          albumListAnimationLayout, albumListContainer, albumNameArrow, albumNameLayout,
          bottomActionBar, btnGoPreview, btnTotalToggle, navigationIcon, root, selectGallery,
          selectedAlbum, selectorBtnOk, selectorToolBar, systemBarPadding);
    }
    // Converts the saved int into its full resource name; e.g. if album_list and
    // album_list_animation_layout were found but album_list_container was not, id still holds
    // R.id.album_list_container and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
