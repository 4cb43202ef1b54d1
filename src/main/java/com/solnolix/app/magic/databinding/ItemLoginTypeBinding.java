/*
 * Inflates a login option row, a relative layout with an icon image, a card view and a tip text
 * view, and returns a binding around the root. inflate looks up login_icon, login_icon_layout and
 * login_type_tip in that order and throws a NullPointerException naming the first one absent.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemLoginTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemLoginTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView loginIcon, @NonNull CardView loginIconLayout,
      @NonNull TextView loginTypeTip) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.item_login_type, null, false);
    // Every child view is required; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.login_icon;
      // The icon is looked up before login_icon_layout, so when both are missing the error names
      // login_icon.
      AppCompatImageView loginIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.login_icon_layout;
      CardView loginIconLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (loginIconLayout == null) {
        break missingId;
      }

      id = R.id.login_type_tip;
      TextView loginTypeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginTypeTip == null) {
        break missingId;
      }

      return new ItemLoginTypeBinding((RelativeLayout) rootView, loginIcon, loginIconLayout,
          loginTypeTip);
    }
    // getResourceName maps the numeric id back to its full name, such as
    // package:id/login_type_tip, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
