/*
 * Inflates one invite record row, a relative layout with an avatar image, a card view, the
 * invitee's name, the invite time and a reward layout with its coin text, and returns a binding
 * around that root. inflate checks the six child ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a row reaches the caller only when
 * all six are present.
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

public final class ItemInviteListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemInviteListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionRewardCoin, @NonNull RelativeLayout actionRewardLayout,
      @NonNull TextView inviteActionTime, @NonNull AppCompatImageView inviteeAvatar,
      @NonNull CardView inviteeAvatarLayout, @NonNull TextView inviteeName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.item_invite_list, null, false);
    // Every child view is required; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.action_reward_coin;
      TextView actionRewardCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionRewardCoin == null) {
        break missingId;
      }

      id = R.id.action_reward_layout;
      // The reward block is itself a RelativeLayout found under the root; the cast fails with
      // ClassCastException if the layout gives this id another view type.
      RelativeLayout actionRewardLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionRewardLayout == null) {
        break missingId;
      }

      id = R.id.invite_action_time;
      TextView inviteActionTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteActionTime == null) {
        break missingId;
      }

      id = R.id.invitee_avatar;
      AppCompatImageView inviteeAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (inviteeAvatar == null) {
        break missingId;
      }

      // The avatar image is looked up before invitee_avatar_layout, so if both are absent the
      // error names invitee_avatar.
      id = R.id.invitee_avatar_layout;
      CardView inviteeAvatarLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (inviteeAvatarLayout == null) {
        break missingId;
      }

      id = R.id.invitee_name;
      TextView inviteeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteeName == null) {
        break missingId;
      }

      return new ItemInviteListBinding((RelativeLayout) rootView, actionRewardCoin,
          actionRewardLayout, inviteActionTime, inviteeAvatar, inviteeAvatarLayout, inviteeName);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/invitee_name, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
