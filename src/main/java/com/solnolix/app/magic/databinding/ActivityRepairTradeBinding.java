/*
 * Builds the view tree of the activity_repair_trade layout and gathers its views into one object
 * of final references. The static inflate method inflates the layout without a parent and looks up
 * each required child id in a fixed order. It then either passes every found view to the
 * constructor or stops at the first absent id and throws. The constructor stores views in public
 * fields, and getRoot hands back the top RelativeLayout for the caller to attach, for example as
 * an activity's content view. Nothing is shared between instances; each inflate call creates a
 * fresh tree.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * When an instance comes from inflate, every field is non-null, because inflate throws before
 * construction if any looked-up view is absent; the public constructor checks nothing, so an
 * instance built directly carries whatever references it was given.
 */
public final class ActivityRepairTradeBinding implements ViewBinding {
  /**
   * Top of the tree; inflate casts the inflated root to RelativeLayout, so changing the layout's
   * outermost element to another class makes inflate fail with a ClassCastException.
   */
  public final RelativeLayout rootView;

  /**
   * Each view field is assigned exactly once, in the constructor, and after inflate points into
   * the tree under rootView, so reading it never searches the hierarchy again.
   */
  public final TextView coinUse;

  public final RelativeLayout coinUseLayout;

  public final LinearLayout moduleBuyTipLoad;

  public final LinearLayout moduleBuyTipPre;

  public final RelativeLayout moduleResult;

  public final TextView orderLinkResultTipCopy;

  public final TextView orderTimeCreate;

  public final TextView orderTimeInvalid;

  public final TextView orderTrade;

  public final TextView orderTradeIdCopy;

  public final RelativeLayout panelLoad;

  public final TextView panelLoadLeft;

  public final TextView panelLoadRight;

  public final RelativeLayout panelPreview;

  public final TextView panelPreviewLeft;

  public final TextView panelPreviewRight;

  public final TextView priceRepair;

  public final TextView priceTotal;

  public final TextView taskDstFileSize;

  public final TextView taskDstSize;

  public final TextView taskRawFileSize;

  public final TextView taskRawSize;

  public final AppCompatImageView taskResultImg;

  public final Toolbar toolbar;

  /**
   * Assigns references only, with no lookup or null check. Arguments arrive by position from the
   * call at the end of inflate, and many neighbouring parameters share the TextView type, so
   * reordering parameters here without reordering that call still compiles but binds the wrong
   * views to fields.
   */
  public ActivityRepairTradeBinding(RelativeLayout rootView, TextView coinUse,
      CardView coinUseIcon, RelativeLayout coinUseLayout, TextView coinUseSig,
      TextView coinUseTip, FrameLayout dialogContainer, LinearLayout moduleBuyTipLoad,
      LinearLayout moduleBuyTipPre, RelativeLayout modulePrice, TextView modulePriceTitle,
      RelativeLayout moduleResult, RelativeLayout moduleTaskDetailContent,
      RelativeLayout moduleTaskDetailLayout, TextView orderLinkResultText,
      TextView orderLinkResultTip, TextView orderLinkResultTipCopy, TextView orderTimeCreate,
      TextView orderTimeCreateTip, TextView orderTimeInvalid, TextView orderTimeInvalidTip,
      TextView orderTrade, TextView orderTradeIdCopy, TextView orderTradeTip,
      RelativeLayout panelLoad, TextView panelLoadLeft, TextView panelLoadRight,
      RelativeLayout panelPreview, TextView panelPreviewLeft, TextView panelPreviewRight,
      FrameLayout priceLineDivider, TextView priceRepair, TextView priceRepairTip,
      TextView priceTotal, TextView priceTotalTip, FrameLayout tagTaskNameLeftTop,
      TextView tagTaskNameRight, TextView taskDstFileSize, TextView taskDstFileSizeTip,
      TextView taskDstSize, TextView taskDstSizeTip, TextView taskRawFileSize,
      TextView taskRawFileSizeTip, TextView taskRawSize, TextView taskRawSizeTip,
      AppCompatImageView taskResultImg, CardView taskResultImgLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.coinUse = coinUse;
    this.coinUseLayout = coinUseLayout;
    this.moduleBuyTipLoad = moduleBuyTipLoad;
    this.moduleBuyTipPre = moduleBuyTipPre;
    this.moduleResult = moduleResult;
    this.orderLinkResultTipCopy = orderLinkResultTipCopy;
    this.orderTimeCreate = orderTimeCreate;
    this.orderTimeInvalid = orderTimeInvalid;
    this.orderTrade = orderTrade;
    this.orderTradeIdCopy = orderTradeIdCopy;
    this.panelLoad = panelLoad;
    this.panelLoadLeft = panelLoadLeft;
    this.panelLoadRight = panelLoadRight;
    this.panelPreview = panelPreview;
    this.panelPreviewLeft = panelPreviewLeft;
    this.panelPreviewRight = panelPreviewRight;
    this.priceRepair = priceRepair;
    this.priceTotal = priceTotal;
    this.taskDstFileSize = taskDstFileSize;
    this.taskDstSize = taskDstSize;
    this.taskRawFileSize = taskRawFileSize;
    this.taskRawSize = taskRawSize;
    this.taskResultImg = taskResultImg;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    // Returns the same RelativeLayout on every call; the interface type is View, so code that
    // needs layout-specific methods reads the rootView field instead of casting.
    return rootView;
  }

  /**
   * Inflating with a null parent and attachToRoot false leaves the tree detached, and the root's
   * layout_ attributes get no parent LayoutParams until the caller adds it somewhere. The method
   * never returns null: each path either returns a fully populated binding or throws.
   */
  public static ActivityRepairTradeBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_repair_trade, null, false);
    // Declared outside the labelled block so the value last assigned inside it survives a break
    // and can name the missing view afterwards.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // Every step assigns id before the lookup, keeping id equal to the view being checked; with
      // the order swapped a break would report the previous id. Example: with coin_use present and
      // coin_use_icon absent, id holds R.id.coin_use_icon when the second check breaks out.
      id = R.id.coin_use;
      // findChildViewById searches below the root; the cast means an id that resolves to a view of
      // another class throws ClassCastException here rather than reaching the missing-view
      // message.
      TextView coinUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinUse == null) {
        break missingId;
      }

      id = R.id.coin_use_icon;
      CardView coinUseIcon = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (coinUseIcon == null) {
        break missingId;
      }

      id = R.id.coin_use_layout;
      RelativeLayout coinUseLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (coinUseLayout == null) {
        break missingId;
      }

      id = R.id.coin_use_sig;
      TextView coinUseSig = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinUseSig == null) {
        break missingId;
      }

      id = R.id.coin_use_tip;
      TextView coinUseTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinUseTip == null) {
        break missingId;
      }

      // dialog_container is not kept in a field but is still required: removing it from the layout
      // makes inflate throw, the same as for a stored view.
      id = R.id.dialog_container;
      FrameLayout dialogContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.module_buy_tip_load;
      LinearLayout moduleBuyTipLoad = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moduleBuyTipLoad == null) {
        break missingId;
      }

      id = R.id.module_buy_tip_pre;
      LinearLayout moduleBuyTipPre = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moduleBuyTipPre == null) {
        break missingId;
      }

      id = R.id.module_price;
      RelativeLayout modulePrice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (modulePrice == null) {
        break missingId;
      }

      id = R.id.module_price_title;
      TextView modulePriceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modulePriceTitle == null) {
        break missingId;
      }

      id = R.id.module_result;
      RelativeLayout moduleResult = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (moduleResult == null) {
        break missingId;
      }

      id = R.id.module_task_detail_content;
      RelativeLayout moduleTaskDetailContent =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (moduleTaskDetailContent == null) {
        break missingId;
      }

      id = R.id.module_task_detail_layout;
      RelativeLayout moduleTaskDetailLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (moduleTaskDetailLayout == null) {
        break missingId;
      }

      id = R.id.order_link_result_text;
      TextView orderLinkResultText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderLinkResultText == null) {
        break missingId;
      }

      id = R.id.order_link_result_tip;
      TextView orderLinkResultTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderLinkResultTip == null) {
        break missingId;
      }

      id = R.id.order_link_result_tip_copy;
      TextView orderLinkResultTipCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderLinkResultTipCopy == null) {
        break missingId;
      }

      id = R.id.order_time_create;
      TextView orderTimeCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTimeCreate == null) {
        break missingId;
      }

      id = R.id.order_time_create_tip;
      TextView orderTimeCreateTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTimeCreateTip == null) {
        break missingId;
      }

      id = R.id.order_time_invalid;
      TextView orderTimeInvalid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTimeInvalid == null) {
        break missingId;
      }

      id = R.id.order_time_invalid_tip;
      TextView orderTimeInvalidTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTimeInvalidTip == null) {
        break missingId;
      }

      id = R.id.order_trade;
      TextView orderTrade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTrade == null) {
        break missingId;
      }

      id = R.id.order_trade_id_copy;
      TextView orderTradeIdCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTradeIdCopy == null) {
        break missingId;
      }

      id = R.id.order_trade_tip;
      TextView orderTradeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTradeTip == null) {
        break missingId;
      }

      id = R.id.panel_load;
      RelativeLayout panelLoad = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLoad == null) {
        break missingId;
      }

      id = R.id.panel_load_left;
      TextView panelLoadLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelLoadLeft == null) {
        break missingId;
      }

      id = R.id.panel_load_right;
      TextView panelLoadRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelLoadRight == null) {
        break missingId;
      }

      id = R.id.panel_preview;
      RelativeLayout panelPreview = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelPreview == null) {
        break missingId;
      }

      id = R.id.panel_preview_left;
      TextView panelPreviewLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelPreviewLeft == null) {
        break missingId;
      }

      id = R.id.panel_preview_right;
      TextView panelPreviewRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelPreviewRight == null) {
        break missingId;
      }

      id = R.id.price_line_divider;
      FrameLayout priceLineDivider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceLineDivider == null) {
        break missingId;
      }

      id = R.id.price_repair;
      TextView priceRepair = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceRepair == null) {
        break missingId;
      }

      id = R.id.price_repair_tip;
      TextView priceRepairTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceRepairTip == null) {
        break missingId;
      }

      id = R.id.price_total;
      TextView priceTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.price_total_tip;
      TextView priceTotalTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTotalTip == null) {
        break missingId;
      }

      // tag_task_name_left_top is cast to FrameLayout and tag_task_name_right to TextView; the
      // expected class comes from this code, not from the id name, so changing a layout element's
      // type requires changing its cast as well.
      id = R.id.tag_task_name_left_top;
      FrameLayout tagTaskNameLeftTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagTaskNameLeftTop == null) {
        break missingId;
      }

      id = R.id.tag_task_name_right;
      TextView tagTaskNameRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTaskNameRight == null) {
        break missingId;
      }

      id = R.id.task_dst_file_size;
      TextView taskDstFileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDstFileSize == null) {
        break missingId;
      }

      id = R.id.task_dst_file_size_tip;
      TextView taskDstFileSizeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDstFileSizeTip == null) {
        break missingId;
      }

      id = R.id.task_dst_size;
      TextView taskDstSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDstSize == null) {
        break missingId;
      }

      id = R.id.task_dst_size_tip;
      TextView taskDstSizeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDstSizeTip == null) {
        break missingId;
      }

      id = R.id.task_raw_file_size;
      TextView taskRawFileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskRawFileSize == null) {
        break missingId;
      }

      id = R.id.task_raw_file_size_tip;
      TextView taskRawFileSizeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskRawFileSizeTip == null) {
        break missingId;
      }

      id = R.id.task_raw_size;
      TextView taskRawSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskRawSize == null) {
        break missingId;
      }

      id = R.id.task_raw_size_tip;
      TextView taskRawSizeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskRawSizeTip == null) {
        break missingId;
      }

      id = R.id.task_result_img;
      AppCompatImageView taskResultImg =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskResultImg == null) {
        break missingId;
      }

      id = R.id.task_result_img_layout;
      CardView taskResultImgLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (taskResultImgLayout == null) {
        break missingId;
      }

      // The id is tool_bar while the field is toolbar; the lookup depends only on the id, so
      // renaming the field does not change which view is found.
      id = R.id.tool_bar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast of rootView to RelativeLayout
      // happens here, after all children have been found.
      return new ActivityRepairTradeBinding((RelativeLayout) rootView, coinUse, coinUseIcon,
          coinUseLayout, coinUseSig, coinUseTip, dialogContainer, moduleBuyTipLoad,
          moduleBuyTipPre, modulePrice, modulePriceTitle, moduleResult, moduleTaskDetailContent,
          moduleTaskDetailLayout, orderLinkResultText, orderLinkResultTip, orderLinkResultTipCopy,
          orderTimeCreate, orderTimeCreateTip, orderTimeInvalid, orderTimeInvalidTip, orderTrade,
          orderTradeIdCopy, orderTradeTip, panelLoad, panelLoadLeft, panelLoadRight, panelPreview,
          panelPreviewLeft, panelPreviewRight, priceLineDivider, priceRepair, priceRepairTip,
          priceTotal, priceTotalTip, tagTaskNameLeftTop, tagTaskNameRight, taskDstFileSize,
          taskDstFileSizeTip, taskDstSize, taskDstSizeTip, taskRawFileSize, taskRawFileSizeTip,
          taskRawSize, taskRawSizeTip, taskResultImg, taskResultImgLayout, toolbar);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message ends
    // like :id/coin_use_icon instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in checking order is reported, so fixing it may expose the next one
    // on the following run; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
