/*
 * Inflates dialog_simple_message with no parent, checks that an icon ImageView and a tip TextView
 * exist below the root in that order, and returns a binding holding the RelativeLayout root. The
 * first missing view raises a NullPointerException with its resource name.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogSimpleMessageBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public DialogSimpleMessageBinding(RelativeLayout rootView, ImageView dialogIcon,
      TextView dialogTip) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogSimpleMessageBinding inflate(LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root element are not resolved at inflation time.
    View root = inflater.inflate(R.layout.dialog_simple_message, null, false);
    int id;
    missingId: {
      id = R.id.dialog_icon;
      ImageView dialogIcon = ViewBindings.findChildViewById(root, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_tip;
      TextView dialogTip = ViewBindings.findChildViewById(root, id);
      if (dialogTip == null) {
        break missingId;
      }

      // Built only when both lookups succeed; the root must be a RelativeLayout for the cast to
      // pass.
      return new DialogSimpleMessageBinding((RelativeLayout) root, dialogIcon, dialogTip);
    }
    // Reached only by a break, so id is dialog_icon if the icon is missing and dialog_tip
    // otherwise.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
