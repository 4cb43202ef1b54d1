/*
 * Inflates the activity_about layout and exposes its views to callers as typed final fields. The
 * static inflate method builds the view tree without a parent and looks up twelve required
 * children by id in a fixed order. It stops at the first child it cannot find by throwing; when
 * every child is found, it passes them with the root to the constructor, which assigns the fields.
 * getRoot then returns the root for the caller to attach, for example with setContentView.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The layout's top-level view. inflate casts the inflated root to RelativeLayout, so a layout
   * with any other root type fails with ClassCastException before a binding exists.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView agreementPrivacy;

  @NonNull
  public final TextView agreementUser;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final RelativeLayout customWeixinLayout;

  @NonNull
  public final Toolbar toolBar;

  public ActivityAboutBinding(@NonNull RelativeLayout root, @NonNull TextView agreementPrivacy,
      @NonNull TextView agreementUser, @NonNull AppCompatImageView appIcon,
      @NonNull TextView appSlogan, @NonNull TextView appUpdateFlag,
      @NonNull TextView appVersionText, @NonNull LinearLayout bottomAgreementLine,
      @NonNull ConstraintLayout brandArea, @NonNull TextView companyName,
      @NonNull TextView customWeixin, @NonNull RelativeLayout customWeixinLayout,
      @NonNull Toolbar toolBar) {
    this.root = root;
    this.agreementPrivacy = agreementPrivacy;
    this.agreementUser = agreementUser;
    this.appVersionText = appVersionText;
    this.customWeixinLayout = customWeixinLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the same object that inflate passed as root, so getRoot() and the root field are
    // always one view.
    return root;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflater returns the layout's own root
    // unattached and builds no LayoutParams for it, so the caller must add it to a parent.
    View rootView = inflater.inflate(R.layout.activity_about, null, false);
    // Holds the id of the lookup in progress and is declared outside the block so the throw below
    // can still read it. If agreement_user is absent, id equals R.id.agreement_user when the block
    // exits.
    int id;
    // The labeled block sends every failed lookup to the one shared throw with a single break,
    // while full success leaves through the return inside.
    missingId: {
      id = R.id.agreement_privacy;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. A view that has the id but a different class makes the cast throw ClassCastException
      // instead of reaching the null check.
      TextView agreementPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreementPrivacy == null) {
        break missingId;
      }

      id = R.id.agreement_user;
      TextView agreementUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreementUser == null) {
        break missingId;
      }

      id = R.id.app_icon;
      AppCompatImageView appIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_slogan;
      TextView appSlogan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appSlogan == null) {
        break missingId;
      }

      id = R.id.app_update_flag;
      TextView appUpdateFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appUpdateFlag == null) {
        break missingId;
      }

      id = R.id.app_version_text;
      TextView appVersionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.bottom_agreement_line;
      LinearLayout bottomAgreementLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomAgreementLine == null) {
        break missingId;
      }

      id = R.id.brand_area;
      ConstraintLayout brandArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (brandArea == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.custom_weixin;
      TextView customWeixin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customWeixin == null) {
        break missingId;
      }

      id = R.id.custom_weixin_layout;
      RelativeLayout customWeixinLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (customWeixinLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so no argument here is null.
      return new ActivityAboutBinding((RelativeLayout) rootView, agreementPrivacy, agreementUser,
          appIcon, appSlogan, appUpdateFlag, appVersionText, bottomAgreementLine, brandArea,
          companyName, customWeixin, customWeixinLayout, toolBar);
    }
    // Reached only through a break. The full resource name, e.g.
    // "com.solnolix.app.magic:id/tool_bar", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partial binding: one missing id fails the whole inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
