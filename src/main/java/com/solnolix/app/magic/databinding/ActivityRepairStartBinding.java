/*
 * Inflates the repair-start layout, requires a page_root FrameLayout and a Toolbar beneath the
 * root, and exposes the root RelativeLayout and the toolbar as fields.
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

public final class ActivityRepairStartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Toolbar toolBar;

  /**
   * pageRoot is checked by inflate but has no field of its own; only root and toolBar are kept.
   */
  public ActivityRepairStartBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout pageRoot, @NonNull Toolbar toolBar) {
    this.root = root;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRepairStartBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_repair_start, null, false);
    int id;
    missingId: {
      id = R.id.page_root;
      FrameLayout pageRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.page_root);
      if (pageRoot == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.tool_bar);
      if (toolBar == null) {
        break missingId;
      }

      // page_root is looked up first, so a layout missing both views reports page_root. The
      // RelativeLayout cast on the root is applied only after both lookups pass.
      return new ActivityRepairStartBinding((RelativeLayout) rootView, pageRoot, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
