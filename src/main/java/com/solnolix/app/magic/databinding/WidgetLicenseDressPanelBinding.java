/*
 * Binds the license dress panel layout to typed fields. bind checks six children in order: the
 * list, the child, female and male name texts, the tab row and the item_dress_none row. It builds
 * the binding only when all exist, binding the last one through ItemConfigDressListBinding. A
 * missing child ends the chain and its ID goes into the thrown exception. The tab, recyclerView
 * and itemNone fields repeat views held by the dress fields under other names.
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

public final class WidgetLicenseDressPanelBinding implements ViewBinding {
    public final RecyclerView dressList;
    public final TextView dressNameChild;
    public final TextView dressNameFemale;
    public final TextView dressNameMale;
    public final ItemConfigDressListBinding itemDressNone;
    public final RelativeLayout root;
    /** The names the make screen uses: the three category tabs, the list and the "none" item. */
    public final TextView tabStart;
    public final TextView tabCenter;
    public final TextView tabEnd;
    public final RecyclerView recyclerView;
    public final ItemConfigDressListBinding itemNone;

    /**
     * Inflates unattached with no parent; the caller adds getRoot() to the hierarchy.
     */
    public static WidgetLicenseDressPanelBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.widget_license_dress_panel, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Tabs map in reverse of the lookup order: tabStart is the male text, tabCenter the female
     * text, tabEnd the child text. itemDressNone and itemNone are the same nested binding object.
     */
    public WidgetLicenseDressPanelBinding(RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout, ItemConfigDressListBinding itemConfigDressListBinding) {
        this.root = relativeLayout;
        this.dressList = recyclerView;
        this.dressNameChild = textView;
        this.dressNameFemale = textView2;
        this.dressNameMale = textView3;
        this.itemDressNone = itemConfigDressListBinding;
        this.tabStart = textView3;
        this.tabCenter = textView2;
        this.tabEnd = textView;
        this.recyclerView = recyclerView;
        this.itemNone = itemConfigDressListBinding;
    }

    /**
     * Checks run with the list first and item_dress_none last, so when several children are
     * missing the message names only the earliest one; for example, a missing dress_name_female
     * hides any later gap. The root must be a RelativeLayout for the final cast.
     */
    public static WidgetLicenseDressPanelBinding bind(View view) {
        int i;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.dress_list);
        if (recyclerView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.dress_name_child);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.dress_name_female);
                if (textView2 != null) {
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.dress_name_male);
                    if (textView3 != null) {
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dress_style_name_tab);
                        if (linearLayout != null) {
                            // The none row is itself a bound layout, so a nested
                            // ItemConfigDressListBinding is built from it rather than a plain view
                            // being stored.
                            View itemDressNoneView = ViewBindings.findChildViewById(view, R.id.item_dress_none);
                            if (itemDressNoneView != null) {
                                return new WidgetLicenseDressPanelBinding((RelativeLayout) view, recyclerView, textView, textView2, textView3, linearLayout, ItemConfigDressListBinding.bind(itemDressNoneView));
                            }
                            i = R.id.item_dress_none;
                        } else {
                            i = R.id.dress_style_name_tab;
                        }
                    } else {
                        i = R.id.dress_name_male;
                    }
                } else {
                    i = R.id.dress_name_female;
                }
            } else {
                i = R.id.dress_name_child;
            }
        } else {
            i = R.id.dress_list;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
