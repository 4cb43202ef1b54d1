/*
 * Inflates a license category header row, a relative layout with a category icon, a title, a
 * subtitle and a nested title layout, and returns a binding around the root. inflate checks
 * category_icon, category_sub_title, category_title and title_layout in that order, and the first
 * absent one is named in the NullPointerException it throws.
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

public final class ItemLicenseCategoryListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemLicenseCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView categoryIcon, @NonNull TextView categorySubTitle,
      @NonNull TextView categoryTitle, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicenseCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.item_license_category_list, null, false);
    // Every child view is required; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.category_icon;
      AppCompatImageView categoryIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_sub_title;
      TextView categorySubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categorySubTitle == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // title_layout is a RelativeLayout found under the root one; both casts must hold, or
      // ClassCastException is thrown instead of the missing-view error.
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ItemLicenseCategoryListBinding((RelativeLayout) rootView, categoryIcon,
          categorySubTitle, categoryTitle, titleLayout);
    }
    // For example, if only category_title is missing, the icon and subtitle lookups succeed and
    // the message names category_title in the form package:id/category_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
