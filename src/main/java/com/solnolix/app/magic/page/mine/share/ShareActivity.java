/*
 * Builds the invite screen for the signed-in user. It encodes a share token from the cached user's
 * uid, name and avatar, and wires the two share buttons. It also shows an invite list whose load
 * state follows the view model's stateData. With no cached user it prompts a login, opens
 * LoginActivity and closes itself. Back presses go first to any BackPressHandler fragment in
 * fragment_container.
 */
package com.solnolix.app.magic.page.mine.share;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.app.base_lib.bo.login.UserInfo;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.ShareToken;
import com.solnolix.app.magic.databinding.ActivityShareBinding;
import com.solnolix.app.magic.page.mine.login.LoginActivity;

import app.decoration.BackPressHandler;
import invite.list.InviteListAdapter;
import base.CoinRecordPage;
import app.state.LoadState;
import app.share.ShareClickListener;
import app.share.ShareViewModel;
import app.util.Logger;
import app.util.LoggerFactory;
import app.util.ToolbarUtils;

public class ShareActivity extends CoinRecordPage<ActivityShareBinding, ShareViewModel> {
    public ClipboardManager clipboardManager;
    public String shareToken;
    public InviteListAdapter adapter;
    public final Logger logger = LoggerFactory.create("ShareActivity").unmute();

    @Override
    public void observeData() {
        // Each state change is posted to the list view's queue. The adapter::setLoadState
        // reference is evaluated only when that runnable runs, so initView must have created
        // adapter by then.
        viewModel.stateData.observe(this, (LoadState state) ->
                binding.inviteList.post(() ->
                        CoinRecordPage.handleLoadState(state, adapter::setLoadState)));
    }

    @Override
    public void initView() {
        ToolbarUtils.setupToolbar(this, binding.toolBar, -1);

        // Both buttons share one listener type, told apart only by the second argument.
        binding.btnInvite.setOnClickListener(new ShareClickListener(this, 0));
        binding.btnInputInviteCode.setOnClickListener(new ShareClickListener(this, 1));

        // The listener gets this page so list items can reach it.
        adapter = new InviteListAdapter(new ShareActivityListener(this));
        binding.inviteList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.inviteList.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // A fragment that implements BackPressHandler gets the back press first. If it returns
        // true the press is consumed; otherwise the default back behaviour runs.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (f instanceof BackPressHandler) {
            if (((BackPressHandler) f).handleBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityShareBinding binding = ActivityShareBinding.inflate(getLayoutInflater());
        ShareViewModel vm = obtainViewModel(this, ShareViewModel.class);

        // Binding and view model are assigned before super.onCreate, so anything the base class
        // does there with these fields finds them set.
        this.binding = binding;
        this.viewModel = vm;
        super.onCreate(savedInstanceState);
        clipboardManager = getSystemService(ClipboardManager.class);

        UserInfo user = viewModel.userSource.getCachedUserInfo();
        // The uid falls back to 0 when no user is cached. In that case shareToken stays null and
        // the screen finishes straight away.
        viewModel.uid = user != null ? user.getUid() : 0L;
        if (user == null) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            LoginActivity.start(this);
            finish();
        } else {
            ShareToken token = ShareToken.create(user.getUid(), user.getName(), user.getAvatarUrl());
            shareToken = ShareToken.encode(token);
        }
    }

    /**
     * The invite list's listener: lets the list reach this screen and its view model.
     */
    public static class ShareActivityListener implements InviteListAdapter.InviteListener {
        /**
         * Stores the page passed at construction; initView passes the ShareActivity itself.
         */
        public final CoinRecordPage coinRecordPage;

        public ShareActivityListener(CoinRecordPage coinRecordPage) {
            this.coinRecordPage = coinRecordPage;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
