/*
 * Dispatches clicks on the WeChat login screen using an action code fixed at construction. Codes 0
 * to 2 pass wx, phoneVLocal or ali to the fragment. Any other code switches the shared view model
 * to phone-code login.
 */
package app.login.phone;

import android.view.View;

import com.solnolix.app.magic.page.mine.login.LoginType;

public final class WxLoginClickListener implements View.OnClickListener {
    public final int action;
    public final WxLoginFragment fragment;

    public WxLoginClickListener(WxLoginFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.handleLoginType(LoginType.wx);
                return;
            case 1:
                fragment.handleLoginType(LoginType.phoneVLocal);
                return;
            case 2:
                fragment.handleLoginType(LoginType.ali);
                return;
            default:
                // Also sets agreeChecked to false, so the agreement reads as unchecked after the
                // switch; setValue is fine here because clicks arrive on the main thread.
                fragment.viewModel.currentLoginType.setValue(LoginType.phoneVCode);
                fragment.viewModel.agreeChecked.setValue(Boolean.FALSE);
                return;
        }
    }
}
