/*
 * Click listener for the WeChat screen's agreement checkbox; it toggles the agreement in the
 * fragment's shared LoginViewModel.
 */
package app.login.phone;

import android.view.View;

public class WxRetryClickListener implements View.OnClickListener {
    public final WxLoginFragment fragment;

    public WxRetryClickListener(WxLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.viewModel.toggleAgreement();
    }
}
