/*
 * Shows the saved address list and lets the user edit, delete or copy entries. onCreate reads JSON
 * strings from the store's preferences set under "ddlist", sorts them with AddressWrap.sorter and
 * puts them into the view model's addresses LiveData, which observeData watches. Edit opens
 * AddressEditActivity with request 1001, and onActivityResult merges the returned entry by
 * createTime. Delete and edit results both write the full list through store.saveAll before
 * posting it, so storage and screen stay in step.
 */
package com.solnolix.app.magic.page.address.display;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.AddressWrap;
import com.solnolix.app.magic.bo.response.AddressInfo;
import com.solnolix.app.magic.databinding.ActivityAdressDisplayBinding;
import com.solnolix.app.magic.page.address.edit.AddressEditActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import addressdisplay.AddressDisplayViewModel;
import app.click.ClickDispatcher;
import addressitem.AddressItemHolder;
import app.address2.AddressAdapter;
import base.CoinRecordPage;
import app.camera.LiveDataObserver;
import store.AddressStore;
import app.decoration.BackPressHandler;
import app.decoration.DividerDecoration;
import app.util.GsonHolder;
import app.util.Logger;
import app.util.LoggerFactory;
import app.util.ToolbarUtils;

public class AddressDisplayActivity extends CoinRecordPage<ActivityAdressDisplayBinding, AddressDisplayViewModel> implements AddressItemHolder.ActionListener {
    public static final int DEFAULT_CODE;
    public AddressAdapter adapter;
    public ClipboardManager clipboardManager;
    public final Logger logger = LoggerFactory.create("AddressDisplayActivity").unmute();
    /**
     * Read from the "selectMode" extra in readIntent; false when the extra is absent.
     */
    public boolean selectMode = false;
    /**
     * Built at field init and handed to the adapter in initView, so rows call back into this
     * activity through it.
     */
    public final AddressAdapter.AddressListener itemListener = new AddressItemListener(this);

    /**
     * The address list's listener: lets its rows and menus reach this screen.
     */
    public static class AddressItemListener implements AddressAdapter.AddressListener {
        public final AddressDisplayActivity activity;

        public AddressItemListener(AddressDisplayActivity activity) {
            this.activity = activity;
        }
    }

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public void readIntent() {
        this.selectMode = getIntent().getBooleanExtra("selectMode", false);
    }

    @Override
    public void initView() {
        // Scales the decorations off one dp_1 pixel size: the divider is half of it rounded, the
        // side padding fifteen times it. Example: 3 px gives a 2 px divider (round of 1.5) and 45
        // px of padding on each side.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.dp_1);
        ToolbarUtils.setupToolbar(this, ((ActivityAdressDisplayBinding) this.binding).toolBar, -1);
        ((ActivityAdressDisplayBinding) this.binding).btnCreate.setOnClickListener(new ClickDispatcher(this));
        this.adapter = new AddressAdapter(this.itemListener);
        float size = (float) dimensionPixelSize;
        DividerDecoration dividerDecoration = new DividerDecoration(Math.round(size * 0.5f));
        dividerDecoration.setDivider(Math.round(size * 0.5f), getColor(R.color.page_gray));
        int padding = dimensionPixelSize * 15;
        dividerDecoration.rightPadding = padding;
        dividerDecoration.leftPadding = padding;
        ((ActivityAdressDisplayBinding) this.binding).addressList.addItemDecoration(dividerDecoration);
        ((ActivityAdressDisplayBinding) this.binding).addressList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((ActivityAdressDisplayBinding) this.binding).addressList.setAdapter(this.adapter.recyclerAdapter);
    }

    @Override
    public void observeData() {
        AddressDisplayViewModel model = this.viewModel;
        // Each change to addresses goes to a LiveDataObserver bound to this activity, and
        // observation follows the activity's lifecycle.
        LiveDataObserver liveDataObserver = new LiveDataObserver(this);
        model.addresses.observe(this, liveDataObserver);
    }

    @Override
    public void onBackPressed() {
        // A fragment shown in dialog_container gets the back press first if it implements
        // BackPressHandler; only when it is absent or returns false does the default dispatcher
        // handle it.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.dialog_container);
        if (!(fragment instanceof BackPressHandler) || !((BackPressHandler) fragment).handleBackPressed()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Binding and view model are assigned before super.onCreate, while the store and the first
        // list load come after it, so model.store is unset for anything run inside super.onCreate.
        ActivityAdressDisplayBinding inflate = ActivityAdressDisplayBinding.inflate(getLayoutInflater());
        AddressDisplayViewModel created = CoinRecordPage.createViewModel(this, AddressDisplayViewModel.class);
        this.binding = inflate;
        this.viewModel = created;
        super.onCreate(bundle);
        this.clipboardManager = (ClipboardManager) getSystemService("clipboard");
        AddressDisplayViewModel model = this.viewModel;
        Objects.requireNonNull(model);
        model.store = new AddressStore(this);
        MutableLiveData<List<AddressWrap>> addresses = model.addresses;
        AddressStore store = model.store;
        // Each saved address is one JSON string in a preference string set, and an absent set
        // yields an empty list. Because it is a set, identical strings occur once and have no
        // order, so the sort below fixes the display order.
        Set<String> mStringSet = store.preferences.getStringSet("ddlist", new HashSet());
        ArrayList arrayList = new ArrayList();
        for (String str : mStringSet) {
            AddressWrap addressWrap = GsonHolder.GSON.fromJson(str, AddressWrap.class);
            // Strings that parse to null are skipped.
            if (addressWrap != null) {
                arrayList.add(addressWrap);
            }
        }
        Collections.sort(arrayList, AddressWrap.sorter);
        addresses.setValue(arrayList);
    }

    @Override
    public void editAddress(AddressWrap addressWrap) {
        Intent intent = new Intent(this, AddressEditActivity.class);
        intent.setAction("com.solnolix.address.edit.update");
        intent.putExtra("address", GsonHolder.GSON.toJson(addressWrap));
        startActivityForResult(intent, 1001);
    }

    @Override
    public void deleteAddress(AddressWrap addressWrap) {
        AddressDisplayViewModel model = this.viewModel;
        List<AddressWrap> list = model.addresses.getValue();
        // A list not yet loaded counts as empty, so deleting then saves an empty list.
        if (list == null) {
            list = new ArrayList<>();
        }
        ArrayList<AddressWrap> arrayList = new ArrayList();
        for (AddressWrap item : list) {
            // createTime is the identity key: every entry with the same createTime as the target
            // is dropped, and the filtered copy is saved before it is posted.
            if (item.getCreateTime() != addressWrap.getCreateTime()) {
                arrayList.add(item);
            }
        }
        model.store.saveAll(arrayList);
        model.addresses.setValue(arrayList);
    }

    @Override
    public void copyAddress(AddressWrap addressWrap) {
        AddressInfo data = addressWrap.getData();
        // Builds three lines (name, phone, and region with detail), each prefixed by a string
        // resource, joined with CRLF. The clip label is the name; a null name becomes the text
        // "null" through StringBuilder.
        ArrayList arrayList = new ArrayList();
        arrayList.add(String.format("%s%s", getString(R.string.tip_rec_name), data.getName()));
        arrayList.add(String.format("%s%s", getString(R.string.tip_rec_phone), data.getPhone()));
        arrayList.add(String.format("%s%s %s %s %s", getString(R.string.tip_rec_detail), data.getProvince(), data.getCity(), data.getCounty(), data.getDetail()));
        String join = TextUtils.join("\r\n", arrayList);
        StringBuilder label = new StringBuilder("");
        label.append(data.getName());
        this.clipboardManager.setPrimaryClip(ClipData.newPlainText(label.toString(), join));
        // Shows a short toast once the clip is set.
        Toast.makeText(this, "已复制到剪贴板", 0).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 1001 with result code -1 and a data intent is handled; anything else leaves
        // the list unchanged.
        if (resultCode == -1 && requestCode == 1001 && intent != null) {
            AddressWrap addressWrap = GsonHolder.GSON.fromJson(intent.getStringExtra("address"), AddressWrap.class);
            if (addressWrap != null) {
                AddressDisplayViewModel model = this.viewModel;
                List<AddressWrap> list = model.addresses.getValue();
                if (list == null) {
                    list = new ArrayList<>();
                }
                ArrayList<AddressWrap> arrayList = new ArrayList<>();
                // The old copy, matched by createTime, is removed and the returned one is inserted
                // at the front. Collections.sort is stable, so among entries the sorter ranks
                // equal, the edited one stays first. The result is saved, then posted.
                for (AddressWrap item : list) {
                    if (item.getCreateTime() != addressWrap.getCreateTime()) {
                        arrayList.add(item);
                    }
                }
                arrayList.add(0, addressWrap);
                Collections.sort(arrayList, AddressWrap.sorter);
                model.store.saveAll(arrayList);
                model.addresses.setValue(arrayList);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the item with this ID finishes the activity; all others go to the superclass.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
