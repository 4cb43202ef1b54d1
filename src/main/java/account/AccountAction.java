/*
 * Refreshes the account data when the user pulls the account page down, and stops the refresh
 * spinner once the refresh ends.
 */
package account;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnolix.app.magic.page.mine.user.UserInfoActivity;

/**
 * Actions of the account page; kind 0 is the pull-to-refresh of the account data.
 */
public final class AccountAction implements SwipeRefreshLayout.OnRefreshListener {
    public final UserInfoActivity activity;
    public final int kind;

    public AccountAction(UserInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        // doFinally runs after success, error or disposal, so the spinner stops in each case. The
        // empty error consumer keeps a failed refresh from reaching the Rx global error handler.
        activity.viewModel.refresh()
                .doFinally(() -> activity.binding.refreshLayout.setRefreshing(false))
                .subscribe(user -> { }, error -> { });
    }
}
