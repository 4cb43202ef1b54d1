/*
 * Inflates activity_welcome with no parent, checks in order that a dialog container, a button and
 * an image exist below the root, and wraps the root in a binding. The first absent view stops the
 * checks and produces a NullPointerException carrying its full resource name.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityWelcomeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ActivityWelcomeBinding(ConstraintLayout rootView, FrameLayout dialogContainer,
      Button readyGo, AppCompatImageView welcomeBodyImage) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached; whoever uses getRoot() decides where it
    // goes.
    View root = inflater.inflate(R.layout.activity_welcome, null, false);
    int id;
    missingId: {
      id = R.id.dialog_container;
      FrameLayout dialogContainer = ViewBindings.findChildViewById(root, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.ready_go;
      Button readyGo = ViewBindings.findChildViewById(root, id);
      if (readyGo == null) {
        break missingId;
      }

      id = R.id.welcome_body_image;
      AppCompatImageView welcomeBodyImage = ViewBindings.findChildViewById(root, id);
      if (welcomeBodyImage == null) {
        break missingId;
      }

      // Constructed only after all three checks pass; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) root, dialogContainer, readyGo,
          welcomeBodyImage);
    }
    // id was set just before the failing lookup. If ready_go is missing, dialog_container passed,
    // id is R.id.ready_go, and getResourceName turns it into the package:type/entry string used in
    // the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
