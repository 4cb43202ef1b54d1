/*
 * Inflates dialog_loading, optionally under a given parent, and checks that a loading icon and a
 * loading title exist below the root. It exposes both through public final fields so they can be
 * changed after inflation. The one-argument inflate delegates to the three-argument form with no
 * parent. A missing view throws NullPointerException naming its resource.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView loadingIcon;

  public final TextView loadingTitle;

  public DialogLoadingBinding(ConstraintLayout rootView, AppCompatImageView loadingIcon,
      TextView loadingTitle) {
    this.rootView = rootView;
    this.loadingIcon = loadingIcon;
    this.loadingTitle = loadingTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent here lets the root's layout_* attributes be resolved against it.
    // Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException. The
    // view is attached before the child checks, so a failed check still leaves it added to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.loading_icon;
      AppCompatImageView loadingIcon = ViewBindings.findChildViewById(root, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.loading_title;
      TextView loadingTitle = ViewBindings.findChildViewById(root, id);
      if (loadingTitle == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout for this cast to succeed.
      return new DialogLoadingBinding((ConstraintLayout) root, loadingIcon, loadingTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
