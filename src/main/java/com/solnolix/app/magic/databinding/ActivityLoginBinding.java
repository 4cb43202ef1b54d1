/*
 * Binds the activity_login layout and exposes its root RelativeLayout and Toolbar. inflate
 * requires page_root and tool_bar under the detached root, throws with the name of the first one
 * it cannot find, and then constructs the binding.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Takes pageRoot but keeps only root and toolBar.
   */
  public ActivityLoginBinding(@NonNull RelativeLayout root, @NonNull FrameLayout pageRoot,
      @NonNull Toolbar toolBar) {
    this.root = root;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot.
    View rootView = inflater.inflate(R.layout.activity_login, null, false);
    // id is set before each lookup so the message below names the first missing view.
    int id;
    missingId: {
      id = R.id.page_root;
      FrameLayout pageRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageRoot == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Both lookups passed; the layout's top element must be a RelativeLayout, or this cast
      // throws.
      return new ActivityLoginBinding((RelativeLayout) rootView, pageRoot, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if page_root is absent, id still holds R.id.page_root, the message names
    // "id/page_root", and tool_bar is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
