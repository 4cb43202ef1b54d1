package app.phoneauth;

import android.view.View;

import com.solnolix.app.magic.R;

/**
 * The custom action bar of the carrier auth page: no title, and a close button that quits the
 * page. The SDK calls onViewCreated with the inflated layout (with the real SDK this class extends
 * its com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate; the stand-in takes any object).
 */
public class ActionBarDelegate {
    public final BaseAuthPage page;

    public ActionBarDelegate(BaseAuthPage page) {
        this.page = page;
    }

    public void onViewCreated(View view) {
        view.findViewById(R.id.tv_title).setVisibility(View.GONE);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> page.authHelper.quitLoginPage());
    }
}
