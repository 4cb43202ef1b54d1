/*
 * Inflates fragment_address_item_context with no parent and checks, in order, that three divider
 * frames and four option text views exist below the root. It returns a binding around the
 * RelativeLayout root. Any absent view stops the sequence and throws NullPointerException with its
 * resource name.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddressItemContextBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public FragmentAddressItemContextBinding(RelativeLayout rootView, FrameLayout divider1,
      FrameLayout divider2, FrameLayout divider3, TextView optCancel, TextView optCopy,
      TextView optDelete, TextView optEdit) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentAddressItemContextBinding inflate(LayoutInflater inflater) {
    // The root is inflated detached, with no parent to resolve layout parameters against.
    View root = inflater.inflate(R.layout.fragment_address_item_context, null, false);
    int id;
    missingId: {
      // The order is divider_1, divider_2, divider_3, opt_cancel, opt_copy, opt_delete, opt_edit.
      // An early missing divider means none of the option IDs are looked up.
      id = R.id.divider_1;
      FrameLayout divider1 = ViewBindings.findChildViewById(root, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      FrameLayout divider2 = ViewBindings.findChildViewById(root, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      FrameLayout divider3 = ViewBindings.findChildViewById(root, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.opt_cancel;
      TextView optCancel = ViewBindings.findChildViewById(root, id);
      if (optCancel == null) {
        break missingId;
      }

      id = R.id.opt_copy;
      TextView optCopy = ViewBindings.findChildViewById(root, id);
      if (optCopy == null) {
        break missingId;
      }

      id = R.id.opt_delete;
      TextView optDelete = ViewBindings.findChildViewById(root, id);
      if (optDelete == null) {
        break missingId;
      }

      id = R.id.opt_edit;
      TextView optEdit = ViewBindings.findChildViewById(root, id);
      if (optEdit == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast requires a RelativeLayout as
      // the layout's top element.
      return new FragmentAddressItemContextBinding((RelativeLayout) root, divider1, divider2, divider3, optCancel, optCopy, optDelete, optEdit);
    }
    // id keeps the ID of the failed lookup. For example, with opt_copy absent, the three dividers
    // and opt_cancel pass, id is R.id.opt_copy, and the message carries its package:type/entry
    // name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
