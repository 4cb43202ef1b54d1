/*
 * Binds the activity_home layout to typed fields for its BottomNavigationView, ViewPager2,
 * system-bar padding frame and Toolbar. The static inflate method builds the tree detached, looks
 * up the four ids in order under the root, and either constructs the binding or throws, naming the
 * first id it could not find. getRoot returns the ConstraintLayout for the caller to attach.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ViewPager2 navigationPager;

  @NonNull
  public final FrameLayout systemBarPadding;

  @NonNull
  public final Toolbar toolBar;

  public ActivityHomeBinding(@NonNull ConstraintLayout root,
      @NonNull BottomNavigationView navigation, @NonNull ViewPager2 navigationPager,
      @NonNull FrameLayout systemBarPadding, @NonNull Toolbar toolBar) {
    this.root = root;
    this.navigation = navigation;
    this.navigationPager = navigationPager;
    this.systemBarPadding = systemBarPadding;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is returned detached (null parent, attachToRoot false), so the caller must attach
    // getRoot itself.
    View rootView = inflater.inflate(R.layout.activity_home, null, false);
    // id is set before each lookup so the message below names the first missing view.
    int id;
    missingId: {
      id = R.id.navigation;
      // The cast requires the view under this id to be a BottomNavigationView or a subclass;
      // otherwise it throws ClassCastException.
      BottomNavigationView navigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.navigation_pager;
      ViewPager2 navigationPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (navigationPager == null) {
        break missingId;
      }

      id = R.id.system_bar_padding;
      FrameLayout systemBarPadding = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (systemBarPadding == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // All four ids were found. The layout's top element must be a ConstraintLayout, or this cast
      // throws.
      return new ActivityHomeBinding((ConstraintLayout) rootView, navigation, navigationPager,
          systemBarPadding, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if navigation is found but navigation_pager is not, id holds R.id.navigation_pager
    // and the message ends in "id/navigation_pager"; system_bar_padding and tool_bar are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
