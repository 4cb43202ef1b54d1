/*
 * Routes clicks on the about screen through one listener whose behaviour is fixed by an integer
 * mode given at construction. In mode 0 it picks a URL string resource and a title from the
 * clicked view's id and opens the web page activity with them. In any other mode it copies a
 * string resource through the activity's clipboard manager and shows a message dialog that closes
 * itself.
 */
package app.about;

import android.content.ClipData;
import android.view.View;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.mine.about.AboutActivity;
import com.solnolix.app.magic.page.web.WebViewActivity;

import app.loading.MessageDialog;

/**
 * Mode 0 opens the agreement pages; any other mode copies the WeChat contact to the clipboard.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final int mode;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                final String url;
                final String title;
                final int id = v.getId();
                if (id == R.id.agreement_privacy) {
                    url = activity.getString(R.string.contract_privacy);
                    title = "隐私协议";
                } else if (id == R.id.agreement_user) {
                    url = activity.getString(R.string.contract_with_user);
                    title = "用户协议";
                } else {
                    // Views other than the two agreement ids are ignored, so the web page is never
                    // opened without a URL.
                    return;
                }

                WebViewActivity.start(activity, title, url);
                return;
            }
            default: {
                if (v.getId() == R.id.custom_weixin_layout) {
                    String text = activity.getString(R.string.customer_tip_weixin_value);
                    // The copied text serves as both the clip label and the clip content.
                    activity.clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text));
                    // The dialog joins the copied value and a confirmation string with a newline,
                    // closes itself after 1000 ms, and is added to the fragment manager under the
                    // tag "tip".
                    MessageDialog.createAutoDismiss(String.format("%s\n%s", text, activity.getString(R.string.tip_copy_to_clipboard)), 1000L)
                            .show(activity.getSupportFragmentManager(), "tip");
                }
                return;
            }
        }
    }
}
