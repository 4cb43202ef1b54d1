/*
 * Inflates the fragment_home_start layout and checks that it contains seventeen required views
 * before handing back a binding. This class has no bind method: inflate does the lookups inline,
 * so the checks cannot run on a tree built elsewhere. The constructor keeps only the ScrollView
 * root, so callers reach cards, rows and titles by searching getRoot themselves. The effect of the
 * lookups is to make inflation throw when the layout lacks any of those views.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeStartBinding implements ViewBinding {
  /**
   * The sole field; every other view is reachable only by searching below this root.
   */
  public final ScrollView rootView;

  /**
   * All seventeen view parameters are ignored after construction; only rootView is assigned.
   */
  public FragmentHomeStartBinding(ScrollView rootView, CardView btnInvite,
      CardView entry1, CardView entry2, CardView entry3Col1,
      CardView entry3Col2, ConstraintLayout entry3Line,
      TextView entry411Index, RelativeLayout entry411Layout,
      TextView entry411Title, TextView entry412Index,
      RelativeLayout entry412Layout, TextView entry412Title,
      TextView entry421Index, RelativeLayout entry421Layout,
      TextView entry421Title, CardView entry4Line,
      RelativeLayout tipBar1Layout) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The inflated tree has no parent (null root, attachToRoot false), so the caller must attach
   * getRoot() itself.
   */
  public static FragmentHomeStartBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_home_start, null, false);
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup so that a break carries the id of the first absent view
    // out of the block. The checks run in the alphabetical order of the id names, so if entry_2
    // and tip_bar_1_layout are both missing, only entry_2 is reported.
    missingId: {
      id = R.id.btn_invite;
      CardView btnInvite = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.entry_1;
      CardView entry1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (entry1 == null) {
        break missingId;
      }

      id = R.id.entry_2;
      CardView entry2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (entry2 == null) {
        break missingId;
      }

      id = R.id.entry_3_col_1;
      CardView entry3Col1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (entry3Col1 == null) {
        break missingId;
      }

      id = R.id.entry_3_col_2;
      CardView entry3Col2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (entry3Col2 == null) {
        break missingId;
      }

      id = R.id.entry_3_line;
      ConstraintLayout entry3Line = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (entry3Line == null) {
        break missingId;
      }

      // The nine entry_4 views come in groups of index, layout and title for each of 4_1_1, 4_1_2
      // and 4_2_1, and each one is required on its own.
      id = R.id.entry_4_1_1_index;
      TextView entry411Index = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entry411Index == null) {
        break missingId;
      }

      id = R.id.entry_4_1_1_layout;
      RelativeLayout entry411Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (entry411Layout == null) {
        break missingId;
      }

      id = R.id.entry_4_1_1_title;
      TextView entry411Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entry411Title == null) {
        break missingId;
      }

      id = R.id.entry_4_1_2_index;
      TextView entry412Index = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entry412Index == null) {
        break missingId;
      }

      id = R.id.entry_4_1_2_layout;
      RelativeLayout entry412Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (entry412Layout == null) {
        break missingId;
      }

      id = R.id.entry_4_1_2_title;
      TextView entry412Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entry412Title == null) {
        break missingId;
      }

      id = R.id.entry_4_2_1_index;
      TextView entry421Index = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entry421Index == null) {
        break missingId;
      }

      id = R.id.entry_4_2_1_layout;
      RelativeLayout entry421Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (entry421Layout == null) {
        break missingId;
      }

      id = R.id.entry_4_2_1_title;
      TextView entry421Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (entry421Title == null) {
        break missingId;
      }

      id = R.id.entry_4_line;
      CardView entry4Line = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (entry4Line == null) {
        break missingId;
      }

      id = R.id.tip_bar_1_layout;
      RelativeLayout tipBar1Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipBar1Layout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast requires the layout's
      // root to be a ScrollView.
      return new FragmentHomeStartBinding((ScrollView) rootView, btnInvite, entry1, entry2,
          entry3Col1, entry3Col2, entry3Line, entry411Index, entry411Layout, entry411Title,
          entry412Index, entry412Layout, entry412Title, entry421Index, entry421Layout, entry421Title,
          entry4Line, tipBar1Layout);
    }
    // getResourceName yields the "package:id/name" form, so a missing entry_3_line produces a
    // message ending in ":id/entry_3_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
