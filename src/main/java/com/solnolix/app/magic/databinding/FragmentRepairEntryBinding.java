/*
 * Builds a typed holder for the fragment_repair_entry layout. inflate creates the layout with no
 * parent and passes its root to bind, which finds seven child views by id in a fixed order and
 * casts each to its expected class. All of them go to the constructor, which keeps the root and
 * btnStart as fields. The first id whose lookup returns null makes bind throw a
 * NullPointerException carrying that id's resource name.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentRepairEntryBinding implements ViewBinding {
    /**
     * Top view of the layout, cast to RelativeLayout in bind; getRoot returns it.
     */
    public final RelativeLayout rootView;

    public final FrameLayout btnStart;

    /**
     * Receives the views in bind's lookup order; bind calls it only after all seven were found, so
     * none is null from there.
     */
    public FragmentRepairEntryBinding(RelativeLayout rootView,
                                      FrameLayout btnStart, CardView helpTip,
                                      TextView helpTipContent1,
                                      TextView helpTipContent2,
                                      AppCompatImageView helpTipIcon,
                                      TextView helpTipTitle,
                                      AppCompatImageView sampleImage) {
        this.rootView = rootView;
        this.btnStart = btnStart;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentRepairEntryBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach getRoot() to a
        // container itself.
        return bind(inflater.inflate(R.layout.fragment_repair_entry, null, false));
    }

    /**
     * Works on any root holding this layout's views; the root must be a RelativeLayout or the cast
     * at the end throws ClassCastException.
     */
    public static FragmentRepairEntryBinding bind(View rootView) {
        // Outside the labeled block so that after a break it still holds the id that failed.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId:
        {
            // Lookups run in this order and stop at the first null. If btn_start is found but
            // help_tip is not, id stays R.id.help_tip and the five ids after it are never
            // searched.
            id = R.id.btn_start;
            FrameLayout btnStart = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.help_tip;
            CardView helpTip = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (helpTip == null) {
                break missingId;
            }

            id = R.id.help_tip_content_1;
            TextView helpTipContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (helpTipContent1 == null) {
                break missingId;
            }

            id = R.id.help_tip_content_2;
            TextView helpTipContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (helpTipContent2 == null) {
                break missingId;
            }

            id = R.id.help_tip_icon;
            AppCompatImageView helpTipIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (helpTipIcon == null) {
                break missingId;
            }

            id = R.id.help_tip_title;
            TextView helpTipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (helpTipTitle == null) {
                break missingId;
            }

            id = R.id.sample_image;
            AppCompatImageView sampleImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (sampleImage == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new FragmentRepairEntryBinding((RelativeLayout) rootView, btnStart, helpTip,
                    helpTipContent1, helpTipContent2, helpTipIcon, helpTipTitle, sampleImage);
        }
        // getResourceName converts the id into its package:type/entry name, so the message names
        // the missing layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
