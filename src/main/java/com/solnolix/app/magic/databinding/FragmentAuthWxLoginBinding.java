/*
 * Binds the wx login layout to typed view references. inflate builds the layout without a parent
 * and hands its root to bind, which resolves nine child views by id in order and throws on the
 * first one absent. Only four of them, plus the root, are kept as fields; appIcon, appIconLayout,
 * loginTipLayout, tipLoginByOther and wxLoginLayout are checked and then dropped by the
 * constructor.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentAuthWxLoginBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the passed root to that type; getRoot returns it
   * unchanged.
   */
  public final RelativeLayout rootView;

  public final AppCompatImageView contractCheckBtn;

  public final TextView contractTip;

  public final LinearLayout otherLoginTypeLayout;

  public final CardView wxLoginBtn;

  /**
   * Three arguments are CardViews and two are LinearLayouts, so swapping same-typed arguments in
   * the call from bind compiles but stores the wrong view in a field.
   */
  public FragmentAuthWxLoginBinding(RelativeLayout rootView, ImageView appIcon,
      CardView appIconLayout, AppCompatImageView contractCheckBtn, TextView contractTip,
      LinearLayout loginTipLayout, LinearLayout otherLoginTypeLayout, TextView tipLoginByOther,
      CardView wxLoginBtn, CardView wxLoginLayout) {
    this.rootView = rootView;
    this.contractCheckBtn = contractCheckBtn;
    this.contractTip = contractTip;
    this.otherLoginTypeLayout = otherLoginTypeLayout;
    this.wxLoginBtn = wxLoginBtn;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentAuthWxLoginBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_auth_wx_login, null, false));
  }

  public static FragmentAuthWxLoginBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.app_icon;
      // Cast to plain ImageView, so any ImageView subclass under this id passes; a view of another
      // class throws ClassCastException.
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_icon_layout;
      CardView appIconLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (appIconLayout == null) {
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

      id = R.id.login_tip_layout;
      LinearLayout loginTipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginTipLayout == null) {
        break missingId;
      }

      id = R.id.other_login_type_layout;
      LinearLayout otherLoginTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherLoginTypeLayout == null) {
        break missingId;
      }

      id = R.id.tip_login_by_other;
      TextView tipLoginByOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipLoginByOther == null) {
        break missingId;
      }

      id = R.id.wx_login_btn;
      // wx_login_btn and the next lookup, wx_login_layout, are both CardViews; only this one is
      // kept as a field.
      CardView wxLoginBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (wxLoginBtn == null) {
        break missingId;
      }

      id = R.id.wx_login_layout;
      CardView wxLoginLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (wxLoginLayout == null) {
        break missingId;
      }

      return new FragmentAuthWxLoginBinding((RelativeLayout) rootView, appIcon, appIconLayout,
          contractCheckBtn, contractTip, loginTipLayout, otherLoginTypeLayout, tipLoginByOther,
          wxLoginBtn, wxLoginLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with every view present except wx_login_layout, the first eight lookups succeed,
    // the ninth breaks, and the message ends in id/wx_login_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
