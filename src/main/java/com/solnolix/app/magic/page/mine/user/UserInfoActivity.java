/*
 * Shows the account-info screen. The binding and view model are set before the base onCreate runs.
 * userData changes go to a LiveDataObserver, pull-to-refresh to an AccountAction, and the exit row
 * to a ClickDispatcher. The toolbar menu adds an "other operations" item that opens a tip
 * explaining that account changes or deletion go through customer service.
 */
package com.solnolix.app.magic.page.mine.user;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.ActivityAccountInfoBinding;

import account.AccountAction;
import app.user.UserInfoViewModel;
import app.camera.LiveDataObserver;
import app.click.ClickDispatcher;
import app.loading.TipDialog;
import base.CoinRecordPage;
import app.util.StatusBarUtils;
import app.util.ToolbarUtils;

public class UserInfoActivity extends CoinRecordPage<ActivityAccountInfoBinding, UserInfoViewModel> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityAccountInfoBinding binding = ActivityAccountInfoBinding.inflate(getLayoutInflater());
        UserInfoViewModel vm = obtainViewModel(this, UserInfoViewModel.class);

        // Both fields must be set before super.onCreate so base-class setup sees them.
        this.binding = binding;
        this.viewModel = vm;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void observeData() {
        viewModel.userData.observe(this, new LiveDataObserver(this));
    }

    @Override
    public void initView() {
        // The toolbar gets the primary colour and the status bar is switched to its dark style to
        // match.
        ToolbarUtils.setupToolbar(this, binding.toolBar, getColor(R.color.primary_color));
        StatusBarUtils.setDarkStatusBar(this, true);
        binding.refreshLayout.setOnRefreshListener(new AccountAction(this, 0));
        binding.exitLayout.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_user_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.account_opt_other) {
            // After showing the tip, control still falls through to the superclass result instead
            // of returning true.
            TipDialog.createTip("其他操作", "如需修改账户信息、注销（删除）账户等，请联系客服，我们将在7个工作日内为您处理。")
                    .show(getSupportFragmentManager(), "TipDialog");
        }
        return super.onOptionsItemSelected(item);
    }
}
