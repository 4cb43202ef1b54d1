/*
 * Binds the phone verification-code login layout to typed references so callers reach its widgets
 * without findViewById. inflate builds the layout detached and passes its root to bind, which
 * looks up fourteen child views by id in a fixed order and either builds the binding or throws on
 * the first one absent. The constructor receives all fourteen but keeps only nine as public fields
 * beside the root; the other five are looked up just to prove they exist. Every field is final and
 * set once, so a binding stays tied to the tree it was bound from.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentAuthPhoneVerifyCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so a layout whose root is
   * another class fails with ClassCastException before any binding exists.
   */
  public final RelativeLayout rootView;

  public final AppCompatImageView contractCheckBtn;

  public final TextView contractTip;

  public final EditText loginImgResult;

  public final AppCompatImageView loginImgTest;

  public final EditText loginInputPhone;

  public final AppCompatImageView loginInputPhoneClear;

  public final FrameLayout loginLineDivider2;

  public final LinearLayout otherLoginTypeLayout;

  public final CardView phoneLoginBtn;

  /**
   * Arguments are positional and several share a type, such as the two EditTexts, so swapping them
   * in the call from bind still compiles but stores the wrong view in a field. appIcon,
   * appLoginSlogan, loginInputPhoneLayout, loginLineDivider and tipLoginByOther are accepted but
   * never stored.
   */
  public FragmentAuthPhoneVerifyCodeBinding(RelativeLayout rootView, AppCompatImageView appIcon,
      TextView appLoginSlogan, AppCompatImageView contractCheckBtn, TextView contractTip,
      EditText loginImgResult, AppCompatImageView loginImgTest, EditText loginInputPhone,
      AppCompatImageView loginInputPhoneClear, RelativeLayout loginInputPhoneLayout,
      FrameLayout loginLineDivider, FrameLayout loginLineDivider2,
      LinearLayout otherLoginTypeLayout, CardView phoneLoginBtn, TextView tipLoginByOther) {
    this.rootView = rootView;
    this.contractCheckBtn = contractCheckBtn;
    this.contractTip = contractTip;
    this.loginImgResult = loginImgResult;
    this.loginImgTest = loginImgTest;
    this.loginInputPhone = loginInputPhone;
    this.loginInputPhoneClear = loginInputPhoneClear;
    this.loginLineDivider2 = loginLineDivider2;
    this.otherLoginTypeLayout = otherLoginTypeLayout;
    this.phoneLoginBtn = phoneLoginBtn;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentAuthPhoneVerifyCodeBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, not yet in any
    // hierarchy, so the caller must attach getRoot() itself.
    return bind(inflater.inflate(R.layout.fragment_auth_phone_verify_code, null, false));
  }

  public static FragmentAuthPhoneVerifyCodeBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.app_icon;
      // If a view exists under this id but is of another class, the cast throws ClassCastException
      // instead of the missing-view message at the end.
      AppCompatImageView appIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_login_slogan;
      TextView appLoginSlogan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appLoginSlogan == null) {
        break missingId;
      }

      id = R.id.contract_check_btn;
      AppCompatImageView contractCheckBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (contractCheckBtn == null) {
        break missingId;
      }

      id = R.id.contract_tip;
      TextView contractTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contractTip == null) {
        break missingId;
      }

      id = R.id.login_img_result;
      EditText loginImgResult = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (loginImgResult == null) {
        break missingId;
      }

      id = R.id.login_img_test;
      AppCompatImageView loginImgTest = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginImgTest == null) {
        break missingId;
      }

      id = R.id.login_input_phone;
      EditText loginInputPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (loginInputPhone == null) {
        break missingId;
      }

      id = R.id.login_input_phone_clear;
      AppCompatImageView loginInputPhoneClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginInputPhoneClear == null) {
        break missingId;
      }

      // Required even though no field keeps it: deleting this view from the layout makes bind
      // throw although no caller could read it.
      id = R.id.login_input_phone_layout;
      RelativeLayout loginInputPhoneLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginInputPhoneLayout == null) {
        break missingId;
      }

      id = R.id.login_line_divider;
      FrameLayout loginLineDivider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginLineDivider == null) {
        break missingId;
      }

      id = R.id.login_line_divider_2;
      FrameLayout loginLineDivider2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginLineDivider2 == null) {
        break missingId;
      }

      id = R.id.other_login_type_layout;
      LinearLayout otherLoginTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherLoginTypeLayout == null) {
        break missingId;
      }

      id = R.id.phone_login_btn;
      CardView phoneLoginBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginBtn == null) {
        break missingId;
      }

      id = R.id.tip_login_by_other;
      TextView tipLoginByOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipLoginByOther == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so no argument passed here is null.
      return new FragmentAuthPhoneVerifyCodeBinding((RelativeLayout) rootView, appIcon,
          appLoginSlogan, contractCheckBtn, contractTip, loginImgResult, loginImgTest,
          loginInputPhone, loginInputPhoneClear, loginInputPhoneLayout, loginLineDivider,
          loginLineDivider2, otherLoginTypeLayout, phoneLoginBtn, tipLoginByOther);
    }
    // id is read only after a break, so it always names the lookup that returned null. Example
    // message: "Missing required view with ID: com.solnolix.app.magic:id/app_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind declares nothing, and a caller that does not catch it
    // fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
