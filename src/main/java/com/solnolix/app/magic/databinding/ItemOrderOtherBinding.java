/*
 * Inflates the generic order item layout and returns a binding over its RelativeLayout root.
 * inflate checks four views in order (cover image, price, subtitle and title) and builds the
 * binding only when all four are present. The first absent view aborts inflation with a
 * NullPointerException carrying its resource name.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemOrderOtherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemOrderOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView orderCoverImg, @NonNull TextView orderPrice,
      @NonNull TextView orderSubTitle, @NonNull TextView orderTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so it stays detached until the caller adds getRoot()
    // somewhere.
    View rootView = inflater.inflate(R.layout.item_order_other, null, false);
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If order_sub_title is missing, the cover image and price lookups succeed, the break leaves
    // id at order_sub_title, and order_title is never looked up.
    missingId: {
      id = R.id.order_cover_img;
      AppCompatImageView orderCoverImg =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderCoverImg == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_sub_title;
      TextView orderSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderSubTitle == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ItemOrderOtherBinding((RelativeLayout) rootView, orderCoverImg, orderPrice,
          orderSubTitle, orderTitle);
    }
    // Only reachable by a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
