/*
 * Wraps the fragment_home_user_center layout and exposes eleven of its views as fields. inflate
 * produces a detached tree and passes it to bind, which also accepts a tree inflated elsewhere.
 * bind checks twenty ids in order and throws for the first missing one. A returned binding
 * therefore means every listed view exists with the expected class, including the icons, titles
 * and layout cards that no field keeps.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeUserCenterBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class before construction.
   */
  public final RelativeLayout rootView;

  /**
   * A RelativeLayout, not a button; bind also requires btn_refresh_icon, but only this layout is
   * kept.
   */
  public final RelativeLayout btnRefreshLogin;

  /**
   * The three line_1 columns are cards; unlike rows line_2 to line_4, no icon or title ids are
   * looked up for them.
   */
  public final CardView line1Col1;

  public final CardView line1Col2;

  public final CardView line1Col3;

  public final CardView line2;

  public final CardView line3;

  public final CardView line4;

  /**
   * Held as AppCompatImageView; the card around it (user_avatar_layout) is required by bind but
   * not kept.
   */
  public final AppCompatImageView userAvatar;

  public final CardView userCoinLayout;

  /**
   * TextView for the coin value; its icon sibling is checked by bind but has no field.
   */
  public final TextView userCoinValue;

  public final TextView userName;

  /**
   * Receives all twenty views in bind's order; nine of the parameters are not assigned to fields.
   */
  public FragmentHomeUserCenterBinding(RelativeLayout rootView,
      AppCompatImageView btnRefreshIcon, RelativeLayout btnRefreshLogin,
      CardView line1Col1, CardView line1Col2, CardView line1Col3,
      CardView line2, AppCompatImageView line2Icon,
      TextView line2Title, CardView line3,
      AppCompatImageView line3Icon, TextView line3Title,
      CardView line4, AppCompatImageView line4Icon,
      TextView line4Title, AppCompatImageView userAvatar,
      CardView userAvatarLayout, AppCompatImageView userCoinIcon,
      CardView userCoinLayout, TextView userCoinValue,
      TextView userName) {
    this.rootView = rootView;
    this.btnRefreshLogin = btnRefreshLogin;
    this.line1Col1 = line1Col1;
    this.line1Col2 = line1Col2;
    this.line1Col3 = line1Col3;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.userAvatar = userAvatar;
    this.userCoinLayout = userCoinLayout;
    this.userCoinValue = userCoinValue;
    this.userName = userName;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container; throws if any required view is absent.
   */
  public static FragmentHomeUserCenterBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_home_user_center, null, false));
  }

  /**
   * Each step assigns id before calling findChildViewById, so a break leaves id naming the first
   * view not found. A view found with the wrong class fails at its cast with ClassCastException
   * instead.
   */
  public static FragmentHomeUserCenterBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_refresh_icon;
      AppCompatImageView btnRefreshIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshIcon == null) {
        break missingId;
      }

      id = R.id.btn_refresh_login;
      RelativeLayout btnRefreshLogin = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshLogin == null) {
        break missingId;
      }

      id = R.id.line_1_col_1;
      CardView line1Col1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (line1Col1 == null) {
        break missingId;
      }

      id = R.id.line_1_col_2;
      CardView line1Col2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (line1Col2 == null) {
        break missingId;
      }

      id = R.id.line_1_col_3;
      CardView line1Col3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (line1Col3 == null) {
        break missingId;
      }

      id = R.id.line_2;
      CardView line2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // Rows line_2, line_3 and line_4 each need their card, icon and title, so a layout that
      // drops only one icon still fails here.
      id = R.id.line_2_icon;
      AppCompatImageView line2Icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (line2Icon == null) {
        break missingId;
      }

      id = R.id.line_2_title;
      TextView line2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line2Title == null) {
        break missingId;
      }

      id = R.id.line_3;
      CardView line3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_3_icon;
      AppCompatImageView line3Icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (line3Icon == null) {
        break missingId;
      }

      id = R.id.line_3_title;
      TextView line3Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line3Title == null) {
        break missingId;
      }

      id = R.id.line_4;
      CardView line4 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_4_icon;
      AppCompatImageView line4Icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (line4Icon == null) {
        break missingId;
      }

      id = R.id.line_4_title;
      TextView line4Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line4Title == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AppCompatImageView userAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_layout;
      CardView userAvatarLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarLayout == null) {
        break missingId;
      }

      id = R.id.user_coin_icon;
      AppCompatImageView userCoinIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (userCoinIcon == null) {
        break missingId;
      }

      id = R.id.user_coin_layout;
      CardView userCoinLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userCoinLayout == null) {
        break missingId;
      }

      id = R.id.user_coin_value;
      TextView userCoinValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userCoinValue == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout top element, or this throws ClassCastException.
      return new FragmentHomeUserCenterBinding((RelativeLayout) rootView, btnRefreshIcon,
          btnRefreshLogin, line1Col1, line1Col2, line1Col3, line2, line2Icon, line2Title, line3,
          line3Icon, line3Title, line4, line4Icon, line4Title, userAvatar, userAvatarLayout,
          userCoinIcon, userCoinLayout, userCoinValue, userName);
    }
    // Runs only after a break; a missing user_coin_value gives "Missing required view with ID: "
    // plus the package name and ":id/user_coin_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
