/*
 * Hosts the entry-selection screen. It builds its view binding and LicenseViewModel before handing
 * creation to CoinRecordPage, watches two LiveData streams from that view model, and shows a
 * HotLicenseFragment in the page_root container, or a CustomSizeFragment when the launching intent
 * asks for one. Callers open it through start, which packs the custom flag, the next action, the
 * query key and an extra bundle into the intent. Back presses go first to the fragment in
 * page_root, which can consume them.
 */
package com.solnolix.app.magic.page.entry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.ActivitySelectEntryBinding;

import base.CoinRecordPage;

import license.ui.CustomSizeFragment;
import license.ui.HotLicenseFragment;

import app.preview.ResultConsumer;
import app.camera.LiveDataObserver;
import app.decoration.BackPressHandler;
import app.license.LicenseViewModel;
import app.license.SwitchObserver;
import app.util.LoggerFactory;
import app.util.Logger;
import app.util.ToolbarUtils;

public class SelectEntryActivity extends CoinRecordPage<ActivitySelectEntryBinding, LicenseViewModel> {

    public final Logger logger = LoggerFactory.create("SelectEntryActivity").unmute();

    @Override
    public void observeViewModel() {
        // Both observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        this.viewModel.categoryLiveData.observe(this, new LiveDataObserver(this));
        LicenseViewModel viewModel = this.viewModel;
        viewModel.typeConfigLiveData.observe(this, new SwitchObserver(viewModel,
                new ResultConsumer(this)));
    }

    @Override
    public void initFragments() {
        ToolbarUtils.setupToolbar(this, ((ActivitySelectEntryBinding) this.binding).toolBar, -1);

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction =
                fragmentManager.beginTransaction();

        // The hot fragment gets an empty argument bundle and the tag "hot_entry", which
        // findFragmentByTag can use to look it up later.
        Fragment hotFragment = new HotLicenseFragment();
        Bundle bundle = new Bundle();
        hotFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.page_root, hotFragment, "hot_entry");

        fragmentTransaction.commit();
    }

    @Override
    public void addCustomEntryFragment() {
        Intent intent = getIntent();
        // The flag defaults to false. An intent not built by start, or built with addCustom false,
        // leaves page_root untouched.
        boolean customAdded = intent.getBooleanExtra("custom", false);
        if (customAdded) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();

            Fragment tabFragment = new CustomSizeFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFirst", true);
            tabFragment.setArguments(bundle);
            // This uses the same page_root container as initFragments, so whichever replace is
            // committed last decides which fragment is shown.
            fragmentTransaction.replace(R.id.page_root, tabFragment, "custom");

            fragmentTransaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment HolderFragment = this.getSupportFragmentManager().findFragmentById(R.id.page_root);
        // The fragment is asked only when it implements BackPressHandler. A true return means it
        // consumed the press and the activity stays open; otherwise the default back behaviour
        // runs.
        if (HolderFragment instanceof BackPressHandler &&
                ((BackPressHandler) HolderFragment).handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ActivitySelectEntryBinding binding = ActivitySelectEntryBinding.inflate(getLayoutInflater());
        LicenseViewModel viewModel = CoinRecordPage.createViewModel(this, LicenseViewModel.class);
        // The fields are assigned before super.onCreate, so code run by the base class during
        // creation finds the binding and view model already set.
        this.binding = binding;
        this.viewModel = viewModel;
        super.onCreate(bundle);
    }

    public static void start(Activity activity, boolean addCustom, String nextAction, String queryID, Bundle bundle) {
        Intent intent = new Intent(activity, SelectEntryActivity.class);
        intent.setAction("com.solnolix.SelectEntryActivity.select.and.next");
        Bundle extraBundle = new Bundle();
        extraBundle.putBoolean("custom", addCustom);
        extraBundle.putString("nextAction", nextAction);
        // The query ID is stored under the key "entryKey" and the caller's bundle under "other".
        extraBundle.putString("entryKey", queryID);
        extraBundle.putBundle("other", bundle);
        intent.putExtras(extraBundle);
        activity.startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow goes through onBackPressed rather than finish, so a fragment
            // in page_root can intercept it as well.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final int defaultCode = 0;
}
