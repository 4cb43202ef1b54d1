/*
 * Binds the custom size layout, the largest of these bindings, to typed view references. bind
 * resolves twenty-eight child views in alphabetical order of their id names and throws on the
 * first one missing; the constructor keeps fifteen as public fields beside the root and drops the
 * other thirteen, such as the dpi views, unit labels and join-flag images, once they are proven
 * present. The stored fields split into parallel pix and print groups, each with two EditText
 * inputs, a value TextView and a size-type index, layout and tag.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCustomSizeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to RelativeLayout, so the layout's root must
   * be that class.
   */
  public final RelativeLayout rootView;

  public final TextView btnConfirm;

  /**
   * The two RelativeLayout sections of the pix and print groups; dpiInfoLayout, the third
   * RelativeLayout child, is looked up but not kept.
   */
  public final RelativeLayout layoutPixSize;

  public final RelativeLayout layoutPrintSize;

  /**
   * The pix group's height and width EditTexts; in the constructor they are the fifth and ninth
   * child arguments, with three unstored views between them.
   */
  public final EditText pixPixHeightInput;

  public final EditText pixPixWidthInput;

  /**
   * Note the crossed names: pixPrintSizeValue comes from the pix ids and printPixSizeValue from
   * the print ids; swapping them compiles, since both are TextViews.
   */
  public final TextView pixPrintSizeValue;

  public final TextView printPixSizeValue;

  /**
   * The print group's height and width EditTexts, passed in the same height-then-width order as
   * the pix pair.
   */
  public final EditText printPrintHeightInput;

  public final EditText printPrintWidthInput;

  /**
   * sizeTypePix and sizeTypePrint form matching triples of FrameLayout index, ConstraintLayout
   * layout and TextView tag; the sizeTypeEditor and sizeTypeIndicator views looked up beside them
   * are not stored.
   */
  public final FrameLayout sizeTypePixIndex;

  public final ConstraintLayout sizeTypePixLayout;

  public final TextView sizeTypePixTag;

  public final FrameLayout sizeTypePrintIndex;

  public final ConstraintLayout sizeTypePrintLayout;

  public final TextView sizeTypePrintTag;

  /**
   * Twenty-eight positional arguments, many of them TextViews, so their order must match the call
   * in bind exactly: swapping two same-typed arguments compiles but binds fields to the wrong
   * views. Example: pixPixHeightInput is argument five and pixPixWidthInput argument nine counting
   * from btnConfirm; exchanging them would make reads of the height field return the width input.
   */
  public FragmentCustomSizeBinding(RelativeLayout rootView, TextView btnConfirm,
      RelativeLayout dpiInfoLayout, RelativeLayout layoutPixSize, RelativeLayout layoutPrintSize,
      EditText pixPixHeightInput, AppCompatImageView pixPixSizeJoinFlag, TextView pixPixSizeTag,
      TextView pixPixUnit, EditText pixPixWidthInput, TextView pixPrintSizeTag,
      TextView pixPrintSizeValue, TextView printDpiTag, TextView printDpiValue,
      TextView printPixSizeTag, TextView printPixSizeValue, EditText printPrintHeightInput,
      AppCompatImageView printPrintSizeJoinFlag, TextView printPrintSizeTag, TextView printPrintUnit,
      EditText printPrintWidthInput, FrameLayout sizeTypeEditor, ConstraintLayout sizeTypeIndicator,
      FrameLayout sizeTypePixIndex, ConstraintLayout sizeTypePixLayout, TextView sizeTypePixTag,
      FrameLayout sizeTypePrintIndex, ConstraintLayout sizeTypePrintLayout,
      TextView sizeTypePrintTag) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutPixSize = layoutPixSize;
    this.layoutPrintSize = layoutPrintSize;
    this.pixPixHeightInput = pixPixHeightInput;
    this.pixPixWidthInput = pixPixWidthInput;
    this.pixPrintSizeValue = pixPrintSizeValue;
    this.printPixSizeValue = printPixSizeValue;
    this.printPrintHeightInput = printPrintHeightInput;
    this.printPrintWidthInput = printPrintWidthInput;
    this.sizeTypePixIndex = sizeTypePixIndex;
    this.sizeTypePixLayout = sizeTypePixLayout;
    this.sizeTypePixTag = sizeTypePixTag;
    this.sizeTypePrintIndex = sizeTypePrintIndex;
    this.sizeTypePrintLayout = sizeTypePrintLayout;
    this.sizeTypePrintTag = sizeTypePrintTag;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentCustomSizeBinding inflate(LayoutInflater inflater) {
    // A null parent and attachToRoot false give back the detached root, which the caller must add
    // to a container itself.
    return bind(inflater.inflate(R.layout.fragment_custom_size, null, false));
  }

  public static FragmentCustomSizeBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // Every lookup follows the same three steps: set id first, search, then break on null;
      // setting id after the search would make the error name the previous view.
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dpi_info_layout;
      RelativeLayout dpiInfoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dpiInfoLayout == null) {
        break missingId;
      }

      id = R.id.layout_pix_size;
      RelativeLayout layoutPixSize = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPixSize == null) {
        break missingId;
      }

      id = R.id.layout_print_size;
      RelativeLayout layoutPrintSize = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintSize == null) {
        break missingId;
      }

      id = R.id.pix_pix_height_input;
      EditText pixPixHeightInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (pixPixHeightInput == null) {
        break missingId;
      }

      id = R.id.pix_pix_size_join_flag;
      // Join-flag images are required for bind to succeed though neither pixPixSizeJoinFlag nor
      // printPrintSizeJoinFlag is stored; removing one from the layout makes bind throw with its
      // id.
      AppCompatImageView pixPixSizeJoinFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pixPixSizeJoinFlag == null) {
        break missingId;
      }

      id = R.id.pix_pix_size_tag;
      TextView pixPixSizeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pixPixSizeTag == null) {
        break missingId;
      }

      id = R.id.pix_pix_unit;
      TextView pixPixUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pixPixUnit == null) {
        break missingId;
      }

      id = R.id.pix_pix_width_input;
      EditText pixPixWidthInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (pixPixWidthInput == null) {
        break missingId;
      }

      id = R.id.pix_print_size_tag;
      TextView pixPrintSizeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pixPrintSizeTag == null) {
        break missingId;
      }

      id = R.id.pix_print_size_value;
      TextView pixPrintSizeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pixPrintSizeValue == null) {
        break missingId;
      }

      id = R.id.print_dpi_tag;
      TextView printDpiTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (printDpiTag == null) {
        break missingId;
      }

      id = R.id.print_dpi_value;
      // Example: a layout lacking only print_dpi_value passes the first twelve lookups, breaks on
      // the thirteenth, and the thrown message ends in id/print_dpi_value.
      TextView printDpiValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (printDpiValue == null) {
        break missingId;
      }

      id = R.id.print_pix_size_tag;
      TextView printPixSizeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (printPixSizeTag == null) {
        break missingId;
      }

      id = R.id.print_pix_size_value;
      TextView printPixSizeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (printPixSizeValue == null) {
        break missingId;
      }

      id = R.id.print_print_height_input;
      EditText printPrintHeightInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (printPrintHeightInput == null) {
        break missingId;
      }

      id = R.id.print_print_size_join_flag;
      AppCompatImageView printPrintSizeJoinFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (printPrintSizeJoinFlag == null) {
        break missingId;
      }

      id = R.id.print_print_size_tag;
      TextView printPrintSizeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (printPrintSizeTag == null) {
        break missingId;
      }

      id = R.id.print_print_unit;
      TextView printPrintUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (printPrintUnit == null) {
        break missingId;
      }

      id = R.id.print_print_width_input;
      EditText printPrintWidthInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (printPrintWidthInput == null) {
        break missingId;
      }

      id = R.id.size_type_editor;
      FrameLayout sizeTypeEditor = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sizeTypeEditor == null) {
        break missingId;
      }

      id = R.id.size_type_indicator;
      ConstraintLayout sizeTypeIndicator = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sizeTypeIndicator == null) {
        break missingId;
      }

      id = R.id.size_type_pix_index;
      FrameLayout sizeTypePixIndex = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sizeTypePixIndex == null) {
        break missingId;
      }

      id = R.id.size_type_pix_layout;
      ConstraintLayout sizeTypePixLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sizeTypePixLayout == null) {
        break missingId;
      }

      id = R.id.size_type_pix_tag;
      TextView sizeTypePixTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTypePixTag == null) {
        break missingId;
      }

      id = R.id.size_type_print_index;
      FrameLayout sizeTypePrintIndex = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sizeTypePrintIndex == null) {
        break missingId;
      }

      id = R.id.size_type_print_layout;
      ConstraintLayout sizeTypePrintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sizeTypePrintLayout == null) {
        break missingId;
      }

      id = R.id.size_type_print_tag;
      TextView sizeTypePrintTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTypePrintTag == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups return non-null, so the constructor never
      // receives a null view; the root cast throws ClassCastException if the layout's root is not
      // a RelativeLayout.
      return new FragmentCustomSizeBinding((RelativeLayout) rootView, btnConfirm, dpiInfoLayout,
          layoutPixSize, layoutPrintSize, pixPixHeightInput, pixPixSizeJoinFlag, pixPixSizeTag,
          pixPixUnit, pixPixWidthInput, pixPrintSizeTag, pixPrintSizeValue, printDpiTag,
          printDpiValue, printPixSizeTag, printPixSizeValue, printPrintHeightInput,
          printPrintSizeJoinFlag, printPrintSizeTag, printPrintUnit, printPrintWidthInput,
          sizeTypeEditor, sizeTypeIndicator, sizeTypePixIndex, sizeTypePixLayout, sizeTypePixTag,
          sizeTypePrintIndex, sizeTypePrintLayout, sizeTypePrintTag);
    }
    // id holds the failed lookup. Example message: "Missing required view with ID:
    // com.solnolix.app.magic:id/btn_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind declares no exception; callers that do not catch it fail as soon as the
    // mismatched layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
