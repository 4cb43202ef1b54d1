package app.camera;

import com.solnolix.app.magic.bo.AddRegion;

import java.util.ArrayList;

import app.address.AddressRegionSelectorFragment;
import app.address.RegionPagerAdapter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives the loaded region table: fills the province list and picks the preset province, city
 * and county (names from the editor, each may be null). The presets are picked while smoothScroll
 * is still false, so they don't close the picker; after them it is set, and the user's county pick
 * closes it.
 */
public final class InitialRegionSelector implements Consumer<AddRegion> {
    public final AddressRegionSelectorFragment fragment;
    public final String province;
    public final String city;
    public final String county;

    public InitialRegionSelector(AddressRegionSelectorFragment fragment, String province, String city, String county) {
        this.fragment = fragment;
        this.province = province;
        this.city = city;
        this.county = county;
    }

    @Override
    public void accept(AddRegion region) {
        RegionPagerAdapter pager = fragment.pagerAdapter;
        pager.region = region;
        pager.provinceAdapter.adapter.setItems(new ArrayList<>(region.getProvinces()));
        AddRegion.Province pickedProvince = region.findProvince(province);
        if (pickedProvince != null) {
            pager.provinceAdapter.listener.onItemClick(region.getProvinces().indexOf(pickedProvince), pickedProvince);
            AddRegion.City pickedCity = region.findCity(pickedProvince, city);
            if (pickedCity != null) {
                pager.selectCity(pickedCity);
                AddRegion.County pickedCounty = region.findCounty(pickedCity, county);
                if (pickedCounty != null) {
                    pager.countyAdapter.listener.onItemClick(-1, pickedCounty);
                }
            }
        }
        pager.smoothScroll = true;
    }
}
