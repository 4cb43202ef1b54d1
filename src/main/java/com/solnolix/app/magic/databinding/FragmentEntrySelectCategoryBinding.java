/*
 * Wraps the fragment_entry_select_category layout, whose FrameLayout root must hold a RecyclerView
 * under category_entry_list. inflate builds a detached tree and passes it to bind. bind throws if
 * that list is missing and otherwise stores both the root and the list.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentEntrySelectCategoryBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RecyclerView categoryEntryList;

  public FragmentEntrySelectCategoryBinding(FrameLayout rootView,
      RecyclerView categoryEntryList) {
    this.rootView = rootView;
    this.categoryEntryList = categoryEntryList;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentEntrySelectCategoryBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_entry_select_category, null, false));
  }

  public static FragmentEntrySelectCategoryBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, the labeled block only carries this id to the error path after the
      // block.
      id = R.id.category_entry_list;
      RecyclerView categoryEntryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryEntryList == null) {
        break missingId;
      }

      return new FragmentEntrySelectCategoryBinding((FrameLayout) rootView, categoryEntryList);
    }
    // getResourceName gives the "package:id/category_entry_list" form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
