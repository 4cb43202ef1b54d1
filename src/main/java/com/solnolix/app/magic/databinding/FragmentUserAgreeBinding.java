/*
 * Inflates the user-agreement layout, whose root is a frame layout, and confirms that its five
 * text views exist before wrapping the root in a binding. inflate is the only entry point here: it
 * inflates without a parent, looks up each child id in a fixed order, and either builds the
 * binding or throws naming the first id it could not find. getRoot then hands back the frame
 * layout for the caller to attach.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentUserAgreeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentUserAgreeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tipActionNegative, @NonNull TextView tipActionPositive,
      @NonNull TextView tipBody, @NonNull TextView tipMore, @NonNull TextView tipTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout root itself, detached, so the
    // caller decides where it goes; the root's layout_ attributes get no parent LayoutParams here.
    View rootView = inflater.inflate(R.layout.fragment_user_agree, null, false);
    // Every child view is required; the first one missing is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.tip_action_negative;
      TextView tipActionNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipActionNegative == null) {
        break missingId;
      }

      id = R.id.tip_action_positive;
      TextView tipActionPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipActionPositive == null) {
        break missingId;
      }

      id = R.id.tip_body;
      TextView tipBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipBody == null) {
        break missingId;
      }

      id = R.id.tip_more;
      TextView tipMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipMore == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      return new FragmentUserAgreeBinding((FrameLayout) rootView, tipActionNegative,
          tipActionPositive, tipBody, tipMore, tipTitle);
    }
    // For example, if tip_more is absent, id is R.id.tip_more and the message ends with its full
    // resource name in the form package:id/tip_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
