/*
 * Drives a pager of up to three vertical lists, one each for provinces, cities and counties, and
 * holds the current choice at each level. Picking a province fills the city list from region and
 * clears the lower levels, and picking a city fills the county list. Each pick refreshes the check
 * marks, updates the page count and then tells RegionChangeListener which level changed. The page
 * count shows only levels whose parent is chosen, and view types equal positions, so each page
 * gets its own list. region must be set before a province or city is picked, since both paths
 * filter it.
 */
package app.address;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.DividerDecoration;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.AddRegion;

import java.util.ArrayList;
import java.util.List;

public class RegionPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static interface RegionChangeListener {
        void onRegionChanged(AddRegion.RegionType type);
    }

    public class PagerViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView recyclerView;

        public PagerViewHolder(@NonNull RecyclerView itemView) {
            super(itemView);
            this.recyclerView = itemView;
        }
    }

    public final RegionChangeListener listener;
    public final RegionListAdapter provinceAdapter;
    public final RegionListAdapter cityAdapter;
    public final RegionListAdapter countyAdapter;
    public AddRegion region;

    /**
     * Read by the fragment both as the scroll animation flag and as the condition for finishing on
     * a county pick.
     */
    public boolean smoothScroll = false;
    /**
     * Picking a higher level clears every level below it.
     */
    public AddRegion.Province selectedProvince = null;
    public AddRegion.City selectedCity = null;
    public AddRegion.County selectedCounty = null;

    public RegionPagerAdapter(RegionChangeListener listener) {
        // When a province has exactly one city, that city is picked automatically.
        final int onlyOne = 1;
        final RegionListAdapter.ItemSelectionListener provinceListener = new RegionListAdapter.ItemSelectionListener() {
            @Override
            public boolean isSelected(AddRegion.Item item) {
                return selectedProvince != null && selectedProvince.getCode() == item.getCode();
            }

            @Override
            public void onItemClick(int position, AddRegion.Item item) {
                if (item instanceof AddRegion.Province) {
                    selectedProvince = (AddRegion.Province) item;
                    RegionPagerAdapter.this.selectedCity = null;
                    RegionPagerAdapter.this.selectedCounty = null;
                    // Redraws the province list so the check mark moves to the new row.
                    provinceAdapter.adapter.notifyDataSetChanged();
                    final List<AddRegion.City> city = region.filterCity((AddRegion.Province) item);
                    cityAdapter.adapter.setItems(new ArrayList<>(city));
                    countyAdapter.adapter.setItems(new ArrayList<>());
                    // The page count drops to 2 here, since selectedCity was just cleared, which
                    // removes any county page.
                    notifyDataSetChanged();
                    // The listener fires before the single-city shortcut, so with one city it runs
                    // twice: first for the province, moving to page 1, then for the city from
                    // selectCity, moving to page 2.
                    listener.onRegionChanged(AddRegion.RegionType.province);
                    if (city.size() == onlyOne) {
                        selectCity(city.get(0));
                    }
                }
            }
        };
        final RegionListAdapter.ItemSelectionListener cityListener = new RegionListAdapter.ItemSelectionListener() {
            @Override
            public boolean isSelected(AddRegion.Item item) {
                return selectedCity != null && selectedCity.getCode() == item.getCode();
            }

            @Override
            public void onItemClick(int position, AddRegion.Item item) {
                if (item instanceof AddRegion.City) {
                    selectCity((AddRegion.City) item);
                }
            }
        };
        final RegionListAdapter.ItemSelectionListener countyListener = new RegionListAdapter.ItemSelectionListener() {
            @Override
            public boolean isSelected(AddRegion.Item item) {
                return selectedCounty != null && selectedCounty.getCode() == item.getCode();
            }

            @Override
            public void onItemClick(int position, AddRegion.Item item) {
                if (item instanceof AddRegion.County) {
                    selectedCounty = (AddRegion.County) item;
                    // Only the check marks change; the page count stays at 3, so no pager refresh
                    // is needed.
                    countyAdapter.adapter.notifyDataSetChanged();
                    listener.onRegionChanged(AddRegion.RegionType.county);
                }
            }
        };
        this.listener = listener;
        this.provinceAdapter = new RegionListAdapter(provinceListener);
        this.cityAdapter = new RegionListAdapter(cityListener);
        this.countyAdapter = new RegionListAdapter(countyListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof PagerViewHolder)) {
            return;
        }
        PagerViewHolder pagerHolder = (PagerViewHolder) holder;
        // A city page with no chosen city, or a county page with no chosen county, is reset to the
        // top so a newly filled list starts at its first row.
        final int adapterPosition = pagerHolder.getBindingAdapterPosition();
        if (adapterPosition == 1 && selectedCity == null) {
            pagerHolder.recyclerView.scrollToPosition(0);
            return;
        }
        if (adapterPosition == 2 && selectedCounty == null) {
            pagerHolder.recyclerView.scrollToPosition(0);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final Resources res = parent.getResources();
        // The divider is half of dp_1, rounded, with side padding of 15 dp_1; for example, with
        // dp_1 at 3 px the divider is round(1.5) = 2 px and each side is 45 px.
        final int litter = res.getDimensionPixelSize(R.dimen.dp_1);
        final RecyclerView recyclerView = new RecyclerView(parent.getContext(), null);
        // -1 is MATCH_PARENT for width and height, which ViewPager2 requires of its pages.
        final RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(-1, -1);
        recyclerView.setLayoutParams(lp);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        final DividerDecoration dividerDecoration = new DividerDecoration(Math.round(0.5f * litter));
        dividerDecoration.setDivider(Math.round(0.5f * litter), 0xFFE9E9E9);
        dividerDecoration.rightPadding = dividerDecoration.leftPadding = litter * 15;
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        // viewType equals the position, so page 0 gets the province list, page 1 the city list and
        // page 2 the county list.
        if (viewType == 0) {
            recyclerView.setAdapter(provinceAdapter.adapter);
        } else if (viewType == 1) {
            recyclerView.setAdapter(cityAdapter.adapter);
        } else if (viewType == 2) {
            recyclerView.setAdapter(countyAdapter.adapter);
        }
        return new PagerViewHolder(recyclerView);
    }

    @Override
    public int getItemCount() {
        // For example, with only a province chosen this returns 2, showing the province and city
        // pages.
        if (selectedProvince == null) {
            return 1;
        }
        if (selectedCity == null) {
            return 2;
        }
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void selectCity(AddRegion.City city) {
        selectedCity = city;
        selectedCounty = null;
        cityAdapter.adapter.notifyDataSetChanged();
        final List<AddRegion.County> county = region.filterCounty(city);
        countyAdapter.adapter.setItems(new ArrayList<>(county));
        // The page count becomes 3 now that a city is set.
        notifyDataSetChanged();
        listener.onRegionChanged(AddRegion.RegionType.city);
    }
}
