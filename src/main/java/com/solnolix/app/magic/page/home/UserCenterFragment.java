/*
 * Shows the account from the activity's shared HomeViewModel and routes taps on the header and
 * menu rows to other screens. The fragment is the click listener for all ten entry views and
 * branches on the view id. The login state is read again on every tap, and only the refresh button
 * and the avatar or name send a signed-out user to login. A RESULT_OK return from the coin mall
 * reloads the user info, as the refresh button does.
 */
package com.solnolix.app.magic.page.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.solnolix.app.base_lib.bo.login.UserInfo;
import com.solnolix.app.base_lib.server.service.LoginService;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.FragmentHomeUserCenterBinding;
import com.solnolix.app.magic.page.address.display.AddressDisplayActivity;
import com.solnolix.app.magic.page.mine.about.AboutActivity;
import com.solnolix.app.magic.page.mine.coin.mall.CoinMallActivity;
import com.solnolix.app.magic.page.mine.coin.record.CoinRecordActivity;
import com.solnolix.app.magic.page.mine.customer.CustomerServiceActivity;
import com.solnolix.app.magic.page.mine.login.LoginActivity;
import com.solnolix.app.magic.page.mine.qa.CustomerQAActivity;
import com.solnolix.app.magic.page.mine.user.UserInfoActivity;
import com.solnolix.app.magic.page.order.OrderListActivity;

import home.viewmodel.HomeViewModel;

/**
 * The user-center tab of Home: the account (login, refresh, account info, coins) and the entries
 * to the user's own pages.
 */
public class UserCenterFragment extends Fragment implements View.OnClickListener {
    /**
     * Request code of the coin mall, checked in onActivityResult to pick out its result.
     */
    private static final int COIN_MALL = 1;
    public FragmentHomeUserCenterBinding binding;
    public HomeViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = FragmentHomeUserCenterBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The cast ties this fragment to HomeActivity, whose view model must already be set;
        // sharing it gives the header the same account data as the activity.
        viewModel = ((HomeActivity) requireActivity()).viewModel;
        View[] entries = {binding.btnRefreshLogin, binding.userAvatar, binding.userName, binding.userCoinLayout,
                binding.line1Col1, binding.line1Col2, binding.line1Col3, binding.line2, binding.line3, binding.line4};
        for (View entry : entries) {
            entry.setOnClickListener(this);
        }
        // Bound to the view lifecycle, so updates stop once the view is destroyed and the binding
        // is not touched after that.
        viewModel.userInfo.observe(getViewLifecycleOwner(), this::showUser);
    }

    public void showUser(UserInfo user) {
        // A null user means signed out: the login prompt text, a coin count of 0 and the default
        // avatar are shown.
        binding.userName.setText(user == null ? getString(R.string.home_user_login) : user.getName());
        binding.userCoinValue.setText(user == null ? "0" : String.valueOf(user.getCoinCount()));
        // For a null model Glide shows the error drawable, here the same default avatar.
        Glide.with(this).load(user == null ? null : user.getAvatarUrl())
                .placeholder(R.drawable.avatar_default)
                .error(R.drawable.avatar_default)
                .into(binding.userAvatar);
    }

    @Override
    public void onClick(View v) {
        Activity activity = requireActivity();
        // Read on every tap, so a login finished on another screen takes effect without rebuilding
        // the fragment.
        boolean login = LoginService.InstanceHolder.INSTANCE.isTokenValid();
        int id = v.getId();
        if (id == R.id.btn_refresh_login) {
            // logged in: reload the account; logged out: sign in
            if (login) {
                // Both callbacks are empty, so the outcome is ignored here and the subscription is
                // not kept.
                viewModel.loadUserInfo().subscribe(user -> { }, error -> { });
            } else {
                LoginActivity.start(activity);
            }
        } else if (id == R.id.user_avatar || id == R.id.user_name) {
            if (login) {
                open(activity, UserInfoActivity.class);
            } else {
                LoginActivity.start(activity);
            }
        } else if (id == R.id.user_coin_layout) {
            // Coin records open without a login check, unlike the account entries.
            open(activity, CoinRecordActivity.class);
        } else if (id == R.id.line_1_col_1) {
            // a purchase ends the mall with RESULT_OK: the coins are reloaded then
            startActivityForResult(new Intent(activity, CoinMallActivity.class), COIN_MALL);
        } else if (id == R.id.line_1_col_2) {
            open(activity, OrderListActivity.class);
        } else if (id == R.id.line_1_col_3) {
            open(activity, AddressDisplayActivity.class);
        } else if (id == R.id.line_2) {
            open(activity, CustomerQAActivity.class);
        } else if (id == R.id.line_3) {
            open(activity, CustomerServiceActivity.class);
        } else if (id == R.id.line_4) {
            open(activity, AboutActivity.class);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the mall's request code with RESULT_OK reloads; a cancelled mall or any other
        // request leaves the coins as shown.
        if (requestCode == COIN_MALL && resultCode == Activity.RESULT_OK) {
            viewModel.loadUserInfo().subscribe(user -> { }, error -> { });
        }
    }

    /**
     * Starts the given screen with an explicit intent that carries no extras.
     */
    private static void open(Activity activity, Class<? extends Activity> page) {
        activity.startActivity(new Intent(activity, page));
    }
}
