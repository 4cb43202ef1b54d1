/*
 * Inflates the activity_customer_service layout and checks that its five required children exist
 * below the root. inflate looks them up in order, from btn_wx_copy to wx_service_title, and throws
 * naming the first one missing. Otherwise it builds a binding whose only field is the root, which
 * getRoot returns.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

/**
 * 客服微信
 */
public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * The five child views are checked for presence in inflate before they arrive here, and only
   * root becomes a field.
   */
  public ActivityCustomerServiceBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout btnWxCopy, @NonNull FrameLayout postImageLayout,
      @NonNull Toolbar toolBar, @NonNull TextView wxServiceTime,
      @NonNull TextView wxServiceTitle) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and has no LayoutParams until the caller adds
    // it.
    View rootView = inflater.inflate(R.layout.activity_customer_service, null, false);
    int id;
    // The id variable keeps the lookup in progress, so a missing wx_service_time is reported by
    // that name.
    missingId: {
      id = R.id.btn_wx_copy;
      // findChildViewById searches below rootView and returns null for an absent id; a view of the
      // wrong class at the id throws ClassCastException at the cast.
      FrameLayout btnWxCopy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnWxCopy == null) {
        break missingId;
      }

      id = R.id.post_image_layout;
      FrameLayout postImageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (postImageLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.wx_service_time;
      TextView wxServiceTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wxServiceTime == null) {
        break missingId;
      }

      id = R.id.wx_service_title;
      TextView wxServiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wxServiceTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ActivityCustomerServiceBinding((RelativeLayout) rootView, btnWxCopy,
          postImageLayout, toolBar, wxServiceTime, wxServiceTitle);
    }
    // Only reached through a break. For example, "Missing required view with ID:
    // com.solnolix.app.magic:id/btn_wx_copy".
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing id ends inflate here, with no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
