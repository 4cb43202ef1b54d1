/*
 * Inflates fragment_address_region_selector with no parent and passes the root to bind. bind
 * checks eight views in a fixed order and fails on the first one missing, naming its resource. The
 * binding keeps the RelativeLayout root, three text views for the selected province, city and
 * county, and a ViewPager2 as public final fields. Since bind accepts any view, it can also wrap
 * an already inflated tree.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddressRegionSelectorBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Set from the view under R.id.selected_city; the three selected-value text views are stored in
   * the order city, county, province, matching the constructor.
   */
  public final TextView selectedCity;

  public final TextView selectedCounty;

  public final TextView selectedProvince;

  /**
   * The pager is found under the ID selector_pager_body, not a name matching this field, so
   * renaming either side means updating that lookup.
   */
  public final ViewPager2 selectorPager;

  public FragmentAddressRegionSelectorBinding(RelativeLayout rootView, CardView btnArrowClose,
      TextView selectedCity, TextView selectedCounty, TextView selectedProvince,
      ConstraintLayout selectedValueLayout, FrameLayout selectorBodyDivider,
      ViewPager2 selectorPager, TextView selectorTitle) {
    this.rootView = rootView;
    this.selectedCity = selectedCity;
    this.selectedCounty = selectedCounty;
    this.selectedProvince = selectedProvince;
    this.selectorPager = selectorPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentAddressRegionSelectorBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_address_region_selector, null, false);
    // Splits inflation from binding so the same checks serve both a fresh inflation and an
    // existing view.
    return bind(root);
  }

  /**
   * root must be a RelativeLayout whose descendants carry all eight IDs; lookups search below
   * root, not root itself.
   */
  public static FragmentAddressRegionSelectorBinding bind(View root) {
    int id;
    missingId: {
      id = R.id.btn_arrow_close;
      CardView btnArrowClose = ViewBindings.findChildViewById(root, id);
      if (btnArrowClose == null) {
        break missingId;
      }

      id = R.id.selected_city;
      TextView selectedCity = ViewBindings.findChildViewById(root, id);
      if (selectedCity == null) {
        break missingId;
      }

      id = R.id.selected_county;
      TextView selectedCounty = ViewBindings.findChildViewById(root, id);
      if (selectedCounty == null) {
        break missingId;
      }

      id = R.id.selected_province;
      TextView selectedProvince = ViewBindings.findChildViewById(root, id);
      if (selectedProvince == null) {
        break missingId;
      }

      id = R.id.selected_value_layout;
      ConstraintLayout selectedValueLayout = ViewBindings.findChildViewById(root, id);
      if (selectedValueLayout == null) {
        break missingId;
      }

      id = R.id.selector_body_divider;
      FrameLayout selectorBodyDivider = ViewBindings.findChildViewById(root, id);
      if (selectorBodyDivider == null) {
        break missingId;
      }

      // This is the seventh check. A layout missing this ID fails here even if the field name
      // selectorPager appears elsewhere.
      id = R.id.selector_pager_body;
      ViewPager2 selectorPager = ViewBindings.findChildViewById(root, id);
      if (selectorPager == null) {
        break missingId;
      }

      id = R.id.selector_title;
      TextView selectorTitle = ViewBindings.findChildViewById(root, id);
      if (selectorTitle == null) {
        break missingId;
      }

      // The root passed to bind is cast, so a view of any other type throws ClassCastException
      // after all children are found.
      return new FragmentAddressRegionSelectorBinding((RelativeLayout) root, btnArrowClose, selectedCity, selectedCounty, selectedProvince, selectedValueLayout, selectorBodyDivider, selectorPager, selectorTitle);
    }
    // id holds the last ID tried. If selected_value_layout is missing, the first four checks pass,
    // id equals R.id.selected_value_layout, and the message names it.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
