package webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.solnolix.app.magic.page.web.WebViewActivity;

/**
 * Shows the loading progress of the page in the activity's progress bar, hidden once complete.
 */
public final class PageChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    public PageChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        activity.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
