/*
 * Inflates the activity_address_edit layout and exposes the save control, four divider frames, the
 * recipient entry views and the toolbar as typed fields. inflate builds the tree without a parent
 * and looks up fourteen child ids in a fixed order; it also casts the root itself to
 * RelativeLayout midway, after editor_rec_region. The first missing id ends the method with an
 * exception, and a full set goes to the constructor. getRoot returns the same RelativeLayout for
 * the caller to attach.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

/**
 * Deliver Address Editor
 */
public final class ActivityAddressEditBinding implements ViewBinding {
  /**
   * The top-level view of the layout, and the same object that inflate also passes as rootLayout.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * 保存按钮
   */
  @NonNull
  public final TextView btnSave;

  /**
   * The four divider fields are all FrameLayout, so the views at divider_1 through divider_4 must
   * be FrameLayouts or subclasses of it.
   */
  @NonNull
  public final FrameLayout divider1;

  @NonNull
  public final FrameLayout divider2;

  @NonNull
  public final FrameLayout divider3;

  @NonNull
  public final FrameLayout divider4;

  /**
   * The three editorRec fields typed TextInputEditText take typed text. editorRecRegion is
   * declared as a plain TextView, so its cast accepts any TextView subclass at that id.
   */
  @NonNull
  public final TextInputEditText editorRecDetail;

  @NonNull
  public final TextInputEditText editorRecName;

  @NonNull
  public final TextInputEditText editorRecPhone;

  @NonNull
  public final TextView editorRecRegion;

  @NonNull
  public final Toolbar toolBar;

  /**
   * rootLayout and root receive the same object from inflate. The tag TextViews are checked for
   * presence like the others before this constructor runs.
   */
  public ActivityAddressEditBinding(@NonNull RelativeLayout root, @NonNull TextView btnSave,
      @NonNull FrameLayout divider1, @NonNull FrameLayout divider2, @NonNull FrameLayout divider3,
      @NonNull FrameLayout divider4, @NonNull TextInputEditText editorRecDetail,
      @NonNull TextInputEditText editorRecName, @NonNull TextInputEditText editorRecPhone,
      @NonNull TextView editorRecRegion, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tagRecDetail, @NonNull TextView tagRecName, @NonNull TextView tagRecPhone,
      @NonNull TextView tagRecRegion, @NonNull Toolbar toolBar) {
    this.root = root;
    this.btnSave = btnSave;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.editorRecDetail = editorRecDetail;
    this.editorRecName = editorRecName;
    this.editorRecPhone = editorRecPhone;
    this.editorRecRegion = editorRecRegion;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent attaches nothing and leaves the root without LayoutParams until
    // the caller adds it.
    View rootView = inflater.inflate(R.layout.activity_address_edit, null, false);
    // Holds the id of the current lookup; after a break it names the missing view. If
    // tag_rec_phone is absent, the message reports tag_rec_phone.
    int id;
    // The labeled block routes every failed lookup to the single throw below, while success exits
    // through the return.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches below rootView and returns null for an unknown id. A view of
      // the wrong class at the id throws ClassCastException at the cast instead.
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider_1;
      FrameLayout divider1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      FrameLayout divider2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      FrameLayout divider3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      FrameLayout divider4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.editor_rec_detail;
      TextInputEditText editorRecDetail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editorRecDetail == null) {
        break missingId;
      }

      id = R.id.editor_rec_name;
      TextInputEditText editorRecName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editorRecName == null) {
        break missingId;
      }

      id = R.id.editor_rec_phone;
      TextInputEditText editorRecPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editorRecPhone == null) {
        break missingId;
      }

      id = R.id.editor_rec_region;
      TextView editorRecRegion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editorRecRegion == null) {
        break missingId;
      }

      // This is a cast, not a lookup. It leaves id unchanged, and a root that is not a
      // RelativeLayout throws ClassCastException here instead of going through the missing-id
      // path.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tag_rec_detail;
      TextView tagRecDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagRecDetail == null) {
        break missingId;
      }

      id = R.id.tag_rec_name;
      TextView tagRecName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagRecName == null) {
        break missingId;
      }

      id = R.id.tag_rec_phone;
      TextView tagRecPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagRecPhone == null) {
        break missingId;
      }

      id = R.id.tag_rec_region;
      TextView tagRecRegion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagRecRegion == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups and the root cast succeed.
      return new ActivityAddressEditBinding((RelativeLayout) rootView, btnSave, divider1, divider2,
          divider3, divider4, editorRecDetail, editorRecName, editorRecPhone, editorRecRegion,
          rootLayout, tagRecDetail, tagRecName, tagRecPhone, tagRecRegion, toolBar);
    }
    // Reached only via break. getResourceName yields "package:id/name", e.g.
    // "com.solnolix.app.magic:id/tool_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // One missing id aborts the whole inflate, so callers never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
