/*
 * Binds an entry row of a license category list, a relative layout with a title, a subtitle and an
 * arrow icon, and exposes the two text views as public fields. inflate creates the view and passes
 * it to bind, which can also wrap a row view inflated elsewhere; bind checks all three ids in
 * order and throws naming the first missing one.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemLicenseCategoryEntryListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public ItemLicenseCategoryEntryListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull AppCompatImageView entryArrowIcon) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicenseCategoryEntryListBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_license_category_entry_list, null, false));
  }

  @NonNull
  public static ItemLicenseCategoryEntryListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its id.
    int id;
    missingId: {
      // The subtitle id is looked up before the title id, so when both are missing the error names
      // category_entry_sub_title.
      id = R.id.category_entry_sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.category_entry_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.entry_arrow_icon;
      AppCompatImageView entryArrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (entryArrowIcon == null) {
        break missingId;
      }

      // The cast needs the passed-in root to be a RelativeLayout; bind given any other view type
      // fails here with ClassCastException, after all lookups succeed.
      return new ItemLicenseCategoryEntryListBinding((RelativeLayout) rootView, subTitle, title,
          entryArrowIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
