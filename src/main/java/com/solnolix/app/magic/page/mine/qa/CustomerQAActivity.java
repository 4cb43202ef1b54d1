/*
 * Shows a vertical list of question-and-answer entries from FaqAdapter, separated by thin
 * dividers. The toolbar's home button acts as back.
 */
package com.solnolix.app.magic.page.mine.qa;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.app.magic.R;

import base.BaseActivity;
import app.decoration.DividerDecoration;
import help.faq.FaqAdapter;
import app.util.ToolbarUtils;

public class CustomerQAActivity extends BaseActivity {
    public RecyclerView qaListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_qa);
        ToolbarUtils.setupToolbar(this, findViewById(R.id.tool_bar), -1);

        // One dp converted to pixels, used for both the decoration's size and the divider
        // thickness.
        int px1 = getResources().getDimensionPixelSize(R.dimen.dp_1);
        qaListView = findViewById(R.id.qa_list);
        qaListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DividerDecoration divider = new DividerDecoration(px1);
        divider.setDivider(px1, -1709848);
        qaListView.addItemDecoration(divider);
        qaListView.setAdapter(new FaqAdapter().adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home (up) button behaves like the system back button, and returning true
        // consumes the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
