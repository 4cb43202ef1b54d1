/*
 * Inflates custom_port_dialog_action_bar with no parent and checks that a close image and a title
 * text view exist below the root, in that order. It then returns a binding around the
 * RelativeLayout root. A missing view raises a NullPointerException naming it.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CustomPortDialogActionBarBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public CustomPortDialogActionBarBinding(RelativeLayout rootView, AppCompatImageView btnClose,
      TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CustomPortDialogActionBarBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.custom_port_dialog_action_bar, null, false);
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(root, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, or it throws
      // ClassCastException.
      return new CustomPortDialogActionBarBinding((RelativeLayout) root, btnClose, tvTitle);
    }
    // If btn_close is absent, the break happens while id is R.id.btn_close, so tv_title is never
    // looked up and the message names btn_close.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
