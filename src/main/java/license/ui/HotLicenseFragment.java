/*
 * Shows two selection grids fed from the activity-scoped LicenseViewModel: popular size configs in
 * three columns and example categories in two. Tapping a popular item stores its LicenseTypeConfig
 * in typeConfigLiveData. Tapping an example stores its LicenseCategory in categoryLiveData, which
 * LicenseCategoryFragment reads to list that category's items. Whatever observes those values
 * decides what happens next.
 */
package license.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import adapter.HotLicenseAdapter;
import adapter.LicenseSampleAdapter;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.FragmentEntrySelectHotBinding;
import app.decoration.GridSpacingDecoration;
import app.license.LicenseViewModel;
import com.solnolix.app.magic.server.entity.LicenseCategory;
import com.solnolix.app.magic.server.entity.LicenseTypeConfig;
import app.viewmodel.AppViewModelFactory;

/**
 * 选择照相的证件大小（分类、热门）
 */
public class HotLicenseFragment extends Fragment {
    public FragmentEntrySelectHotBinding binding;
    public LicenseViewModel viewModel;

    public HotLicenseAdapter hotAdapter;
    public LicenseSampleAdapter sampleAdapter;

    /**
     * 热门项被点击
     */
    public final HotLicenseAdapter.OnHotClickListener hotListener = new HotLicenseAdapter.OnHotClickListener() {
        @Override
        public void onHotClick(LicenseTypeConfig config) {
            // setValue must run on the main thread, where click callbacks arrive, and it notifies
            // active observers immediately.
            viewModel.typeConfigLiveData.setValue(config);
        }
    };

    /**
     * 示例项被点击
     */
    public final LicenseSampleAdapter.OnSampleClickListener sampleListener = new LicenseSampleAdapter.OnSampleClickListener() {
        @Override
        public void onSampleClick(LicenseCategory category) {
            // LicenseCategoryFragment reads this value once in onViewCreated; if the value is
            // still null at that point, its list comes out empty.
            viewModel.categoryLiveData.setValue(category);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Activity scope makes this the same instance that CustomSizeFragment and
        // LicenseCategoryFragment obtain, so selections made here are visible to them.
        viewModel = new ViewModelProvider(requireActivity(), new AppViewModelFactory()).get(LicenseViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_entry_select_hot, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // This is the dp_1 dimension in pixels. Spacings below are multiples of it: 8 units
        // between hot items and 10 between categories.
        int gap = getResources().getDimensionPixelSize(R.dimen.dp_1);

        binding = FragmentEntrySelectHotBinding.bind(view);

        hotAdapter = new HotLicenseAdapter(hotListener);
        GridLayoutManager hotLayoutManager = new GridLayoutManager(requireContext(), 3);
        binding.hotSizeList.setLayoutManager(hotLayoutManager);
        // The decoration's span count matches the layout manager's 3 columns; the category grid
        // below pairs 2 with 2.
        binding.hotSizeList.addItemDecoration(new GridSpacingDecoration(3, gap * 8));
        binding.hotSizeList.setAdapter(hotAdapter.listAdapter);
        // Each list is submitted once per view creation. Assigning a new list to the view model
        // field later does not reach this adapter.
        hotAdapter.listAdapter.submitList(viewModel.typeConfigs);


        sampleAdapter = new LicenseSampleAdapter(sampleListener);
        GridLayoutManager categoryLayoutManager = new GridLayoutManager(requireContext(), 2);
        binding.categoryList.setLayoutManager(categoryLayoutManager);
        binding.categoryList.addItemDecoration(new GridSpacingDecoration(2, gap * 10));
        binding.categoryList.setAdapter(sampleAdapter.listAdapter);
        sampleAdapter.listAdapter.submitList(viewModel.categories);
    }
}
