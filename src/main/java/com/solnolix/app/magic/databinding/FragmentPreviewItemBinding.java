/*
 * Inflates the fragment_preview_item layout with no parent, checks that its TouchImageView and
 * AppCompatImageView children exist by id, and wraps the root in a binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.solnolix.app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.solnolix.app.magic.R;
import com.ortiz.touchview.TouchImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentPreviewItemBinding implements ViewBinding {
    /**
     * Top view of the layout, cast to FrameLayout; getRoot returns it and it is the only view
     * kept.
     */
    public final FrameLayout rootView;

    public FragmentPreviewItemBinding(FrameLayout rootView,
                                      TouchImageView previewImageView,
                                      AppCompatImageView previewVideoPlayButton) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentPreviewItemBinding inflate(LayoutInflater inflater) {
        // Null parent and attachToRoot false return the root detached; the caller must attach
        // getRoot() itself.
        View rootView = inflater.inflate(R.layout.fragment_preview_item, null, false);
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId:
        {
            // Checked first, so if both views are missing the message names preview_image_view.
            id = R.id.preview_image_view;
            // A view of another class under this id throws ClassCastException rather than reaching
            // the null check.
            TouchImageView previewImageView = (TouchImageView) ViewBindings.findChildViewById(rootView, id);
            if (previewImageView == null) {
                break missingId;
            }

            id = R.id.preview_video_play_button;
            AppCompatImageView previewVideoPlayButton =
                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (previewVideoPlayButton == null) {
                break missingId;
            }

            return new FragmentPreviewItemBinding((FrameLayout) rootView, previewImageView,
                    previewVideoPlayButton);
        }
        // getResourceName turns the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
