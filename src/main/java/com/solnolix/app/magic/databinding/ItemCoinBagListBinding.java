/*
 * Inflates a coin bag list item, whose root is a constraint layout, and verifies its count, sale
 * price and unit text views before wrapping the root in a binding. Each id is checked in the order
 * coin_count, coin_sale_price, coin_unit_txt; the first one not found stops the search and is
 * named in the thrown NullPointerException, so a later missing id stays unreported until the
 * earlier ones exist.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemCoinBagListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemCoinBagListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coinCount,
      @NonNull TextView coinSalePrice, @NonNull TextView coinUnitTxt) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinBagListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent-generated
    // LayoutParams, so the caller attaches it.
    View rootView = inflater.inflate(R.layout.item_coin_bag_list, null, false);
    // Every child view is required; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.coin_count;
      TextView coinCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.coin_sale_price;
      TextView coinSalePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinSalePrice == null) {
        break missingId;
      }

      id = R.id.coin_unit_txt;
      TextView coinUnitTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinUnitTxt == null) {
        break missingId;
      }

      return new ItemCoinBagListBinding((ConstraintLayout) rootView, coinCount, coinSalePrice,
          coinUnitTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
