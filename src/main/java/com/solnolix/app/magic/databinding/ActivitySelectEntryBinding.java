/*
 * Inflates the activity_select_entry layout, requires two child ids to be present, and returns a
 * holder exposing the root RelativeLayout and the toolbar, throwing for the first absent id
 * instead.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivitySelectEntryBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final Toolbar toolBar;

  public ActivitySelectEntryBinding(RelativeLayout rootView, FrameLayout pageRoot,
      Toolbar toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The page_root lookup comes first, so if both ids are missing the message names page_root; the
   * tree is returned detached and must be attached by the caller.
   */
  public static ActivitySelectEntryBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_select_entry, null, false);
    int id;
    // Leaves the block with the id of the first required view that is missing.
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

      // The root cast to RelativeLayout fails with ClassCastException if the layout's outermost
      // element is another class.
      return new ActivitySelectEntryBinding((RelativeLayout) rootView, pageRoot, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
