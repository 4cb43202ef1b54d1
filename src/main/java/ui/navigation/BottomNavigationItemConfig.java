/*
 * A navigation item view that gives its base class the bottom-navigation margin dimension and item
 * layout resources.
 */
package ui.navigation;

import android.content.Context;

import com.mobile.auth.R;

import navigationbar.NavItemView;

public class BottomNavigationItemConfig extends NavItemView {
    public BottomNavigationItemConfig(Context context) {
        super(context);
    }

    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }
}
