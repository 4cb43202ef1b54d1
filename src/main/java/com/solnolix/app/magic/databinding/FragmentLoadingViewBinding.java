/*
 * Builds a typed holder for the views of the fragment_loading_view layout. inflate creates the
 * layout with no parent and hands its root to bind. bind looks up thirteen child views by id in a
 * fixed order, casts each to its expected class and passes them all to the constructor, which
 * keeps the root and a subset of them in public final fields. If any lookup returns null, bind
 * stops at that first missing id and throws a NullPointerException naming it, so a binding exists
 * only when every listed view was found.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoadingViewBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, cast to ConstraintLayout in bind; getRoot returns this
     * object.
     */
    public final ConstraintLayout rootView;

    public final TextView btnLeft;

    public final TextView btnRight;

    public final FrameLayout btnSplitVLine;

    public final TextView dialogContent;

    public final RelativeLayout dialogLayout;

    public final TextView dialogTitle;

    public final CardView layoutSimpleTip;

    public final AppCompatImageView loadingIcon;

    public final CardView loadingLayout;

    public final TextView loadingTitle;

    public final TextView simpleTipText;

    /**
     * Arguments arrive in the order bind finds them, and bind reaches this call only after every
     * lookup succeeded, so none of them is null when called from there.
     */
    public FragmentLoadingViewBinding(ConstraintLayout rootView,
                                      TextView btnLeft,
                                      TextView btnRight, FrameLayout btnSplitHLine,
                                      FrameLayout btnSplitVLine, TextView dialogContent,
                                      RelativeLayout dialogLayout, TextView dialogTitle,
                                      CardView layoutSimpleTip, AppCompatImageView loadingIcon,
                                      CardView loadingLayout, TextView loadingTitle,
                                      AppCompatImageView simpleTipIcon, TextView simpleTipText) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.btnSplitVLine = btnSplitVLine;
        this.dialogContent = dialogContent;
        this.dialogLayout = dialogLayout;
        this.dialogTitle = dialogTitle;
        this.layoutSimpleTip = layoutSimpleTip;
        this.loadingIcon = loadingIcon;
        this.loadingLayout = loadingLayout;
        this.loadingTitle = loadingTitle;
        this.simpleTipText = simpleTipText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root has no parent and
     * the caller must add getRoot() to a container itself; a missing view makes this throw the
     * same exception as bind.
     */
    public static FragmentLoadingViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_loading_view, null, false));
    }

    /**
     * Accepts a root that already holds this layout's views, for example one inflated elsewhere;
     * the root must be a ConstraintLayout or the cast at the end throws ClassCastException.
     */
    public static FragmentLoadingViewBinding bind(View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id that
        // failed and can be turned into a name below.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId:
        {
            // Each step records the id before searching for it, which is what lets the failure
            // path report the right view. Order matters because only the first missing view is
            // reported: if btn_left is present but btn_right is absent, id is left as
            // R.id.btn_right and no later views are checked.
            id = R.id.btn_left;
            // findChildViewById returns null when no child carries the id; a child of the wrong
            // class fails the cast with ClassCastException instead of reaching the null check.
            TextView btnLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btn_split_h_line;
            FrameLayout btnSplitHLine = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnSplitHLine == null) {
                break missingId;
            }

            id = R.id.btn_split_v_line;
            FrameLayout btnSplitVLine = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnSplitVLine == null) {
                break missingId;
            }

            id = R.id.dialog_content;
            TextView dialogContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.dialog_layout;
            RelativeLayout dialogLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.layout_simple_tip;
            CardView layoutSimpleTip = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (layoutSimpleTip == null) {
                break missingId;
            }

            id = R.id.loading_icon;
            AppCompatImageView loadingIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingIcon == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            CardView loadingLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.loading_title;
            TextView loadingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loadingTitle == null) {
                break missingId;
            }

            id = R.id.simple_tip_icon;
            AppCompatImageView simpleTipIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (simpleTipIcon == null) {
                break missingId;
            }

            id = R.id.simple_tip_text;
            TextView simpleTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (simpleTipText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view.
            return new FragmentLoadingViewBinding((ConstraintLayout) rootView, btnLeft, btnRight,
                    btnSplitHLine, btnSplitVLine, dialogContent, dialogLayout, dialogTitle,
                    layoutSimpleTip, loadingIcon, loadingLayout, loadingTitle, simpleTipIcon,
                    simpleTipText);
        }
        // getResourceName gives the full name in package:type/entry form, so for the example above
        // the message ends in id/btn_right.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
