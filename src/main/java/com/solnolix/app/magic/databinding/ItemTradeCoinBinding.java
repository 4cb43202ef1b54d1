/*
 * Binds the coin trade item layout and exposes its order text views as public fields. inflate
 * creates the tree with no parent and hands it to bind, which can also be called on a view
 * inflated elsewhere. bind looks up nine required views in a fixed order and stops at the first
 * missing one with a NullPointerException naming it. The constructor copies the button, state,
 * time, title, price and subtitle views into final fields that callers read after binding.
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

public final class ItemTradeCoinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * orderState and orderTime hold the views with ids common_order_state and common_order_time,
   * because bind passes those lookups into these constructor slots; the other fields match ids of
   * their own name.
   */
  public final TextView orderState;
  public final TextView orderTitle;
  public final TextView orderTime;
  public final TextView orderPrice;

  public final TextView btnRemake;
  public final TextView orderSubTitle;

  /**
   * The parameter order must match the call at the end of bind. Both list orderState before
   * orderTime, so reordering only one side would silently swap the state and time views.
   */
  public ItemTradeCoinBinding(@NonNull FrameLayout rootView, @NonNull TextView btnRemake,
      @NonNull RelativeLayout commonHeadLayout, @NonNull TextView orderState,
      @NonNull TextView orderTime, @NonNull TextView orderPrice,
      @NonNull TextView orderSubTitle, @NonNull TextView orderTimeTag,
      @NonNull TextView orderTitle, @NonNull RelativeLayout tradeBodyLayout) {
    this.rootView = rootView;
    this.btnRemake = btnRemake;
    this.orderState = orderState;
    this.orderTime = orderTime;
    this.orderPrice = orderPrice;
    this.orderSubTitle = orderSubTitle;
    this.orderTitle = orderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, so the caller still has to add getRoot() to a container.
    View root = inflater.inflate(R.layout.item_trade_coin, null, false);
    return bind(root);
  }

  /**
   * Requires rootView to hold all nine ids beneath it and to be a FrameLayout. The cast at the end
   * throws ClassCastException otherwise, and it does so only after every lookup has passed.
   */
  @NonNull
  public static ItemTradeCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if order_time_tag is absent, the first six lookups succeed, id is set to
    // order_time_tag, the break skips order_title and trade_body_layout, and the message names
    // order_time_tag.
    missingId: {
      id = R.id.btn_remake;
      TextView btnRemake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRemake == null) {
        break missingId;
      }

      id = R.id.common_head_layout;
      RelativeLayout commonHeadLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (commonHeadLayout == null) {
        break missingId;
      }

      // Looked up as common_order_state but passed on as the orderState constructor argument.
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

      id = R.id.order_time_tag;
      TextView orderTimeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTag == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      // This lookup is the last check; it is reached only when the eight views before it were all
      // found.
      id = R.id.trade_body_layout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      return new ItemTradeCoinBinding((FrameLayout) rootView, btnRemake, commonHeadLayout,
          commonOrderState, commonOrderTime, orderPrice, orderSubTitle, orderTimeTag, orderTitle,
          relativeLayout);
    }
    // getResourceName turns the id of the failed lookup into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
