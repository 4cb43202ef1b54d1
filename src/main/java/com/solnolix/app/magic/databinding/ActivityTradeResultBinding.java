/*
 * Inflates the activity_trade_result layout and collects direct references to its child views, so
 * callers can reach them without looking each one up again. The static inflate method builds the
 * view tree, finds each required child by ID in a fixed sequence, and passes all of them to the
 * constructor, which keeps a subset in public final fields. If any required child is absent,
 * inflate stops at that ID and throws a NullPointerException naming it, rather than returning a
 * partly filled object. getRoot returns the inflated RelativeLayout, which the caller must attach
 * to a window or parent itself because inflate does not.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * Every field is assigned once in the constructor and never reassigned, so each instance stays
 * tied to the one view tree it was built from.
 */
public final class ActivityTradeResultBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout. inflate casts it to RelativeLayout, so the root
   * element of activity_trade_result must be a RelativeLayout or a subclass, or that cast throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the TextView found under R.id.coin_use. coinUseLayout and coinUseTip below come from
   * coin_use_layout and coin_use_tip, while coin_use_icon and coin_use_sig are also required by
   * inflate but get no field here.
   */
  @NonNull
  public final TextView coinUse;

  @NonNull
  public final RelativeLayout coinUseLayout;

  @NonNull
  public final TextView coinUseTip;

  /**
   * These delivery views belong to the same tree as rootView, so they stay meaningful only while
   * that tree is in use. A second inflate call creates new, unrelated instances, and changing one
   * binding's views leaves the other's untouched.
   */
  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView deliveryName;

  @NonNull
  public final TextView deliveryPhone;

  @NonNull
  public final RelativeLayout deliveryReceiver;

  /**
   * Declared as AppCompatImageView, so the view with R.id.delivery_receiver_arrow must be that
   * class or a subclass. A plain ImageView in the layout would fail the cast in inflate with
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final AppCompatImageView deliveryReceiverArrow;

  @NonNull
  public final TextView deliveryReceiverTip;

  @NonNull
  public final TextView deliveryState;

  /**
   * Only the container is kept. free_print_icon, free_print_text and free_print_tip must still
   * exist for inflate to succeed, but this binding exposes no field for them.
   */
  @NonNull
  public final RelativeLayout freePrintLayout;

  /**
   * Typed as LinearLayout, unlike the RelativeLayout module containers around it, so the views at
   * module_buy_tip_load and module_buy_tip_pre must be LinearLayouts or inflate's casts throw.
   */
  @NonNull
  public final LinearLayout moduleBuyTipLoad;

  @NonNull
  public final LinearLayout moduleBuyTipPre;

  /**
   * Only module_delivery and module_result are stored among the module containers. module_price,
   * module_price_title, module_task_detail_content, module_task_detail_layout and module_title are
   * required by inflate as well, yet get no fields.
   */
  @NonNull
  public final RelativeLayout moduleDelivery;

  @NonNull
  public final RelativeLayout moduleResult;

  /**
   * orderLinkPrintTipCopy and orderLinkResultTipCopy are kept, while the neighbouring
   * order_link_print, order_link_print_tip, order_link_result and order_link_result_tip views are
   * only checked for presence.
   */
  @NonNull
  public final TextView orderLinkPrintTipCopy;

  @NonNull
  public final TextView orderLinkResultTipCopy;

  /**
   * orderTimeCreate and orderTimeInvalid are stored, but their order_time_create_tip and
   * order_time_invalid_tip siblings are not, even though inflate fails if either of those is
   * absent.
   */
  @NonNull
  public final TextView orderTimeCreate;

  @NonNull
  public final TextView orderTimeInvalid;

  /**
   * orderTrade and orderTradeIdCopy are stored. The order_trade_tip view that sits between them in
   * the lookup sequence is required but not kept.
   */
  @NonNull
  public final TextView orderTrade;

  @NonNull
  public final TextView orderTradeIdCopy;

  /**
   * panelLoad with panelLoadLeft and panelLoadRight, and panelPreview with panelPreviewLeft and
   * panelPreviewRight, form two parallel groups. Each container and both of its TextViews are
   * required, and all six are stored.
   */
  @NonNull
  public final RelativeLayout panelLoad;

  @NonNull
  public final TextView panelLoadLeft;

  @NonNull
  public final TextView panelLoadRight;

  @NonNull
  public final RelativeLayout panelPreview;

  @NonNull
  public final TextView panelPreviewLeft;

  @NonNull
  public final TextView panelPreviewRight;

  /**
   * price_dress_tip, price_line_divider, price_photo_tip, price_print_count_tip, price_print_tip
   * and price_total_tip must exist for inflate to succeed, but only the price views and layouts
   * declared here are exposed through this binding.
   */
  @NonNull
  public final TextView priceDress;

  @NonNull
  public final RelativeLayout priceDressLayout;

  @NonNull
  public final TextView pricePhoto;

  @NonNull
  public final TextView pricePrint;

  @NonNull
  public final TextView pricePrintCount;

  @NonNull
  public final RelativeLayout pricePrintLayout;

  @NonNull
  public final TextView priceTotal;

  /**
   * Both count buttons are required AppCompatImageViews. Nothing in this class attaches listeners
   * to them, so any click handling has to be set up by the caller after inflate returns.
   */
  @NonNull
  public final AppCompatImageView printCountAdd;

  @NonNull
  public final AppCompatImageView printCountMinus;

  /**
   * Only the right-hand tag TextView is stored. The FrameLayout at tag_task_name_left_top is
   * required by inflate but has no field.
   */
  @NonNull
  public final TextView tagTaskNameRight;

  /**
   * Of the task detail rows, file, pix, print and sn are exposed. The dpi and fmt rows and every
   * *_tip label are checked in inflate but not kept.
   */
  @NonNull
  public final TextView taskDetailFile;

  @NonNull
  public final TextView taskDetailPix;

  @NonNull
  public final TextView taskDetailPrint;

  @NonNull
  public final TextView taskDetailSn;

  /**
   * taskPrintImg and taskResultImg are stored. Their CardView wrappers, task_print_img_layout and
   * task_result_img_layout, and the task_print_tip text are required but not exposed.
   */
  @NonNull
  public final AppCompatImageView taskPrintImg;

  @NonNull
  public final AppCompatImageView taskResultImg;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. That is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolBar;

  public ActivityTradeResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView coinUse,
      @NonNull CardView coinUseIcon, @NonNull RelativeLayout coinUseLayout,
      @NonNull TextView coinUseSig, @NonNull TextView coinUseTip, @NonNull TextView deliveryAddress,
      @NonNull TextView deliveryName, @NonNull TextView deliveryPhone,
      @NonNull RelativeLayout deliveryReceiver, @NonNull AppCompatImageView deliveryReceiverArrow,
      @NonNull TextView deliveryReceiverTip, @NonNull TextView deliveryState,
      @NonNull FrameLayout dialogContainer, @NonNull CardView freePrintIcon,
      @NonNull RelativeLayout freePrintLayout, @NonNull TextView freePrintText,
      @NonNull TextView freePrintTip, @NonNull LinearLayout moduleBuyTipLoad,
      @NonNull LinearLayout moduleBuyTipPre, @NonNull RelativeLayout moduleDelivery,
      @NonNull RelativeLayout modulePrice, @NonNull TextView modulePriceTitle,
      @NonNull RelativeLayout moduleResult, @NonNull RelativeLayout moduleTaskDetailContent,
      @NonNull RelativeLayout moduleTaskDetailLayout, @NonNull TextView moduleTitle,
      @NonNull TextView orderLinkPrint, @NonNull TextView orderLinkPrintTip,
      @NonNull TextView orderLinkPrintTipCopy, @NonNull TextView orderLinkResult,
      @NonNull TextView orderLinkResultTip, @NonNull TextView orderLinkResultTipCopy,
      @NonNull TextView orderTimeCreate, @NonNull TextView orderTimeCreateTip,
      @NonNull TextView orderTimeInvalid, @NonNull TextView orderTimeInvalidTip,
      @NonNull TextView orderTrade, @NonNull TextView orderTradeIdCopy,
      @NonNull TextView orderTradeTip, @NonNull RelativeLayout panelLoad,
      @NonNull TextView panelLoadLeft, @NonNull TextView panelLoadRight,
      @NonNull RelativeLayout panelPreview, @NonNull TextView panelPreviewLeft,
      @NonNull TextView panelPreviewRight, @NonNull TextView priceDress,
      @NonNull RelativeLayout priceDressLayout, @NonNull TextView priceDressTip,
      @NonNull FrameLayout priceLineDivider, @NonNull TextView pricePhoto,
      @NonNull TextView pricePhotoTip, @NonNull TextView pricePrint,
      @NonNull TextView pricePrintCount, @NonNull TextView pricePrintCountTip,
      @NonNull RelativeLayout pricePrintLayout, @NonNull TextView pricePrintTip,
      @NonNull TextView priceTotal, @NonNull TextView priceTotalTip,
      @NonNull AppCompatImageView printCountAdd, @NonNull AppCompatImageView printCountMinus,
      @NonNull FrameLayout tagTaskNameLeftTop, @NonNull TextView tagTaskNameRight,
      @NonNull TextView taskDetailDpi, @NonNull TextView taskDetailDpiTip,
      @NonNull TextView taskDetailFile, @NonNull TextView taskDetailFileTip,
      @NonNull TextView taskDetailFmt, @NonNull TextView taskDetailFmtTip,
      @NonNull TextView taskDetailPix, @NonNull TextView taskDetailPixTip,
      @NonNull TextView taskDetailPrint, @NonNull TextView taskDetailPrintTip,
      @NonNull TextView taskDetailSn, @NonNull TextView taskDetailSnTip,
      @NonNull AppCompatImageView taskPrintImg, @NonNull CardView taskPrintImgLayout,
      @NonNull TextView taskPrintTip, @NonNull AppCompatImageView taskResultImg,
      @NonNull CardView taskResultImgLayout, @NonNull Toolbar toolBar) {
    // Assignments follow the field declaration order. The final modifiers mean each stored view is
    // set exactly once and cannot be swapped later.
    this.rootView = rootView;
    this.coinUse = coinUse;
    this.coinUseLayout = coinUseLayout;
    this.coinUseTip = coinUseTip;
    this.deliveryAddress = deliveryAddress;
    this.deliveryName = deliveryName;
    this.deliveryPhone = deliveryPhone;
    this.deliveryReceiver = deliveryReceiver;
    this.deliveryReceiverArrow = deliveryReceiverArrow;
    this.deliveryReceiverTip = deliveryReceiverTip;
    this.deliveryState = deliveryState;
    this.freePrintLayout = freePrintLayout;
    this.moduleBuyTipLoad = moduleBuyTipLoad;
    this.moduleBuyTipPre = moduleBuyTipPre;
    this.moduleDelivery = moduleDelivery;
    this.moduleResult = moduleResult;
    this.orderLinkPrintTipCopy = orderLinkPrintTipCopy;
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
    this.priceDress = priceDress;
    this.priceDressLayout = priceDressLayout;
    this.pricePhoto = pricePhoto;
    this.pricePrint = pricePrint;
    this.pricePrintCount = pricePrintCount;
    this.pricePrintLayout = pricePrintLayout;
    this.priceTotal = priceTotal;
    this.printCountAdd = printCountAdd;
    this.printCountMinus = printCountMinus;
    this.tagTaskNameRight = tagTaskNameRight;
    this.taskDetailFile = taskDetailFile;
    this.taskDetailPix = taskDetailPix;
    this.taskDetailPrint = taskDetailPrint;
    this.taskDetailSn = taskDetailSn;
    this.taskPrintImg = taskPrintImg;
    this.taskResultImg = taskResultImg;
    this.toolBar = toolBar;
  }

  /**
   * Returns the same RelativeLayout instance that inflate created, widened to View as ViewBinding
   * requires. Because inflate leaves that tree without a parent, the caller attaches it, for
   * example with setContentView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Either returns a binding whose fields are all non-null or throws. It never returns null and
   * never returns a partly filled binding.
   */
  @NonNull
  public static ActivityTradeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the tree is built detached. Layout attributes on
    // the root element are not turned into parent-specific LayoutParams here, because there is no
    // parent to resolve them against.
    View rootView = inflater.inflate(R.layout.activity_trade_result, null, false);
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // The labeled block is the single exit for failures. Any break jumps past the return to the
    // error path below, while success returns from inside the block, so the code after the block
    // runs only when a lookup failed.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed.
      // For example, if delivery_name is absent, id equals R.id.delivery_name when the block is
      // left, and the message names it.
      id = R.id.coin_use;
      // The cast runs before the null check. Casting null is allowed and yields null, but a view
      // of the wrong class throws ClassCastException here instead of being reported as missing.
      TextView coinUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinUse == null) {
        break missingId;
      }

      // coin_use_icon is looked up only to confirm it exists. The constructor receives it, but no
      // field keeps it, and the same holds for later lookups such as coin_use_sig and
      // dialog_container.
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

      id = R.id.delivery_address;
      TextView deliveryAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.delivery_name;
      TextView deliveryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.delivery_phone;
      TextView deliveryPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhone == null) {
        break missingId;
      }

      id = R.id.delivery_receiver;
      RelativeLayout deliveryReceiver = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (deliveryReceiver == null) {
        break missingId;
      }

      id = R.id.delivery_receiver_arrow;
      AppCompatImageView deliveryReceiverArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryReceiverArrow == null) {
        break missingId;
      }

      id = R.id.delivery_receiver_tip;
      TextView deliveryReceiverTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryReceiverTip == null) {
        break missingId;
      }

      id = R.id.delivery_state;
      TextView deliveryState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryState == null) {
        break missingId;
      }

      // A FrameLayout is required here. Removing or renaming dialog_container in the layout would
      // make every inflate call throw, even though the binding exposes no field for it.
      id = R.id.dialog_container;
      FrameLayout dialogContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.free_print_icon;
      CardView freePrintIcon = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (freePrintIcon == null) {
        break missingId;
      }

      id = R.id.free_print_layout;
      RelativeLayout freePrintLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (freePrintLayout == null) {
        break missingId;
      }

      id = R.id.free_print_text;
      TextView freePrintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freePrintText == null) {
        break missingId;
      }

      id = R.id.free_print_tip;
      TextView freePrintTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freePrintTip == null) {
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

      id = R.id.module_delivery;
      RelativeLayout moduleDelivery = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (moduleDelivery == null) {
        break missingId;
      }

      // module_price and module_price_title are checked in sequence. If both were missing, the
      // message would name module_price, because the first failing ID in this order is the one
      // reported and the rest are never tried.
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
      RelativeLayout moduleTaskDetailContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (moduleTaskDetailContent == null) {
        break missingId;
      }

      id = R.id.module_task_detail_layout;
      RelativeLayout moduleTaskDetailLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (moduleTaskDetailLayout == null) {
        break missingId;
      }

      id = R.id.module_title;
      TextView moduleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moduleTitle == null) {
        break missingId;
      }

      id = R.id.order_link_print;
      TextView orderLinkPrint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderLinkPrint == null) {
        break missingId;
      }

      id = R.id.order_link_print_tip;
      TextView orderLinkPrintTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderLinkPrintTip == null) {
        break missingId;
      }

      id = R.id.order_link_print_tip_copy;
      TextView orderLinkPrintTipCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderLinkPrintTipCopy == null) {
        break missingId;
      }

      id = R.id.order_link_result;
      TextView orderLinkResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderLinkResult == null) {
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

      // Both panel groups are looked up container first, then left and right texts. A missing
      // panel_load stops inflate before panel_load_left or any panel_preview view is examined.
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

      id = R.id.price_dress;
      TextView priceDress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceDress == null) {
        break missingId;
      }

      id = R.id.price_dress_layout;
      RelativeLayout priceDressLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceDressLayout == null) {
        break missingId;
      }

      id = R.id.price_dress_tip;
      TextView priceDressTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceDressTip == null) {
        break missingId;
      }

      // price_line_divider must be a FrameLayout. Its place in this sequence follows the ID names,
      // so it is checked between price_dress_tip and price_photo whatever its position on screen.
      id = R.id.price_line_divider;
      FrameLayout priceLineDivider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceLineDivider == null) {
        break missingId;
      }

      id = R.id.price_photo;
      TextView pricePhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pricePhoto == null) {
        break missingId;
      }

      id = R.id.price_photo_tip;
      TextView pricePhotoTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pricePhotoTip == null) {
        break missingId;
      }

      id = R.id.price_print;
      TextView pricePrint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pricePrint == null) {
        break missingId;
      }

      id = R.id.price_print_count;
      TextView pricePrintCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pricePrintCount == null) {
        break missingId;
      }

      id = R.id.price_print_count_tip;
      TextView pricePrintCountTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pricePrintCountTip == null) {
        break missingId;
      }

      id = R.id.price_print_layout;
      RelativeLayout pricePrintLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pricePrintLayout == null) {
        break missingId;
      }

      id = R.id.price_print_tip;
      TextView pricePrintTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pricePrintTip == null) {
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

      // Both count buttons must be AppCompatImageView. If print_count_add is present but
      // print_count_minus is absent, the error names print_count_minus after all earlier lookups
      // have already succeeded.
      id = R.id.print_count_add;
      AppCompatImageView printCountAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (printCountAdd == null) {
        break missingId;
      }

      id = R.id.print_count_minus;
      AppCompatImageView printCountMinus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (printCountMinus == null) {
        break missingId;
      }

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

      // The dpi and fmt detail rows, and each *_tip label in this run, are required but passed
      // only to the constructor. Only file, pix, print and sn end up in fields.
      id = R.id.task_detail_dpi;
      TextView taskDetailDpi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDetailDpi == null) {
        break missingId;
      }

      id = R.id.task_detail_dpi_tip;
      TextView taskDetailDpiTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDetailDpiTip == null) {
        break missingId;
      }

      id = R.id.task_detail_file;
      TextView taskDetailFile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDetailFile == null) {
        break missingId;
      }

      id = R.id.task_detail_file_tip;
      TextView taskDetailFileTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDetailFileTip == null) {
        break missingId;
      }

      id = R.id.task_detail_fmt;
      TextView taskDetailFmt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDetailFmt == null) {
        break missingId;
      }

      id = R.id.task_detail_fmt_tip;
      TextView taskDetailFmtTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDetailFmtTip == null) {
        break missingId;
      }

      id = R.id.task_detail_pix;
      TextView taskDetailPix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDetailPix == null) {
        break missingId;
      }

      id = R.id.task_detail_pix_tip;
      TextView taskDetailPixTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDetailPixTip == null) {
        break missingId;
      }

      id = R.id.task_detail_print;
      TextView taskDetailPrint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDetailPrint == null) {
        break missingId;
      }

      id = R.id.task_detail_print_tip;
      TextView taskDetailPrintTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDetailPrintTip == null) {
        break missingId;
      }

      id = R.id.task_detail_sn;
      TextView taskDetailSn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDetailSn == null) {
        break missingId;
      }

      id = R.id.task_detail_sn_tip;
      TextView taskDetailSnTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDetailSnTip == null) {
        break missingId;
      }

      id = R.id.task_print_img;
      AppCompatImageView taskPrintImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskPrintImg == null) {
        break missingId;
      }

      id = R.id.task_print_img_layout;
      CardView taskPrintImgLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (taskPrintImgLayout == null) {
        break missingId;
      }

      id = R.id.task_print_tip;
      TextView taskPrintTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskPrintTip == null) {
        break missingId;
      }

      id = R.id.task_result_img;
      AppCompatImageView taskResultImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskResultImg == null) {
        break missingId;
      }

      id = R.id.task_result_img_layout;
      CardView taskResultImgLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (taskResultImgLayout == null) {
        break missingId;
      }

      // tool_bar is the last ID checked. When it is the only view absent, every earlier lookup has
      // already run before the failure is reported.
      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to RelativeLayout here, after
      // the child checks, so a wrong root type surfaces as ClassCastException only when all
      // required children exist.
      return new ActivityTradeResultBinding((RelativeLayout) rootView, coinUse, coinUseIcon,
          coinUseLayout, coinUseSig, coinUseTip, deliveryAddress, deliveryName, deliveryPhone,
          deliveryReceiver, deliveryReceiverArrow, deliveryReceiverTip, deliveryState, dialogContainer,
          freePrintIcon, freePrintLayout, freePrintText, freePrintTip, moduleBuyTipLoad,
          moduleBuyTipPre, moduleDelivery, modulePrice, modulePriceTitle, moduleResult,
          moduleTaskDetailContent, moduleTaskDetailLayout, moduleTitle, orderLinkPrint,
          orderLinkPrintTip, orderLinkPrintTipCopy, orderLinkResult, orderLinkResultTip,
          orderLinkResultTipCopy, orderTimeCreate, orderTimeCreateTip, orderTimeInvalid,
          orderTimeInvalidTip, orderTrade, orderTradeIdCopy, orderTradeTip, panelLoad, panelLoadLeft,
          panelLoadRight, panelPreview, panelPreviewLeft, panelPreviewRight, priceDress,
          priceDressLayout, priceDressTip, priceLineDivider, pricePhoto, pricePhotoTip, pricePrint,
          pricePrintCount, pricePrintCountTip, pricePrintLayout, pricePrintTip, priceTotal,
          priceTotalTip, printCountAdd, printCountMinus, tagTaskNameLeftTop, tagTaskNameRight,
          taskDetailDpi, taskDetailDpiTip, taskDetailFile, taskDetailFileTip, taskDetailFmt,
          taskDetailFmtTip, taskDetailPix, taskDetailPixTip, taskDetailPrint, taskDetailPrintTip,
          taskDetailSn, taskDetailSnTip, taskPrintImg, taskPrintImgLayout, taskPrintTip, taskResultImg,
          taskResultImgLayout, toolBar);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form. A
    // missing toolbar would therefore read as a name ending in id/tool_bar rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the contract that every field is usable. Callers
    // that need to survive a layout lacking one of these views must catch this exception
    // themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
