/*
 * Inflates dialog_simple_tip with no parent and hands the root to bind. bind checks that the
 * content layout, content text, icon and title exist below a root view, in that order. The content
 * layout and the two text views are kept as public final fields. Because bind takes any view, an
 * already inflated tree can be bound without inflating again. A missing view throws
 * NullPointerException naming its resource.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogSimpleTipBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The view found under R.id.simple_tip_content_layout, exposed so callers can reach the inner
   * layout and not only the outer root.
   */
  public final ConstraintLayout simpleTipContentLayout;

  public final TextView tipContent;

  public final TextView tipTitle;

  public DialogSimpleTipBinding(ConstraintLayout rootView,
      ConstraintLayout simpleTipContentLayout, TextView tipContent,
      AppCompatImageView tipIcon, TextView tipTitle) {
    this.rootView = rootView;
    this.simpleTipContentLayout = simpleTipContentLayout;
    this.tipContent = tipContent;
    this.tipTitle = tipTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogSimpleTipBinding inflate(LayoutInflater inflater) {
    // Inflation and binding are separate steps, so this is equivalent to inflating the layout and
    // calling bind on the result.
    return bind(inflater.inflate(R.layout.dialog_simple_tip, null, false));
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all four IDs. Child lookups search
   * below the given view, so passing a view from another layout fails at the first ID it lacks.
   */
  public static DialogSimpleTipBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.simple_tip_content_layout;
      ConstraintLayout simpleTipContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleTipContentLayout == null) {
        break missingId;
      }

      id = R.id.tip_content;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tip_icon;
      AppCompatImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // The cast is applied to the view handed to bind, so a non-ConstraintLayout root throws
      // ClassCastException here even when every child was found.
      return new DialogSimpleTipBinding((ConstraintLayout) rootView, simpleTipContentLayout,
          tipContent, tipIcon, tipTitle);
    }
    // If tip_icon is missing, simple_tip_content_layout and tip_content passed, id is
    // R.id.tip_icon at the break, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
