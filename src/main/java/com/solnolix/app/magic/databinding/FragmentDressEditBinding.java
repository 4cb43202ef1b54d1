/*
 * Wraps the inflated fragment_dress_edit layout and hands out its views as final fields. Callers
 * either call inflate, which builds a fresh tree and passes it to bind, or call bind on a tree
 * that already exists. bind looks up eleven ids one at a time and throws on the first one that is
 * absent. A returned binding therefore means every one of them was present with the expected
 * class. The constructor then stores the root and nine of the looked-up views.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.ui.widget.EditableDressPhotoView;

import androidx.viewbinding.ViewBindings;

public final class FragmentDressEditBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the given root to that class before construction;
   * getRoot returns it.
   */
  public final RelativeLayout rootView;

  public final TextView btnDressOk;

  public final TextView btnScaleBigger;

  public final TextView btnScaleSmaller;

  /**
   * The only field typed to an app class, so bind's cast throws ClassCastException if the layout
   * declares another view type under dress_edit_area.
   */
  public final EditableDressPhotoView dressEditArea;

  public final FrameLayout editMoveDownLayout;

  public final FrameLayout editMoveLeftLayout;

  public final FrameLayout editMoveRightLayout;

  public final FrameLayout editMoveUpLayout;

  public final RelativeLayout editTipLayout;

  /**
   * Receives every view bind found, in bind's order; the card panel and tip icon are accepted but
   * not assigned, so nothing outside can reach them through this binding.
   */
  public FragmentDressEditBinding(RelativeLayout rootView, TextView btnDressOk,
      TextView btnScaleBigger, TextView btnScaleSmaller,
      EditableDressPhotoView dressEditArea, CardView dressKeyboardPanel,
      FrameLayout editMoveDownLayout, FrameLayout editMoveLeftLayout,
      FrameLayout editMoveRightLayout, FrameLayout editMoveUpLayout,
      AppCompatImageView editTipIcon, RelativeLayout editTipLayout) {
    this.rootView = rootView;
    this.btnDressOk = btnDressOk;
    this.btnScaleBigger = btnScaleBigger;
    this.btnScaleSmaller = btnScaleSmaller;
    this.dressEditArea = dressEditArea;
    this.editMoveDownLayout = editMoveDownLayout;
    this.editMoveLeftLayout = editMoveLeftLayout;
    this.editMoveRightLayout = editMoveRightLayout;
    this.editMoveUpLayout = editMoveUpLayout;
    this.editTipLayout = editTipLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned tree is detached and the
   * caller must add getRoot() to a container; any missing view makes this throw through bind.
   */
  public static FragmentDressEditBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_dress_edit, null, false));
  }

  /**
   * Each step sets id before its lookup, so when a lookup returns null the break leaves id holding
   * that exact resource id for the error after the block. A view found with the wrong class throws
   * ClassCastException at its cast instead. The method returns only when all eleven lookups
   * succeed.
   */
  public static FragmentDressEditBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_dress_ok;
      TextView btnDressOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDressOk == null) {
        break missingId;
      }

      id = R.id.btn_scale_bigger;
      TextView btnScaleBigger = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnScaleBigger == null) {
        break missingId;
      }

      id = R.id.btn_scale_smaller;
      TextView btnScaleSmaller = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnScaleSmaller == null) {
        break missingId;
      }

      id = R.id.dress_edit_area;
      EditableDressPhotoView dressEditArea = (EditableDressPhotoView) ViewBindings.findChildViewById(rootView, id);
      if (dressEditArea == null) {
        break missingId;
      }

      // dress_keyboard_panel must exist even though no field keeps it; a layout without it makes
      // every bind call throw.
      id = R.id.dress_keyboard_panel;
      CardView dressKeyboardPanel = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (dressKeyboardPanel == null) {
        break missingId;
      }

      id = R.id.edit_move_down_layout;
      FrameLayout editMoveDownLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editMoveDownLayout == null) {
        break missingId;
      }

      id = R.id.edit_move_left_layout;
      FrameLayout editMoveLeftLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editMoveLeftLayout == null) {
        break missingId;
      }

      id = R.id.edit_move_right_layout;
      FrameLayout editMoveRightLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editMoveRightLayout == null) {
        break missingId;
      }

      id = R.id.edit_move_up_layout;
      FrameLayout editMoveUpLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editMoveUpLayout == null) {
        break missingId;
      }

      id = R.id.edit_tip_icon;
      AppCompatImageView editTipIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (editTipIcon == null) {
        break missingId;
      }

      id = R.id.edit_tip_layout;
      RelativeLayout editTipLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTipLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; otherwise this
      // throws ClassCastException rather than the missing-view error.
      return new FragmentDressEditBinding((RelativeLayout) rootView, btnDressOk, btnScaleBigger,
          btnScaleSmaller, dressEditArea, dressKeyboardPanel, editMoveDownLayout,
          editMoveLeftLayout, editMoveRightLayout, editMoveUpLayout, editTipIcon, editTipLayout);
    }
    // Reached only through a break. getResourceName turns the id into its "package:id/name" form,
    // so a missing btn_scale_bigger yields "Missing required view with ID: " followed by the
    // package name and ":id/btn_scale_bigger".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
