/*
 * Creates a typed holder for the fragment_m_select_preview layout. No separate bind method exists
 * here: inflate inflates the layout with no parent, looks up eleven child views by id in a fixed
 * order, casts each to its expected class and only then constructs the binding. The constructor
 * keeps only the root. The first id whose lookup returns null ends the search and is reported
 * through a NullPointerException carrying its resource name.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.solnolix.app.magic.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentMSelectPreviewBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, cast to RelativeLayout; getRoot returns it, and it is the
     * only view this binding exposes as a field.
     */
    public final RelativeLayout rootView;

    /**
     * Called from inflate only after all eleven lookups succeeded, so none of the arguments is
     * null on that path.
     */
    public FragmentMSelectPreviewBinding(RelativeLayout rootView,
                                         ConstraintLayout bottomActionBar,
                                         FrameLayout previewBtnSelectArea,
                                         AppCompatImageView previewBtnSelectCircleFlag,
                                         FrameLayout previewBtnSelectCircleLayout,
                                         TextView previewBtnSelectText,
                                         ViewPager2 previewPager,
                                         TextView selectorPreviewBtnSave,
                                         TextView selectorPreviewIndex,
                                         AppCompatImageView selectorPreviewNavIcon,
                                         FrameLayout systemBarPadding,
                                         ConstraintLayout topActionBar) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentMSelectPreviewBinding inflate(LayoutInflater inflater) {
        // A null parent and attachToRoot false return the root detached; the caller must attach
        // getRoot() to a container itself.
        View rootView = inflater.inflate(R.layout.fragment_m_select_preview, null, false);
        // Kept outside the block so its last value, the id that failed, survives the break.
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId:
        {
            // Ids are checked in this fixed order and the search stops at the first null. If
            // bottom_action_bar is present but preview_btn_select_area is missing, id is left as
            // R.id.preview_btn_select_area and nothing after it is looked up.
            id = R.id.bottom_action_bar;
            ConstraintLayout bottomActionBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomActionBar == null) {
                break missingId;
            }

            id = R.id.preview_btn_select_area;
            FrameLayout previewBtnSelectArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (previewBtnSelectArea == null) {
                break missingId;
            }

            id = R.id.preview_btn_select_circle_flag;
            AppCompatImageView previewBtnSelectCircleFlag =
                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (previewBtnSelectCircleFlag == null) {
                break missingId;
            }

            id = R.id.preview_btn_select_circle_layout;
            FrameLayout previewBtnSelectCircleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (previewBtnSelectCircleLayout == null) {
                break missingId;
            }

            id = R.id.preview_btn_select_text;
            TextView previewBtnSelectText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (previewBtnSelectText == null) {
                break missingId;
            }

            id = R.id.preview_pager;
            // The cast needs a ViewPager2 under this id; a view of another class throws
            // ClassCastException rather than the missing-view exception.
            ViewPager2 previewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (previewPager == null) {
                break missingId;
            }

            id = R.id.selector_preview_btn_save;
            TextView selectorPreviewBtnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectorPreviewBtnSave == null) {
                break missingId;
            }

            id = R.id.selector_preview_index;
            TextView selectorPreviewIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectorPreviewIndex == null) {
                break missingId;
            }

            id = R.id.selector_preview_nav_icon;
            AppCompatImageView selectorPreviewNavIcon =
                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectorPreviewNavIcon == null) {
                break missingId;
            }

            id = R.id.system_bar_padding;
            FrameLayout systemBarPadding = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (systemBarPadding == null) {
                break missingId;
            }

            id = R.id.top_action_bar;
            ConstraintLayout topActionBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topActionBar == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // RelativeLayout.
            return new FragmentMSelectPreviewBinding((RelativeLayout) rootView, bottomActionBar,
                    previewBtnSelectArea, previewBtnSelectCircleFlag, previewBtnSelectCircleLayout,
                    previewBtnSelectText, previewPager, selectorPreviewBtnSave, selectorPreviewIndex,
                    selectorPreviewNavIcon, systemBarPadding, topActionBar);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so the
        // message names the layout entry that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
