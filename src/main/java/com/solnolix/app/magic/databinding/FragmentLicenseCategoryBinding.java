/*
 * Inflates fragment_license_category and checks that it holds a RecyclerView under
 * category_entry_list. It then returns a binding that keeps only the FrameLayout root. There is no
 * bind method, so the check runs only on trees this class inflates itself.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLicenseCategoryBinding implements ViewBinding {
  public final FrameLayout rootView;

  public FragmentLicenseCategoryBinding(FrameLayout rootView, RecyclerView categoryEntryList) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentLicenseCategoryBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_license_category, null, false);
    // The RecyclerView is looked up only to require it; the constructor does not store it, so
    // callers must find it again through getRoot.
    RecyclerView categoryEntryList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.category_entry_list);
    if (categoryEntryList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.category_entry_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a FrameLayout.
    return new FragmentLicenseCategoryBinding((FrameLayout) rootView, categoryEntryList);
  }
}
