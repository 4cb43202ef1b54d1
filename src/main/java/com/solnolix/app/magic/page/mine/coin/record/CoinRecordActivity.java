/*
 * Shows the coin record list in a vertical RecyclerView with dividers. onCreate fills binding and
 * viewModel before the base onCreate. initView builds a CoinRecordAdapter around the itemListener
 * host. observeData then pushes every load-state change from the view model into that adapter,
 * attaching a copy of the records only after a successful or complete load.
 */
package com.solnolix.app.magic.page.mine.coin.record;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.ActivityCoinRecordBinding;

import base.CoinRecordPage;
import app.state.LoadState;
import coinrecord.CoinRecordViewModel;
import app.decoration.DividerDecoration;
import app.page.coin.CoinRecordAdapter;
import app.util.ToolbarUtils;

import java.util.ArrayList;

public class CoinRecordActivity
        extends CoinRecordPage<ActivityCoinRecordBinding, CoinRecordViewModel> {
    public static final int defaultCode = 0x0;

    public CoinRecordAdapter adapter;

    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final ActivityCoinRecordBinding cb = ActivityCoinRecordBinding.inflate(getLayoutInflater());
        // Assigned ahead of super.onCreate; initView reads binding and observeData reads
        // viewModel.
        final CoinRecordViewModel vm = CoinRecordPage.obtainViewModel(this, CoinRecordViewModel.class);
        /// init
        binding = cb;
        viewModel = vm;

        handler = new Handler();

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

        ToolbarUtils.setupToolbar(this, binding.toolBar, -1);

        this.adapter = new CoinRecordAdapter(itemListener);
        final LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recordList.setLayoutManager(llm);

        // The divider thickness is the one-dp dimension converted to pixels.
        int divWidth = getResources().getDimensionPixelSize(R.dimen.dp_1);
        DividerDecoration itemDecoration = new DividerDecoration(divWidth);
        binding.recordList.addItemDecoration(itemDecoration);
        binding.recordList.setAdapter(adapter);
    }

    /**
     * Field initializers run when the activity is constructed, so this host exists before initView
     * hands it to the adapter, even though it is declared below initView.
     */
    public final CoinRecordAdapter.RecordAdapterHost itemListener = new PagingHost(this);

    /**
     * The adapter's host: lets the list reach this screen (its view model and list view).
     */
    public static class PagingHost implements CoinRecordAdapter.RecordAdapterHost {
        /**
         * Holds the activity itself, so the adapter can reach the screen for as long as it keeps
         * this host.
         */
        public final CoinRecordActivity activity;

        public PagingHost(CoinRecordActivity activity) {
            this.activity = activity;
        }
    }

    ///////////////////////////////////////////

    @Override
    public void observeData() {

        viewModel.loadState.observe(this, new Observer<LoadState>() {
            @Override
            public void onChanged(LoadState loadState) {
                // records are only handed over once loading has finished
                ArrayList data = null;
                // Any other state is passed along with null data, so the adapter sees every
                // transition but gets records only on success or completion.
                if (LoadState.loadSuccess.equals(loadState) ||
                        LoadState.loadComplete.equals(loadState)) {
                    // A new ArrayList copy, so later additions to viewModel.records do not change
                    // the list the adapter was given.
                    data = new ArrayList<>(viewModel.records);
                }
                adapter.updateRecords(loadState, data);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Up navigation finishes this screen directly instead of going through onBackPressed.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
