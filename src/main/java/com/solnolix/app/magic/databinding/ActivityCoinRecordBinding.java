/*
 * Inflates the activity_coin_record layout and exposes its record list and toolbar. inflate checks
 * both ids in order and throws naming the first one missing, otherwise it builds the binding;
 * getRoot returns the root.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCoinRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * The caller must give this list an adapter and a layout manager before it shows rows.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final Toolbar toolBar;

  public ActivityCoinRecordBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView recordList, @NonNull Toolbar toolBar) {
    this.root = root;
    this.recordList = recordList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without LayoutParams.
    View rootView = inflater.inflate(R.layout.activity_coin_record, null, false);
    int id;
    // A break from this block leaves id at the lookup that failed.
    missingId: {
      id = R.id.record_list;
      RecyclerView recordList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when both record_list and tool_bar were found.
      return new ActivityCoinRecordBinding((RelativeLayout) rootView, recordList, toolBar);
    }
    // getResourceName gives the full name, for example "com.solnolix.app.magic:id/record_list",
    // for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
