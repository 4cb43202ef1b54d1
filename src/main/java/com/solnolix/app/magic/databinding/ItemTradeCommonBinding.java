/*
 * Binds the common trade item layout and makes its order views available as public fields. inflate
 * inflates the layout detached and delegates to bind, which can also wrap a view tree inflated
 * elsewhere. bind looks up ten required views in a fixed order, throws a NullPointerException
 * naming the first missing one, and otherwise passes them to the constructor. The constructor
 * copies the button, state, time, cover image, price, subtitle and title views into final fields.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemTradeCommonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * orderState and orderTime refer to the views with ids common_order_state and common_order_time,
   * as bind feeds those lookups into these constructor slots; orderCoverImg and the rest match ids
   * of the same name.
   */
  public final TextView orderState;
  public final TextView orderTitle;
  public final TextView orderTime;
  public final TextView orderPrice;

  public final TextView btnRemake;
  public final AppCompatImageView orderCoverImg;
  public final TextView orderSubTitle;

  /**
   * Arguments are positional and several share the TextView type, so this order must stay in step
   * with the call at the end of bind; swapping orderState and orderTime on one side alone would
   * still compile.
   */
  public ItemTradeCommonBinding(@NonNull FrameLayout rootView, @NonNull TextView btnRemake,
      @NonNull RelativeLayout commonHeadLayout, @NonNull TextView orderState,
      @NonNull TextView orderTime, @NonNull AppCompatImageView orderCoverImg,
      @NonNull TextView orderPrice, @NonNull TextView orderSubTitle,
      @NonNull TextView orderTimeTag, @NonNull TextView orderTitle,
      @NonNull RelativeLayout tradeBodyLayout) {
    this.rootView = rootView;
    this.btnRemake = btnRemake;
    this.orderState = orderState;
    this.orderTime = orderTime;
    this.orderCoverImg = orderCoverImg;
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
  public static ItemTradeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Created with no parent and not attached, so the caller places getRoot() in a container after
    // binding.
    View root = inflater.inflate(R.layout.item_trade_common, null, false);
    return bind(root);
  }

  /**
   * The view passed in must contain all ten ids and be a FrameLayout. The final cast throws
   * ClassCastException otherwise, and it is only reached after every lookup has succeeded.
   */
  @NonNull
  public static ItemTradeCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failure breaks out with id set to the view just tried. For example, with
    // order_cover_img missing, the first four lookups pass, the break skips the remaining five,
    // and the message names order_cover_img.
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

      // This view's id is common_order_state, but it is passed on as the orderState argument.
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

      // The cover image is the only AppCompatImageView here, so its lookup is cast to that type
      // rather than TextView.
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

      // The tenth and last lookup, reached only when all nine before it found their views.
      id = R.id.trade_body_layout;
      RelativeLayout tradeBodyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tradeBodyLayout == null) {
        break missingId;
      }

      return new ItemTradeCommonBinding((FrameLayout) rootView, btnRemake, commonHeadLayout,
          commonOrderState, commonOrderTime, orderCoverImg, orderPrice, orderSubTitle,
          orderTimeTag, orderTitle, tradeBodyLayout);
    }
    // The message carries the package:type/name form of the id that failed, so only the first
    // missing view appears in it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
