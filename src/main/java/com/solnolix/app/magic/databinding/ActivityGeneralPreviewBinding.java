/*
 * Inflates the activity_general_preview layout and gives typed access to its views through the
 * androidx ViewBinding contract. Callers use the static inflate method. It looks up each required
 * id under the inflated root in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The constructor only stores references, and getRoot returns the
 * inflated RelativeLayout so a caller can install it, for example with setContentView.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so one binding always points at a single
 * inflated tree; inflating again needs a new binding.
 */
public final class ActivityGeneralPreviewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. inflate casts the layout's top element to
   * RelativeLayout, so any other root type throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView panelLoadLeft;

  @NonNull
  public final TextView panelLoadRight;

  @NonNull
  public final AppCompatImageView resultPh;

  @NonNull
  public final TextView sizeTextBottom;

  @NonNull
  public final TextView sizeTextLeft;

  @NonNull
  public final TextView sizeTextRight;

  @NonNull
  public final TextView sizeTextTop;

  @NonNull
  public final TextView sizeTitle;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Receives every view that inflate checks, including the dot, line and panelLoad frames, but
   * keeps only the ten exposed references. It does no checks of its own, so code calling it
   * directly must supply the non-null views the annotations require.
   */
  public ActivityGeneralPreviewBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout dotBottomLeft, @NonNull FrameLayout dotBottomRight,
      @NonNull FrameLayout dotTopLeft, @NonNull FrameLayout dotTopRight,
      @NonNull FrameLayout lineBottom, @NonNull FrameLayout lineLeft,
      @NonNull FrameLayout lineRight, @NonNull FrameLayout lineTop,
      @NonNull RelativeLayout panelLoad,
      @NonNull TextView panelLoadLeft, @NonNull TextView panelLoadRight,
      @NonNull AppCompatImageView resultPh, @NonNull TextView sizeTextBottom,
      @NonNull TextView sizeTextLeft, @NonNull TextView sizeTextRight,
      @NonNull TextView sizeTextTop, @NonNull TextView sizeTitle, @NonNull Toolbar toolBar) {
    this.root = root;
    this.panelLoadLeft = panelLoadLeft;
    this.panelLoadRight = panelLoadRight;
    this.resultPh = resultPh;
    this.sizeTextBottom = sizeTextBottom;
    this.sizeTextLeft = sizeTextLeft;
    this.sizeTextRight = sizeTextRight;
    this.sizeTextTop = sizeTextTop;
    this.sizeTitle = sizeTitle;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGeneralPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree comes back detached, and the root
    // element's layout params are not resolved against a parent until the caller attaches the
    // root.
    View rootView = inflater.inflate(R.layout.activity_general_preview, null, false);
    // id is set before each lookup so the message below names the first missing view.
    int id;
    // Success returns from inside this labeled block, so the code after it runs only when a failed
    // lookup breaks out.
    missingId: {
      // The dot and line frames must exist for inflation to succeed even though no field exposes
      // them, so a layout without any one of them fails here.
      id = R.id.dot_bottom_left;
      // A view with this id that is not a FrameLayout makes the cast throw ClassCastException; an
      // absent view gives null, which the check below handles.
      FrameLayout dotBottomLeft = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotBottomLeft == null) {
        break missingId;
      }

      id = R.id.dot_bottom_right;
      FrameLayout dotBottomRight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotBottomRight == null) {
        break missingId;
      }

      id = R.id.dot_top_left;
      FrameLayout dotTopLeft = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotTopLeft == null) {
        break missingId;
      }

      id = R.id.dot_top_right;
      FrameLayout dotTopRight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotTopRight == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      FrameLayout lineBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_left;
      FrameLayout lineLeft = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      FrameLayout lineRight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.line_top;
      FrameLayout lineTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.panel_load;
      RelativeLayout panelLoad = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLoad == null) {
        break missingId;
      }

      id = R.id.panel_load_left;
      TextView panelLoadLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelLoadLeft == null) {
        break missingId;
      }

      id = R.id.panel_load_right;
      TextView panelLoadRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelLoadRight == null) {
        break missingId;
      }

      id = R.id.result_ph;
      AppCompatImageView resultPh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (resultPh == null) {
        break missingId;
      }

      id = R.id.size_text_bottom;
      TextView sizeTextBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTextBottom == null) {
        break missingId;
      }

      id = R.id.size_text_left;
      TextView sizeTextLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTextLeft == null) {
        break missingId;
      }

      id = R.id.size_text_right;
      TextView sizeTextRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTextRight == null) {
        break missingId;
      }

      id = R.id.size_text_top;
      TextView sizeTextTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTextTop == null) {
        break missingId;
      }

      id = R.id.size_title;
      TextView sizeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTitle == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have returned non-null views.
      return new ActivityGeneralPreviewBinding((RelativeLayout) rootView, dotBottomLeft,
          dotBottomRight, dotTopLeft, dotTopRight, lineBottom, lineLeft, lineRight, lineTop,
          panelLoad, panelLoadLeft, panelLoadRight, resultPh, sizeTextBottom, sizeTextLeft,
          sizeTextRight, sizeTextTop, sizeTitle, toolBar);
    }
    // Example: if dot_bottom_left is found but dot_bottom_right is not, id still holds
    // R.id.dot_bottom_right, and getResourceName returns a name in the form
    // "<package>:id/dot_bottom_right".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a mismatch between this class and the layout
    // surface at inflation time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
