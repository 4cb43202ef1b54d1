/*
 * Inflates the activity_share layout with no parent and checks, in a fixed order, that ten views
 * with fixed IDs exist below its root. If any is absent it throws with that view's resource name.
 * Each check stores its ID in a shared local before testing for null, so the code after the
 * labeled block knows which ID broke out. When all ten are found, the binding keeps the root, the
 * btnInputInviteCode and btnInvite text views, the invite list and the toolbar as public final
 * fields.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * Returned by getRoot() as the view to show; it is the inflated layout's top element cast to
   * ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final TextView btnInputInviteCode;

  public final TextView btnInvite;

  public final RecyclerView inviteList;

  public final Toolbar toolBar;

  public ActivityShareBinding(ConstraintLayout rootView, TextView btnInputInviteCode,
      TextView btnInvite, FrameLayout fragmentContainer, ConstraintLayout inviteEnvArea,
      RecyclerView inviteList, TextView inviteListTitle, AppCompatImageView shareEnvBoom,
      AppCompatImageView shareEnvText, TextView shareTipTextCenter, Toolbar toolBar) {
    this.rootView = rootView;
    this.btnInputInviteCode = btnInputInviteCode;
    this.btnInvite = btnInvite;
    this.inviteList = inviteList;
    this.toolBar = toolBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityShareBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the layout's own root comes back detached, and
    // layout_* attributes on the root element have no parent to resolve against.
    View root = inflater.inflate(R.layout.activity_share, null, false);
    int id;
    // The label and the String declared after the block share the name missingId, which compiles
    // because Java keeps label names apart from variables. Every break jumps to the resource-name
    // lookup after the block.
    missingId: {
      id = R.id.btn_input_invite_code;
      TextView btnInputInviteCode = ViewBindings.findChildViewById(root, id);
      if (btnInputInviteCode == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(root, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(root, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.invite_env_area;
      ConstraintLayout inviteEnvArea = ViewBindings.findChildViewById(root, id);
      if (inviteEnvArea == null) {
        break missingId;
      }

      id = R.id.invite_list;
      RecyclerView inviteList = ViewBindings.findChildViewById(root, id);
      if (inviteList == null) {
        break missingId;
      }

      id = R.id.invite_list_title;
      TextView inviteListTitle = ViewBindings.findChildViewById(root, id);
      if (inviteListTitle == null) {
        break missingId;
      }

      id = R.id.share_env_boom;
      AppCompatImageView shareEnvBoom = ViewBindings.findChildViewById(root, id);
      if (shareEnvBoom == null) {
        break missingId;
      }

      id = R.id.share_env_text;
      AppCompatImageView shareEnvText = ViewBindings.findChildViewById(root, id);
      if (shareEnvText == null) {
        break missingId;
      }

      id = R.id.share_tip_text_center;
      TextView shareTipTextCenter = ViewBindings.findChildViewById(root, id);
      if (shareTipTextCenter == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(root, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast means the layout's top element must be a ConstraintLayout, or this throws
      // ClassCastException.
      return new ActivityShareBinding((ConstraintLayout) root, btnInputInviteCode, btnInvite,
          fragmentContainer, inviteEnvArea, inviteList, inviteListTitle, shareEnvBoom,
          shareEnvText, shareTipTextCenter, toolBar);
    }
    // id still holds the ID assigned just before the failed lookup. If invite_list is absent, the
    // first four checks pass, id equals R.id.invite_list at the break, and the message names that
    // entry in package:type/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
