/*
 * Inflates the order container item layout and wraps its root FrameLayout in a binding. inflate
 * looks up five required views in a fixed order, from common_content_layout through
 * order_time_tag, and builds the binding only after all of them are found. The first one that is
 * missing stops the search and is reported by resource name in a NullPointerException.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemOrderContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemOrderContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout commonContentLayout, @NonNull RelativeLayout commonHeadLayout,
      @NonNull TextView commonOrderState, @NonNull TextView commonOrderTime,
      @NonNull TextView orderTimeTag) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.item_order_container, null, false);
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view, so only the first
    // missing view is named. For example, if common_head_layout is absent, the content layout
    // lookup succeeds, id becomes common_head_layout, the message names it, and the last three
    // views are never checked.
    missingId: {
      id = R.id.common_content_layout;
      FrameLayout commonContentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (commonContentLayout == null) {
        break missingId;
      }

      id = R.id.common_head_layout;
      RelativeLayout commonHeadLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (commonHeadLayout == null) {
        break missingId;
      }

      id = R.id.common_order_state;
      TextView commonOrderState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonOrderState == null) {
        break missingId;
      }

      id = R.id.common_order_time;
      TextView commonOrderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonOrderTime == null) {
        break missingId;
      }

      id = R.id.order_time_tag;
      TextView orderTimeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTag == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top element is another type fails here
      // with a ClassCastException even though every lookup passed.
      return new ItemOrderContainerBinding((FrameLayout) rootView, commonContentLayout,
          commonHeadLayout, commonOrderState, commonOrderTime, orderTimeTag);
    }
    // getResourceName gives the package:type/name form of whichever id was set last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
