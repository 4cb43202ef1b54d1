/*
 * Inflates the activity_account_info layout and exposes the views the account screen needs as
 * typed final fields. inflate creates the tree without a parent, then checks thirteen child ids in
 * alphabetical order, from avatar_layout to user_avatar_layout. The first id that cannot be found
 * ends the method with an exception naming it; otherwise the constructor receives all the views,
 * and getRoot hands back the root for the caller to attach.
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
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAccountInfoBinding implements ViewBinding {
  /**
   * The inflated top-level view, cast in inflate to RelativeLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout exitLayout;

  @NonNull
  public final TextView nikeName;

  @NonNull
  public final TextView phoneNumber;

  /**
   * Declared as SwipeRefreshLayout, so the view at R.id.refresh_layout must be that class or a
   * subclass, or the cast in inflate throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Typed as AppCompatImageView; it sits inside the CardView that inflate finds at
   * user_avatar_layout, which the constructor takes but no field exposes.
   */
  @NonNull
  public final AppCompatImageView userAvatar;

  /**
   * Argument order matches the lookup order in inflate. Every view arrives already null-checked,
   * so every field holds a live view.
   */
  public ActivityAccountInfoBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout avatarLayout, @NonNull RelativeLayout exitLayout,
      @NonNull TextView loginName, @NonNull RelativeLayout loginNameLayout,
      @NonNull TextView nikeName, @NonNull RelativeLayout nikeNameLayout,
      @NonNull FrameLayout pageRoot, @NonNull TextView phoneNumber,
      @NonNull RelativeLayout phoneNumberLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolBar, @NonNull AppCompatImageView userAvatar,
      @NonNull CardView userAvatarLayout) {
    this.root = root;
    this.exitLayout = exitLayout;
    this.nikeName = nikeName;
    this.phoneNumber = phoneNumber;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached here, and the root gets no LayoutParams until the
    // caller adds it to a window or parent.
    View rootView = inflater.inflate(R.layout.activity_account_info, null, false);
    // Keeps the id being looked up; after a break it still names the view that was absent. If
    // exit_layout is missing, the exception reports that id, not avatar_layout.
    int id;
    // Because lookups run in a fixed order, when several ids are missing only the first in that
    // order is reported.
    missingId: {
      id = R.id.avatar_layout;
      // findChildViewById searches below rootView and returns null when nothing carries the id. A
      // wrong view class at the id throws ClassCastException at the cast instead.
      RelativeLayout avatarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.exit_layout;
      RelativeLayout exitLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.login_name;
      TextView loginName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.login_name_layout;
      RelativeLayout loginNameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginNameLayout == null) {
        break missingId;
      }

      id = R.id.nike_name;
      TextView nikeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nikeName == null) {
        break missingId;
      }

      id = R.id.nike_name_layout;
      RelativeLayout nikeNameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nikeNameLayout == null) {
        break missingId;
      }

      id = R.id.page_root;
      FrameLayout pageRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageRoot == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      RelativeLayout phoneNumberLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AppCompatImageView userAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_layout;
      CardView userAvatarLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their view.
      return new ActivityAccountInfoBinding((RelativeLayout) rootView, avatarLayout, exitLayout,
          loginName, loginNameLayout, nikeName, nikeNameLayout, pageRoot, phoneNumber,
          phoneNumberLayout, refreshLayout, toolBar, userAvatar, userAvatarLayout);
    }
    // Only reached by a break. For example, a missing avatar gives "Missing required view with ID:
    // com.solnolix.app.magic:id/user_avatar".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id aborts the whole inflate, so no half-filled binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
