/*
 * Hosts one web page in a WebView. onCreate sets up the web settings and both clients, reads the
 * page title and address from the launching intent, shows the title in the action bar and loads
 * the address. start builds an intent with the viewName and viewPath extras, which onCreate reads
 * when the intent has no phoneAuth action. The up button finishes the activity, and onDestroy
 * releases the WebView.
 */
package com.solnolix.app.magic.page.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.solnolix.app.magic.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import app.util.StatusBarUtils;
import app.util.ToolbarUtils;
import webview.PageChromeClient;
import webview.PageWebViewClient;

public class WebViewActivity extends AppCompatActivity {
    public String url;
    public String title;
    public ProgressBar progressBar;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ToolbarUtils.setupToolbar(this, findViewById(R.id.tool_bar), getColor(R.color.primary_color));
        StatusBarUtils.setDarkStatusBar(this, true);

        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progressBar);

        // Wide viewport is off and overview mode is on. Zoom works by gesture without the
        // on-screen controls, LOAD_NO_CACHE makes every load skip the cache, and neither network
        // images nor network loads are blocked.
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        //设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // 是否允许通过JavaScript打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        // Both clients are built with this activity, whose fields are public and so readable from
        // them.
        webView.setWebViewClient(new PageWebViewClient(this));
        webView.setWebChromeClient(new PageChromeClient(this));

        Intent intent = this.getIntent();
        // A launch with the phoneAuth action carries its title and address under "name" and "url".
        // Every other launch, including one from start, uses "viewName" and "viewPath". A missing
        // extra leaves its field null.
        if ("com.solnolix.app.magic.phoneAuth".equals(intent.getAction())) {
            title = getIntent().getStringExtra("name");
            url = getIntent().getStringExtra("url");
        } else {
            title = intent.getStringExtra("viewName");
            url = intent.getStringExtra("viewPath");
        }

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // A null title is shown as empty text.
            actionBar.setTitle(title == null ? "" : title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The address goes to loadUrl exactly as it was read from the extras.
        webView.loadUrl(url);
        Log.d("WebViewActivity", "open url:" + url);
    }

    public static void start(Context context, String viewName, String viewPath) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("viewName", viewName);
        intent.putExtra("viewPath", viewPath);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from destroy is caught and only logged, so the activity still finishes
        // tearing down.
        try {
            webView.destroy();
        } catch (Exception e) {
            Log.d("WebViewActivity", "WebView destroy fail.");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int nId = item.getItemId();
        // The toolbar's home/up item closes the page, and every other item falls through to the
        // default handling.
        if (nId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
