/*
 * Inflates a load-state row, a relative layout holding one text view, and returns a binding around
 * the root once load_state is found; if it is absent, inflate throws a NullPointerException with
 * that id's resource name.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemLoadStateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemLoadStateBinding(@NonNull RelativeLayout rootView, @NonNull TextView loadState) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.item_load_state, null, false);
    // Every child view is required; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.load_state;
      TextView loadState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadState == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; with the single child found, the binding
      // wraps the detached root for the caller to attach.
      return new ItemLoadStateBinding((RelativeLayout) rootView, loadState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
