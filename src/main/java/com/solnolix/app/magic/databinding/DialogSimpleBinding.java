/*
 * Inflates dialog_simple, optionally under a parent, and verifies eight views below its root in a
 * fixed order: an action panel, its divider and top border, two action text views, content and
 * title text views, and a card layout. Only the root, btnCancel, btnSure, dialogContent and
 * dialogTitle are kept as public final fields. The caller sets text and click handling through
 * those fields. A missing view stops the checks and throws NullPointerException with its resource
 * name.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogSimpleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Set once in the constructor from the view found under R.id.btn_cancel; never null after a
   * successful inflate.
   */
  public final TextView btnCancel;

  public final TextView btnSure;

  /**
   * Holds the view found under R.id.dialog_content, checked before dialog_title.
   */
  public final TextView dialogContent;

  public final TextView dialogTitle;

  public DialogSimpleBinding(ConstraintLayout rootView, RelativeLayout actionPanel,
      FrameLayout actionPanelDivider, FrameLayout actionPanelTopBorder, TextView btnCancel,
      TextView btnSure, TextView dialogContent, TextView dialogTitle,
      CardView simpleDialogContentLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DialogSimpleBinding inflate(LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  public static DialogSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_simple, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException. The root is added
    // before any child check, so a later missing-view exception leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The checks run in this order: action_panel, action_panel_divider, action_panel_top_border,
      // btn_cancel, btn_sure, dialog_content, dialog_title, simple_dialog_content_layout. The
      // first absent one decides the error message.
      id = R.id.action_panel;
      RelativeLayout actionPanel = ViewBindings.findChildViewById(root, id);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.action_panel_divider;
      FrameLayout actionPanelDivider = ViewBindings.findChildViewById(root, id);
      if (actionPanelDivider == null) {
        break missingId;
      }

      id = R.id.action_panel_top_border;
      FrameLayout actionPanelTopBorder = ViewBindings.findChildViewById(root, id);
      if (actionPanelTopBorder == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(root, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(root, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(root, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(root, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.simple_dialog_content_layout;
      CardView simpleDialogContentLayout = ViewBindings.findChildViewById(root, id);
      if (simpleDialogContentLayout == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned views; the root must be a ConstraintLayout or
      // the cast throws.
      return new DialogSimpleBinding((ConstraintLayout) root, actionPanel, actionPanelDivider, actionPanelTopBorder, btnCancel, btnSure, dialogContent, dialogTitle, simpleDialogContentLayout);
    }
    // id keeps the ID assigned just before the break. If btn_sure is missing, the first four
    // checks pass, id equals R.id.btn_sure, and the message names it.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
