/*
 * Inflates the order-list layout, verifies its RecyclerView and Toolbar children, and keeps all
 * three views, root included, as public final fields for direct use.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final Toolbar toolBar;

  public ActivityOrderListBinding(@NonNull RelativeLayout root, @NonNull RecyclerView orderList,
      @NonNull Toolbar toolBar) {
    this.root = root;
    this.orderList = orderList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_order_list, null, false);
    int id;
    missingId: {
      id = R.id.order_list;
      RecyclerView orderList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.order_list);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.tool_bar);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups pass; a top view of another
      // type throws ClassCastException here.
      return new ActivityOrderListBinding((RelativeLayout) rootView, orderList, toolBar);
    }
    // Lookups stop at the first absent view, so if order_list is missing, tool_bar is never
    // checked and the message names order_list alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
