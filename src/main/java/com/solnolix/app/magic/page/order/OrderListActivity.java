/*
 * Shows a paged list of orders for the category named in the launching intent. The activity builds
 * its view model through AppViewModelFactory and wires the list adapter to ActivityRef callbacks.
 * The adapter observes load state, and the activity observes the order data. When the intent's
 * category differs from the one held in the view model, any running load is cancelled and paging
 * starts over.
 */
package com.solnolix.app.magic.page.order;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.ActivityOrderListBinding;

import java.util.ArrayList;

import base.BaseActivity;
import app.camera.LiveDataObserver;
import app.decoration.InsetDividerDecoration;
import app.viewmodel.AppViewModelFactory;
import app.order.OrderListCallbacks;
import app.state.LoadState;
import o7.OrderListAdapter;
import orders.OrderListViewModel;
import io.reactivex.rxjava3.functions.Cancellable;
import app.util.LoggerFactory;
import app.util.ToolbarUtils;

public class OrderListActivity extends BaseActivity {
    public ActivityOrderListBinding binding;
    public OrderListAdapter adapter;
    public ClipboardManager clipboardManager;
    public final OrderListCallbacks callback;
    public OrderListViewModel viewModel;
    public Handler handler;

    public OrderListActivity() {
        LoggerFactory.create("OrderListActivity");
        // The callback is created in the constructor, so it already exists when onCreate hands it
        // to the adapter.
        callback = new ActivityRef(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clipboardManager = getSystemService(ClipboardManager.class);
        binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this, new AppViewModelFactory()).get(OrderListViewModel.class);
        handler = new Handler(getMainLooper());

        ToolbarUtils.setupToolbar(this, binding.toolBar, getColor(R.color.white));

        int px1 = getResources().getDimensionPixelSize(R.dimen.dp_1);
        adapter = new OrderListAdapter(callback);
        binding.orderList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The third inset is 15 dp in pixels, computed from the one-dp size above.
        InsetDividerDecoration divider = new InsetDividerDecoration(0, 0, px1 * 15);
        divider.trailingCount = 2;
        binding.orderList.addItemDecoration(divider);
        binding.orderList.setAdapter(adapter);

        // Observers are registered before the category check. The emptied list and loadSuccess
        // state set below therefore reach them once the activity is started.
        viewModel.stateData.observe(this, new LiveDataObserver(adapter));
        viewModel.orderData.observe(this, new LiveDataObserver(this));

        Intent intent = getIntent();
        String categoryName = intent.getStringExtra("categoryName");
        // A view model kept across a rotation still holds the same category, so its loaded list is
        // kept. A null extra against a null category also counts as unchanged and triggers no
        // reset.
        if (TextUtils.equals(categoryName, viewModel.categoryName)) {
            viewModel.logger.debug("category not changed");
        } else {
            // a new category cancels the running load and resets paging
            Cancellable loadTask = viewModel.loadTask;
            if (loadTask != null) {
                // A failing cancel is swallowed so the reset below still happens.
                try { loadTask.cancel(); } catch (Throwable ignored) { }
            }
            viewModel.categoryName = categoryName;
            // Clearing the cursor and setting page to 0 makes the next load start from the first
            // page.
            viewModel.pageCursor = null;
            viewModel.page = 0;
            viewModel.orderData.setValue(new ArrayList<>());
            viewModel.stateData.setValue(LoadState.loadSuccess);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes directly rather than going through onBackPressed.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
