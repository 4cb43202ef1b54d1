/*
 * Wraps the fragment_invite_code_input layout and exposes the code input, the confirm view, the
 * result text and the inviter's avatar and name. inflate makes a detached tree and passes it to
 * bind. bind looks up seven ids in order and throws naming the first one absent, so a returned
 * binding means all seven exist. The avatar card and the inviter info layout are required by bind
 * but not kept as fields.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentInviteCodeInputBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * The field name differs from its id: it is bound from invite_action_result, so searching the
   * layout for action_result finds nothing.
   */
  public final TextView actionResult;

  public final TextView inviteCodeConfirm;

  /**
   * An EditText; bind's cast fails if the view under invite_code_input is not an EditText.
   */
  public final EditText inviteCodeInput;

  public final AppCompatImageView inviterAvatar;

  public final TextView inviterName;

  /**
   * Seven views arrive from bind; inviterAvatarLayout and inviterInfoLayout are dropped after
   * construction.
   */
  public FragmentInviteCodeInputBinding(RelativeLayout rootView,
      TextView actionResult, TextView inviteCodeConfirm,
      EditText inviteCodeInput, AppCompatImageView inviterAvatar,
      CardView inviterAvatarLayout, RelativeLayout inviterInfoLayout,
      TextView inviterName) {
    this.rootView = rootView;
    this.actionResult = actionResult;
    this.inviteCodeConfirm = inviteCodeConfirm;
    this.inviteCodeInput = inviteCodeInput;
    this.inviterAvatar = inviterAvatar;
    this.inviterName = inviterName;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent with attachToRoot false returns a tree with no parent, for the caller to attach.
   */
  public static FragmentInviteCodeInputBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_invite_code_input, null, false));
  }

  public static FragmentInviteCodeInputBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id name and the field name diverge here, so renaming either side must keep
      // R.id.invite_action_result matched to the actionResult field.
      id = R.id.invite_action_result;
      TextView actionResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionResult == null) {
        break missingId;
      }

      id = R.id.invite_code_confirm;
      TextView inviteCodeConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeConfirm == null) {
        break missingId;
      }

      id = R.id.invite_code_input;
      EditText inviteCodeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeInput == null) {
        break missingId;
      }

      id = R.id.inviter_avatar;
      AppCompatImageView inviterAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (inviterAvatar == null) {
        break missingId;
      }

      id = R.id.inviter_avatar_layout;
      CardView inviterAvatarLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (inviterAvatarLayout == null) {
        break missingId;
      }

      id = R.id.inviter_info_layout;
      RelativeLayout inviterInfoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (inviterInfoLayout == null) {
        break missingId;
      }

      id = R.id.inviter_name;
      TextView inviterName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviterName == null) {
        break missingId;
      }

      return new FragmentInviteCodeInputBinding((RelativeLayout) rootView, actionResult,
          inviteCodeConfirm, inviteCodeInput, inviterAvatar, inviterAvatarLayout, inviterInfoLayout,
          inviterName);
    }
    // Reached only through a break; getResourceName gives the "package:id/name" form, for example
    // ending in ":id/inviter_name" when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
