/*
 * Glide target that gives the crop view either the loaded source drawable or, when cleared, the
 * placeholder, logging each event through the activity's logger.
 */
package com.solnolix.app.magic.page.resize;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class SourceImageTarget extends CustomTarget<Drawable> {

    public final ResizeActivity activity;

    public SourceImageTarget(ResizeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition transition) {
        activity.logger.debug("load resource success");
        // The loaded drawable replaces whatever the crop view was showing.
        activity.binding.workspacePreviewArea.setDrawable(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // The crop view drops the cleared drawable and shows the placeholder instead.
        activity.logger.debugf("src image cleared");
        activity.binding.workspacePreviewArea.setDrawable(placeholder);
    }

}
