/*
 * Builds a typed holder for the fragment_paying_and_check layout. inflate creates the layout with
 * no parent and passes its root to bind, which looks up ten child views by id in a fixed order and
 * casts each to its expected class. bind then hands all of them to the constructor, which keeps
 * the root and six of the views in public final fields. A null lookup ends bind at that id with a
 * NullPointerException that names it.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentPayingAndCheckBinding implements ViewBinding {
    /**
     * Top view of the layout, cast to ConstraintLayout in bind; getRoot returns this object.
     */
    public final ConstraintLayout rootView;

    public final TextView btnPayCancel;

    public final TextView btnPayConfirm;

    public final AppCompatImageView loadingIcon;

    public final ConstraintLayout payCheckLoading;

    public final TextView payTitle;

    public final RelativeLayout payWaitDialog;

    /**
     * Takes the views in bind's lookup order; bind calls this only after all ten were found.
     */
    public FragmentPayingAndCheckBinding(ConstraintLayout rootView,
                                         TextView btnPayCancel,
                                         TextView btnPayConfirm,
                                         FrameLayout btnSplitHLine,
                                         FrameLayout btnSplitVLine,
                                         AppCompatImageView loadingIcon,
                                         TextView loadingTitle,
                                         ConstraintLayout payCheckLoading,
                                         TextView payTitle,
                                         RelativeLayout payWaitDialog,
                                         TextView payWaitTip) {
        this.rootView = rootView;
        this.btnPayCancel = btnPayCancel;
        this.btnPayConfirm = btnPayConfirm;
        this.loadingIcon = loadingIcon;
        this.payCheckLoading = payCheckLoading;
        this.payTitle = payTitle;
        this.payWaitDialog = payWaitDialog;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent and attachToRoot false leave the root detached, so the caller attaches
     * getRoot() itself; any missing view throws from bind.
     */
    public static FragmentPayingAndCheckBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_paying_and_check, null, false));
    }

    /**
     * Usable on a root that already holds this layout's views; it must be a ConstraintLayout or
     * the final cast throws ClassCastException.
     */
    public static FragmentPayingAndCheckBinding bind(View rootView) {
        // Declared outside the block so the failing id survives the break and can be named.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId:
        {
            // Ids are checked in this order and the first null stops the search. If btn_pay_cancel
            // and btn_pay_confirm are found but btn_split_h_line is not, id stays
            // R.id.btn_split_h_line and the later seven ids are skipped.
            id = R.id.btn_pay_cancel;
            TextView btnPayCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPayCancel == null) {
                break missingId;
            }

            id = R.id.btn_pay_confirm;
            TextView btnPayConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPayConfirm == null) {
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

            id = R.id.loading_icon;
            AppCompatImageView loadingIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadingIcon == null) {
                break missingId;
            }

            id = R.id.loading_title;
            TextView loadingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loadingTitle == null) {
                break missingId;
            }

            id = R.id.pay_check_loading;
            // The cast requires a ConstraintLayout under this id; another class throws
            // ClassCastException instead of the missing-view exception.
            ConstraintLayout payCheckLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (payCheckLoading == null) {
                break missingId;
            }

            id = R.id.pay_title;
            TextView payTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payTitle == null) {
                break missingId;
            }

            id = R.id.pay_wait_dialog;
            RelativeLayout payWaitDialog = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (payWaitDialog == null) {
                break missingId;
            }

            id = R.id.pay_wait_tip;
            TextView payWaitTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payWaitTip == null) {
                break missingId;
            }

            // Runs only when all ten lookups returned a view.
            return new FragmentPayingAndCheckBinding((ConstraintLayout) rootView, btnPayCancel,
                    btnPayConfirm, btnSplitHLine, btnSplitVLine, loadingIcon, loadingTitle,
                    payCheckLoading, payTitle, payWaitDialog, payWaitTip);
        }
        // getResourceName gives the package:type/entry name of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
