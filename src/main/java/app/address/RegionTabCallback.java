/*
 * Bolds the tab that matches the selected pager page and unbolds the other two.
 */
package app.address;

import androidx.viewpager2.widget.ViewPager2;

public class RegionTabCallback extends ViewPager2.OnPageChangeCallback {
    public final AddressRegionSelectorFragment fragment;

    public RegionTabCallback(AddressRegionSelectorFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        boolean fakeBold = position == 0;
        // Changing the paint's bold flag doesn't redraw the view by itself, so each tab is
        // invalidated after it.
        fragment.binding.selectedProvince.getPaint().setFakeBoldText(fakeBold);
        fragment.binding.selectedProvince.postInvalidate();

        fakeBold = position == 1;
        fragment.binding.selectedCity.getPaint().setFakeBoldText(fakeBold);
        fragment.binding.selectedCity.postInvalidate();

        fakeBold = position == 2;
        fragment.binding.selectedCounty.getPaint().setFakeBoldText(fakeBold);
        fragment.binding.selectedCounty.postInvalidate();
    }
}
