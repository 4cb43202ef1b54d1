/*
 * Binds the color select panel layout to typed fields. bind looks up the list, three name texts
 * and a tab row by ID, in a fixed order, and builds the binding only when all five exist;
 * otherwise it throws, naming the first missing ID. The tab and recyclerView fields hold the same
 * view objects as the colorName and colorList fields, so either name reaches the same view.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetColorSelectPanelBinding implements ViewBinding {
    public final RecyclerView colorList;
    public final TextView colorNameBase;
    public final TextView colorNameBusiness;
    public final TextView colorNameCute;
    public final RelativeLayout root;
    /** The names the make screen uses: the three style tabs and the list. */
    public final TextView tabStart;
    public final TextView tabCenter;
    public final TextView tabEnd;
    public final RecyclerView recyclerView;

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * tree itself.
     */
    public static WidgetColorSelectPanelBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.widget_color_select_panel, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Each TextView is stored twice: base as colorNameBase and tabStart, business as
     * colorNameBusiness and tabCenter, cute as colorNameCute and tabEnd.
     */
    public WidgetColorSelectPanelBinding(RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout) {
        this.root = relativeLayout;
        this.colorList = recyclerView;
        this.colorNameBase = textView;
        this.colorNameBusiness = textView2;
        this.colorNameCute = textView3;
        this.tabStart = textView;
        this.tabCenter = textView2;
        this.tabEnd = textView3;
        this.recyclerView = recyclerView;
    }

    /**
     * The root view must be a RelativeLayout or the final cast throws ClassCastException. Example:
     * if color_list is present but color_name_business is absent, the chain stops there, i records
     * that ID, and the exception message ends with its resource name.
     */
    public static WidgetColorSelectPanelBinding bind(View view) {
        int i;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.color_list);
        if (recyclerView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.color_name_base);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.color_name_business);
                if (textView2 != null) {
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.color_name_cute);
                    if (textView3 != null) {
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.color_style_name_tab);
                        if (linearLayout != null) {
                            return new WidgetColorSelectPanelBinding((RelativeLayout) view, recyclerView, textView, textView2, textView3, linearLayout);
                        }
                        i = R.id.color_style_name_tab;
                    } else {
                        i = R.id.color_name_cute;
                    }
                } else {
                    i = R.id.color_name_business;
                }
            } else {
                i = R.id.color_name_base;
            }
        } else {
            i = R.id.color_list;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
