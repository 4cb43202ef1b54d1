/*
 * Lists, one per row, the size configs of the category currently held in the shared
 * LicenseViewModel. Tapping a row publishes its config through typeConfigLiveData. Pressing back
 * clears categoryLiveData and consumes the press. The category is read only once, when the view is
 * created.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.LicenseCategoryAdapter;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.FragmentEntrySelectCategoryBinding;
import com.solnolix.app.magic.server.entity.LicenseCategory;
import com.solnolix.app.magic.server.entity.LicenseTypeConfig;
import app.decoration.BackPressHandler;
import app.decoration.DividerDecoration;
import app.license.LicenseViewModel;
import app.viewmodel.AppViewModelFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择照相的类型
 */
public class LicenseCategoryFragment extends Fragment implements BackPressHandler {
    public LicenseViewModel viewModel;
    public FragmentEntrySelectCategoryBinding binding;
    public LicenseCategoryAdapter adapter;

    /**
     * 分类项被点击
     */
    public final LicenseCategoryAdapter.OnCategoryClickListener listener = new LicenseCategoryAdapter.OnCategoryClickListener() {

        @Override
        public void onCategoryClick(LicenseTypeConfig config) {
            // This targets the same LiveData as HotLicenseFragment's hot click, so observers
            // cannot tell which screen made the choice.
            viewModel.typeConfigLiveData.setValue(config);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Activity scope lets this fragment see the category that HotLicenseFragment stored.
        viewModel = new ViewModelProvider(requireActivity(), new AppViewModelFactory()).get(LicenseViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_license_category, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        int gap = getResources().getDimensionPixelSize(R.dimen.dp_1);
        binding = FragmentEntrySelectCategoryBinding.bind(view);

        adapter = new LicenseCategoryAdapter(listener);
        binding.categoryEntryList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // Ten dp_1 units go between rows and are also applied above the first row and below the
        // last, so both ends get the same margin.
        int space = gap * 10;
        DividerDecoration divider = new DividerDecoration(space);
        divider.firstItemTop = space;
        divider.lastItemBottom = space;
        binding.categoryEntryList.addItemDecoration(divider);
        binding.categoryEntryList.setAdapter(adapter.listAdapter);

        final List<LicenseTypeConfig> typeConfigs;
        // A null category, null items or an empty item list all fall back to a new empty list, so
        // submitList always gets a non-null list.
        LicenseCategory category = viewModel.categoryLiveData.getValue();
        if (category == null) {
            typeConfigs = new ArrayList<>();

        } else {
            List<LicenseTypeConfig> configs = category.getCategoryItems();
            if (configs == null || configs.size() <= 0) {
                typeConfigs = new ArrayList<>();
            } else {
                typeConfigs = configs;
            }
        }

        adapter.listAdapter.submitList(typeConfigs);
    }

    @Override
    public boolean handleBackPressed() {
        // Clearing the category is the only reaction here. Unlike CustomSizeFragment, this always
        // returns true, so every back press is reported as handled.
        viewModel.categoryLiveData.setValue(null);
        return true;
    }
}
