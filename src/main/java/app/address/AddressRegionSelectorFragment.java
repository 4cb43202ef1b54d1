/*
 * Shows a dialog-style picker where the user walks province, city and county lists in a three-page
 * pager, with three tabs above it that show the current choice or a placeholder.
 * RegionPagerAdapter holds the selection and reports each change through the listener built in
 * onCreate. That listener moves the pager and refreshes the tabs. Once a county is picked while
 * smoothScroll is on, it hands the three names to the host activity and dismisses. The region
 * table is read off the main thread and delivered on it to InitialRegionSelector, together with
 * the province, city and county passed in the arguments. The listener and the tab clicks both use
 * binding, which is only set in onViewCreated.
 */
package app.address;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseFragment;
import app.camera.InitialRegionSelector;
import app.util.Logger;
import app.util.LoggerFactory;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.AddRegion;
import com.solnolix.app.magic.databinding.FragmentAddressRegionSelectorBinding;

public class AddressRegionSelectorFragment extends BaseFragment {
    public static final int INITIAL_TAB = 0;
    /**
     * Also used by RegionAssetLoader to log a failed asset load.
     */
    public final Logger logger = LoggerFactory.create("AddressRegionSelector").unmute();

    /**
     * Implemented by the host activity to receive the names of a complete province, city and
     * county choice.
     */
    public interface OnRegionSelectedListener {

        void onRegionSelected(String selectedProvince, String selectedCity, String selectedCounty);
    }


    public RegionPagerAdapter pagerAdapter;
    public FragmentAddressRegionSelectorBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments, so callers must
        // always pass a Bundle, even one without region keys.
        final Bundle args = requireArguments();

        pagerAdapter = new RegionPagerAdapter(new RegionPagerAdapter.RegionChangeListener() {
            @Override
            public void onRegionChanged(AddRegion.RegionType type) {
                // Starts from the current page, so an unknown type leaves the pager where it is; a
                // chosen province opens the city page (1), and a chosen city or county opens the
                // county page (2).
                int pageIndex = binding.selectorPager.getCurrentItem();
                if (AddRegion.RegionType.province.equals(type)) {
                    pageIndex = 1;
                } else if (AddRegion.RegionType.city.equals(type) || AddRegion.RegionType.county.equals(type)) {
                    pageIndex = 2;
                }
                // Animates only when the adapter's smoothScroll flag is on; otherwise the jump is
                // immediate.
                binding.selectorPager.setCurrentItem(pageIndex, pagerAdapter.smoothScroll);

                final AddressRegionSelectorFragment fragment = AddressRegionSelectorFragment.this;
                final AddRegion.Item province = fragment.pagerAdapter.selectedProvince;
                final AddRegion.Item city = fragment.pagerAdapter.selectedCity;
                final AddRegion.Item county = fragment.pagerAdapter.selectedCounty;

                // Each tab shows the chosen name, or its placeholder string while that level is
                // still empty.
                final String provinceText = province != null ? province.getName() : fragment.getString(R.string.tip_address_province);
                final String cityText = city != null ? city.getName() : fragment.getString(R.string.tip_address_city);
                final String countyText = county != null ? county.getName() : fragment.getString(R.string.tip_address_county);

                fragment.binding.selectedProvince.setText(provinceText);
                fragment.binding.selectedCity.setText(cityText);
                fragment.binding.selectedCounty.setText(countyText);

                // Dark text marks a chosen level, grey a placeholder.
                fragment.binding.selectedProvince.setTextColor(province != null ? 0xFF242424 : 0xFFB5B5B5);
                fragment.binding.selectedCity.setTextColor(city != null ? 0xFF242424 : 0xFFB5B5B5);
                fragment.binding.selectedCounty.setTextColor(county != null ? 0xFF242424 : 0xFFB5B5B5);

                // INVISIBLE keeps the tab's space in the row; the city tab appears only after a
                // province is picked, and the county tab only after a city.
                fragment.binding.selectedCity.setVisibility(province != null ? View.VISIBLE : View.INVISIBLE);
                fragment.binding.selectedCounty.setVisibility(city != null ? View.VISIBLE : View.INVISIBLE);

                // Finishing needs both a county change and smoothScroll on; with smoothScroll off,
                // a county pick only updates the tabs and the dialog stays open.
                if (!AddRegion.RegionType.county.equals(type) || !fragment.pagerAdapter.smoothScroll) {
                    return;
                }
                final AddRegion.Item pickedProvince = fragment.pagerAdapter.selectedProvince;
                final AddRegion.Item pickedCity = fragment.pagerAdapter.selectedCity;
                final AddRegion.Item pickedCounty = fragment.pagerAdapter.selectedCounty;
                if (pickedProvince == null || pickedCity == null || pickedCounty == null) {
                    return;
                }
                // A host that doesn't implement the listener gets nothing, but the dialog still
                // closes below.
                final FragmentActivity host = fragment.getActivity();
                if (host instanceof OnRegionSelectedListener) {
                    final OnRegionSelectedListener listener = (OnRegionSelectedListener) host;
                    listener.onRegionSelected(pickedProvince.getName(), pickedCity.getName(), pickedCounty.getName());
                }
                fragment.dismiss();
            }
        });

        // A missing key yields null here, which is passed on as is.
        final String province = args.getString("province");
        final String city = args.getString("city");
        final String county = args.getString("county");

        // The asset is read on an IO thread and the result is delivered on the main thread, where
        // the pager and views can be touched.
        Single<AddRegion> localAsset = Single.create(new RegionAssetLoader(this, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // RegionAssetLoader is used again here as the error consumer, so a failed read is logged
        // and no region reaches the selector.
        localAsset.subscribe(new InitialRegionSelector(this, province, city, county), new RegionAssetLoader(this, 0));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final FrameLayout v = view.findViewById(R.id.snow_dialog_container);
        // Binds to the first child of the dialog container rather than to the root view passed in.
        binding = FragmentAddressRegionSelectorBinding.bind(v.getChildAt(0));
        binding.selectorPager.setAdapter(pagerAdapter);

        // adds the tab callback straight to the pager's page-change callback list
        binding.selectorPager.registerOnPageChangeCallback(new RegionTabCallback(this));
        binding.selectedProvince.setOnClickListener(tabClickListener);
        binding.selectedCity.setOnClickListener(tabClickListener);
        binding.selectedCounty.setOnClickListener(tabClickListener);
    }

    /**
     * Tapping a tab jumps to its page with animation: province 0, city 1, county 2; other ids are
     * ignored.
     */
    public final View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final int id = v.getId();
            if (id == R.id.selected_province) {
                binding.selectorPager.setCurrentItem(0, true);
            } else if (id == R.id.selected_city) {
                binding.selectorPager.setCurrentItem(1, true);
            } else if (id == R.id.selected_county) {
                binding.selectorPager.setCurrentItem(2, true);
            }
        }
    };

}
