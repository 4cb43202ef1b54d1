/*
 * Form for creating or updating one address, backed by AddressEditViewModel. readIntent loads an
 * existing entry from the "address" extra only when the intent action is the update action, and
 * fills both the model and the fields. Text watchers copy each edit into the model and re-run
 * validate, and the region row opens a selector fragment whose choice comes back through
 * onRegionSelected. The save button hides the keyboard and posts PostedClickTask to the main
 * handler, and errorMessage changes are observed.
 */
package com.solnolix.app.magic.page.address.edit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.AddressWrap;
import com.solnolix.app.magic.bo.response.AddressInfo;
import com.solnolix.app.magic.databinding.ActivityAddressEditBinding;

import java.util.ArrayList;
import java.util.List;

import address.AddressEditFocusListener;
import address.AddressEditViewModel;
import base.CoinRecordPage;
import app.camera.LiveDataObserver;
import callback.PostedClickTask;
import app.base.BaseFragment;
import app.address.AddressRegionSelectorFragment;
import app.decoration.BackPressHandler;
import app.util.GsonHolder;
import app.util.LoggerFactory;
import app.util.ToolbarUtils;

public class AddressEditActivity extends CoinRecordPage<ActivityAddressEditBinding, AddressEditViewModel> implements AddressRegionSelectorFragment.OnRegionSelectedListener {
    public static final int DEFAULT_CODE;
    /**
     * inputMethodManager and handler are set in onCreate after super.onCreate; the click listeners
     * use both.
     */
    public InputMethodManager inputMethodManager;
    public Handler handler;

    {
        LoggerFactory.create("AddressEditActivity").unmute();
    }

    /**
     * Holds the four divider views; initView clears it before adding, so a second call does not
     * duplicate them.
     */
    public final List<View> fieldViews = new ArrayList();
    public final View.OnFocusChangeListener focusListener = new AddressEditFocusListener(this);
    /**
     * Each watcher stores the full current text in its model field and validates after every
     * change to that field, so validation sees each keystroke.
     */
    public final TextWatcher nameWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            int code = AddressEditActivity.DEFAULT_CODE;
            ((AddressEditViewModel) AddressEditActivity.this.viewModel).name = editable.toString();
            ((AddressEditViewModel) AddressEditActivity.this.viewModel).validate();
        }
    };
    public final TextWatcher phoneWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            int code = AddressEditActivity.DEFAULT_CODE;
            ((AddressEditViewModel) AddressEditActivity.this.viewModel).phone = editable.toString();
            ((AddressEditViewModel) AddressEditActivity.this.viewModel).validate();
        }
    };
    public final TextWatcher detailWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            int code = AddressEditActivity.DEFAULT_CODE;
            ((AddressEditViewModel) AddressEditActivity.this.viewModel).detail = editable.toString();
            ((AddressEditViewModel) AddressEditActivity.this.viewModel).validate();
        }
    };
    /**
     * Save click: the keyboard is hidden first, then PostedClickTask is posted so it runs on a
     * later main-looper turn rather than inside this click callback.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AddressEditActivity.this.inputMethodManager.hideSoftInputFromWindow(((ActivityAddressEditBinding) AddressEditActivity.this.binding).btnSave.getWindowToken(), 0);
            AddressEditActivity.this.handler.post(new PostedClickTask(AddressEditActivity.this));
        }
    };

    static {
        DEFAULT_CODE = 0;
    }

    /* A TextWatcher that only needs afterTextChanged to be implemented. */
    public abstract static class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    }

    @Override
    public void readIntent() {
        AddressWrap addressWrap;
        Intent intent = getIntent();
        // Only the update action carries an entry; any other action starts with a null
        // addressWrap, an empty form and the model fields left as they were.
        if ("com.solnolix.address.edit.update".equals(intent.getAction())) {
            addressWrap = GsonHolder.GSON.fromJson(intent.getStringExtra("address"), AddressWrap.class);
        } else {
            addressWrap = null;
        }
        AddressEditViewModel model = this.viewModel;
        model.addressWrap = addressWrap;
        AddressInfo addressInfo = addressWrap != null ? addressWrap.getData() : null;
        if (addressInfo != null) {
            // Copies each stored part into the model, so later validate calls see the existing
            // values even for fields the user does not touch.
            model.name = addressInfo.getName();
            model.phone = addressInfo.getPhone();
            model.province = addressInfo.getProvince();
            model.city = addressInfo.getCity();
            model.county = addressInfo.getCounty();
            model.detail = addressInfo.getDetail();
        }
        if (addressWrap != null) {
            addressInfo = addressWrap.getData();
        }
        // If the watchers from initView are already attached, these setText calls also write the
        // values back into the model and validate.
        if (addressInfo != null) {
            ((ActivityAddressEditBinding) this.binding).editorRecName.setText(addressInfo.getName());
            ((ActivityAddressEditBinding) this.binding).editorRecPhone.setText(addressInfo.getPhone());
            ((ActivityAddressEditBinding) this.binding).editorRecDetail.setText(addressInfo.getDetail());
            // The region row is filled only when province, city and county are all present;
            // otherwise it keeps its layout text while the model holds whatever parts were stored.
            if (!(addressInfo.getProvince() == null || addressInfo.getCity() == null || addressInfo.getCounty() == null)) {
                onRegionSelected(addressInfo.getProvince(), addressInfo.getCity(), addressInfo.getCounty());
            }
        }
    }

    @Override
    public void initView() {
        ToolbarUtils.setupToolbar(this, ((ActivityAddressEditBinding) this.binding).toolBar, -1);
        ((ActivityAddressEditBinding) this.binding).editorRecName.addTextChangedListener(this.nameWatcher);
        ((ActivityAddressEditBinding) this.binding).editorRecPhone.addTextChangedListener(this.phoneWatcher);
        ((ActivityAddressEditBinding) this.binding).editorRecDetail.addTextChangedListener(this.detailWatcher);
        ((ActivityAddressEditBinding) this.binding).editorRecName.setOnFocusChangeListener(this.focusListener);
        ((ActivityAddressEditBinding) this.binding).editorRecPhone.setOnFocusChangeListener(this.focusListener);
        ((ActivityAddressEditBinding) this.binding).editorRecDetail.setOnFocusChangeListener(this.focusListener);
        this.fieldViews.clear();
        this.fieldViews.add(((ActivityAddressEditBinding) this.binding).divider1);
        this.fieldViews.add(((ActivityAddressEditBinding) this.binding).divider2);
        this.fieldViews.add(((ActivityAddressEditBinding) this.binding).divider3);
        this.fieldViews.add(((ActivityAddressEditBinding) this.binding).divider4);
        ((ActivityAddressEditBinding) this.binding).editorRecRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressEditActivity.this.inputMethodManager.hideSoftInputFromWindow(((ActivityAddressEditBinding) AddressEditActivity.this.binding).root.getWindowToken(), 0);
                AddressEditViewModel model = AddressEditActivity.this.viewModel;
                String province = model.province;
                String city = model.city;
                String county = model.county;
                // Lower levels are dropped when a higher one is missing. With province set, city
                // null and county set, the selector gets a null county too; with province null,
                // both city and county go as null.
                if (province == null) {
                    county = null;
                    city = null;
                } else if (city == null) {
                    county = null;
                }
                int code = AddressRegionSelectorFragment.INITIAL_TAB;
                Bundle bundle = new Bundle();
                bundle.putString("province", province);
                bundle.putString("city", city);
                bundle.putString("county", county);
                // The selector is added on top of page_root under the tag "selector" rather than
                // replacing the form, and it reports back through onRegionSelected; onBackPressed
                // lets it handle back first.
                BaseFragment selector = new AddressRegionSelectorFragment();
                selector.setup(R.layout.fragment_address_region_selector, bundle);
                FragmentManager fragmentManager = AddressEditActivity.this.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.page_root, selector, "selector");
                transaction.commit();
            }
        });
    }

    @Override
    public void observeData() {
        AddressEditViewModel model = this.viewModel;
        LiveDataObserver liveDataObserver = new LiveDataObserver(this);
        // errorMessage changes go to a LiveDataObserver bound to this activity.
        model.errorMessage.observe(this, liveDataObserver);
    }

    @Override
    public void onRegionSelected(String province, String city, String county) {
        AddressEditViewModel model = this.viewModel;
        model.province = province;
        model.city = city;
        model.county = county;
        model.validate();
        ((ActivityAddressEditBinding) this.binding).editorRecRegion.setText(String.format("%s %s %s", province, city, county));
        ((ActivityAddressEditBinding) this.binding).editorRecRegion.setTextColor(-11250604);
    }

    @Override
    public void onBackPressed() {
        // An added fragment in page_root, such as the region selector, handles back first if it
        // implements BackPressHandler and returns true.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.page_root);
        if (!(fragment instanceof BackPressHandler) || !((BackPressHandler) fragment).handleBackPressed()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Binding and view model are set before super.onCreate; the keyboard service and
        // main-looper handler are set only after it.
        ActivityAddressEditBinding flater = ActivityAddressEditBinding.inflate(getLayoutInflater());
        AddressEditViewModel created = CoinRecordPage.createViewModel(this, AddressEditViewModel.class);
        this.binding = flater;
        this.viewModel = created;
        super.onCreate(bundle);
        this.inputMethodManager = getSystemService(InputMethodManager.class);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The matching item goes through onBackPressed rather than finish, so an open selector can
        // consume it first.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
