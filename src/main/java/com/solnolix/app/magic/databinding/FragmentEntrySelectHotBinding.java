/*
 * Wraps the fragment_entry_select_hot layout, a ScrollView holding two RecyclerViews and their
 * title TextViews. inflate creates a detached tree and hands it to bind. bind requires all four
 * ids, checking category_list, its title, hot_size_list and its title in that order, and throws
 * for the first one absent. Only the root and the two lists end up as fields.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentEntrySelectHotBinding implements ViewBinding {
  public final ScrollView rootView;

  public final RecyclerView categoryList;

  public final RecyclerView hotSizeList;

  /**
   * The two title views arrive from bind but are not kept; a caller needing them must look them up
   * under rootView.
   */
  public FragmentEntrySelectHotBinding(ScrollView rootView,
      RecyclerView categoryList, TextView categoryListTitle,
      RecyclerView hotSizeList, TextView hotSizeListTitle) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.hotSizeList = hotSizeList;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent with attachToRoot false leaves the tree detached for the caller to place.
   */
  public static FragmentEntrySelectHotBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_entry_select_hot, null, false));
  }

  public static FragmentEntrySelectHotBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.category_list;
      RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.category_list_title;
      TextView categoryListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryListTitle == null) {
        break missingId;
      }

      id = R.id.hot_size_list;
      RecyclerView hotSizeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (hotSizeList == null) {
        break missingId;
      }

      id = R.id.hot_size_list_title;
      TextView hotSizeListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotSizeListTitle == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; a different root class gives ClassCastException.
      return new FragmentEntrySelectHotBinding((ScrollView) rootView, categoryList,
          categoryListTitle, hotSizeList, hotSizeListTitle);
    }
    // For example, if only hot_size_list_title is absent, the three earlier lookups pass and the
    // message names hot_size_list_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
