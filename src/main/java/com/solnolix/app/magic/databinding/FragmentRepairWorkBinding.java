/*
 * Builds a typed holder for the fragment_repair_work layout. inflate creates the layout with no
 * parent and passes its root to bind, which looks up fifteen child views by id in a fixed order
 * and casts each to its expected class. bind hands every view to the constructor, which keeps the
 * root and eight of them as public final fields. If any lookup returns null, bind stops at that id
 * and throws a NullPointerException naming it, so no binding is built from a partial layout.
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

public final class FragmentRepairWorkBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, cast to RelativeLayout in bind; getRoot returns this
     * object.
     */
    public final RelativeLayout rootView;

    public final FrameLayout btnStart;

    public final TextView btnStartText;

    public final AppCompatImageView colorizeCheckbox;

    public final RelativeLayout colorizeLayout;

    public final RelativeLayout compareBtnLayout;

    public final AppCompatImageView compareResult;

    public final AppCompatImageView compareSrc;

    public final FrameLayout resultCompareLayout;

    /**
     * Parameters follow bind's lookup order; bind calls this only after all fifteen lookups
     * succeeded, so on that path none is null.
     */
    public FragmentRepairWorkBinding(RelativeLayout rootView,
                                     FrameLayout btnStart, TextView btnStartText,
                                     AppCompatImageView colorizeCheckbox,
                                     RelativeLayout colorizeLayout,
                                     RelativeLayout compareBtnLayout,
                                     AppCompatImageView compareIcon,
                                     AppCompatImageView compareResult,
                                     AppCompatImageView compareSrc,
                                     CardView helpTip,
                                     TextView helpTipContent1,
                                     TextView helpTipContent2,
                                     AppCompatImageView helpTipIcon,
                                     TextView helpTipTitle,
                                     RelativeLayout previewOptionLayout,
                                     FrameLayout resultCompareLayout) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.btnStartText = btnStartText;
        this.colorizeCheckbox = colorizeCheckbox;
        this.colorizeLayout = colorizeLayout;
        this.compareBtnLayout = compareBtnLayout;
        this.compareResult = compareResult;
        this.compareSrc = compareSrc;
        this.resultCompareLayout = resultCompareLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent and attachToRoot false leave the root detached; the caller must add getRoot()
     * to a container itself, and a missing view throws from bind.
     */
    public static FragmentRepairWorkBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_repair_work, null, false));
    }

    /**
     * Accepts a root that already contains this layout's views, such as one inflated elsewhere; it
     * must be a RelativeLayout or the final cast throws ClassCastException.
     */
    public static FragmentRepairWorkBinding bind(View rootView) {
        // Declared before the labeled block so the id that failed remains readable after the
        // break.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId:
        {
            // Each step records the id before searching, and the search stops at the first null.
            // If btn_start and btn_start_text are found but colorize_checkbox is missing, id stays
            // R.id.colorize_checkbox and the twelve ids after it are skipped.
            id = R.id.btn_start;
            FrameLayout btnStart = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.btn_start_text;
            TextView btnStartText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnStartText == null) {
                break missingId;
            }

            id = R.id.colorize_checkbox;
            // findChildViewById returns null when no child has the id; a view of another class
            // under it fails this cast with ClassCastException and never reaches the null check.
            AppCompatImageView colorizeCheckbox = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (colorizeCheckbox == null) {
                break missingId;
            }

            id = R.id.colorize_layout;
            RelativeLayout colorizeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (colorizeLayout == null) {
                break missingId;
            }

            id = R.id.compare_btn_layout;
            RelativeLayout compareBtnLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (compareBtnLayout == null) {
                break missingId;
            }

            id = R.id.compare_icon;
            AppCompatImageView compareIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (compareIcon == null) {
                break missingId;
            }

            id = R.id.compare_result;
            AppCompatImageView compareResult = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (compareResult == null) {
                break missingId;
            }

            id = R.id.compare_src;
            AppCompatImageView compareSrc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (compareSrc == null) {
                break missingId;
            }

            id = R.id.help_tip;
            // The cast requires a CardView under this id; any other class throws
            // ClassCastException rather than the missing-view exception.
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

            id = R.id.preview_option_layout;
            RelativeLayout previewOptionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (previewOptionLayout == null) {
                break missingId;
            }

            id = R.id.result_compare_layout;
            FrameLayout resultCompareLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (resultCompareLayout == null) {
                break missingId;
            }

            // Runs only when all fifteen lookups returned a view; the root cast is the last type
            // check made.
            return new FragmentRepairWorkBinding((RelativeLayout) rootView, btnStart, btnStartText,
                    colorizeCheckbox, colorizeLayout, compareBtnLayout, compareIcon, compareResult,
                    compareSrc, helpTip, helpTipContent1, helpTipContent2, helpTipIcon,
                    helpTipTitle, previewOptionLayout, resultCompareLayout);
        }
        // getResourceName maps the failing id back to its package:type/entry name, so the message
        // names the layout entry that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
