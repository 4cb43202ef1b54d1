/*
 * Inflates the activity_customer_qa layout. inflate requires qa_list and tool_bar below the root
 * and throws naming the first one missing; getRoot returns the RelativeLayout root for the caller
 * to attach.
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

/**
 * 常见问题
 */
public final class ActivityCustomerQaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * The list and toolbar are checked in inflate before this constructor runs, and only root
   * becomes a field.
   */
  public ActivityCustomerQaBinding(@NonNull RelativeLayout root, @NonNull RecyclerView qaList,
      @NonNull Toolbar toolBar) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCustomerQaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached and without LayoutParams.
    View rootView = inflater.inflate(R.layout.activity_customer_qa, null, false);
    int id;
    // After a break, id still holds the lookup that failed.
    missingId: {
      id = R.id.qa_list;
      RecyclerView qaList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (qaList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ActivityCustomerQaBinding((RelativeLayout) rootView, qaList, toolBar);
    }
    // Reached only via break, e.g. "com.solnolix.app.magic:id/qa_list".
    String missingId = rootView.getResources().getResourceName(id);
    // One missing id aborts the whole inflate, so callers never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
