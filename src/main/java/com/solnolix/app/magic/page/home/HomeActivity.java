/*
 * Builds the home screen from its binding, creates the HomeViewModel that the tabs share, and ties
 * a two-page ViewPager2 to the bottom navigation menu. Swiping is turned off, so pages change only
 * through menu selection. The pager's page callback then checks the matching menu item and copies
 * its title into the toolbar, keeping menu, pager and title in step.
 */
package com.solnolix.app.magic.page.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.ActivityHomeBinding;

import app.entry.EntryFragment;
import app.util.StatusBarUtils;
import app.viewmodel.AppViewModelFactory;
import home.viewmodel.HomeViewModel;

/**
 * The main screen: the start tab with the feature entries and the user-center tab, switched by the
 * bottom navigation.
 */
public class HomeActivity extends AppCompatActivity {
    public ActivityHomeBinding binding;
    /**
     * UserCenterFragment reads this field directly when its view is created.
     */
    public HomeViewModel viewModel;

    /**
     * Opens Home, or brings the running one back to the front with the screens above it closed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing Home instance and hands it the intent,
        // instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolBar);
        StatusBarUtils.setDarkStatusBar(this, true);
        // Set before the pager adapter exists, because the tabs read this field when their views
        // are created.
        viewModel = new ViewModelProvider(this, new AppViewModelFactory(getApplication())).get(HomeViewModel.class);

        binding.navigation.inflateMenu(R.menu.datahome_home_navigation);
        binding.navigationPager.setUserInputEnabled(false);
        binding.navigationPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the entries tab and any other position is the user center; with a
                // count of two, only 0 and 1 occur.
                return position == 0 ? new EntryFragment() : new UserCenterFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        binding.navigation.setOnItemSelectedListener(item -> {
            // Any menu item other than home_nav_start maps to page 1. Passing false jumps without
            // animation, and returning true marks the item as selected.
            binding.navigationPager.setCurrentItem(item.getItemId() == R.id.home_nav_start ? 0 : 1, false);
            return true;
        });
        binding.navigationPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Uses the page position as the menu index, so menu item 0 must belong to page 0
                // and item 1 to page 1.
                binding.navigation.getMenu().getItem(position).setChecked(true);
                binding.toolBar.setTitle(binding.navigation.getMenu().getItem(position).getTitle());
            }
        });
    }
}
