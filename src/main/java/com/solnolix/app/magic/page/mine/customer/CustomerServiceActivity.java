/*
 * Customer-service screen: it inflates its layout, keeps the system clipboard manager in a field
 * and sets up the toolbar with a fixed colour value. It routes the copy button's clicks through a
 * ClickDispatcher bound to this activity and treats the toolbar's home button as back.
 */
package com.solnolix.app.magic.page.mine.customer;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.solnolix.app.magic.R;

import app.click.ClickDispatcher;
import app.util.ToolbarUtils;

public class CustomerServiceActivity extends androidx.appcompat.app.AppCompatActivity {
    public static final int defaultCode = 0x0;

    public ClipboardManager clipboardManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);

        // Looked up once in onCreate and kept in a public field.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        Toolbar toolBar = findViewById(R.id.tool_bar);
        ToolbarUtils.setupToolbar(this, toolBar, -6104577);

        findViewById(R.id.btn_wx_copy)
                .setOnClickListener(new ClickDispatcher(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Home behaves like the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
