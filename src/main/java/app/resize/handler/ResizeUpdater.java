/*
 * One LiveData observer whose meaning is fixed by kind. Kind 0 reacts to the source image
 * selection: null restores the empty "select a picture" state, and a value shows the preview area
 * and loads the image through Glide into a SourceImageTarget. Any other kind reacts to a chosen
 * target size, labelling it, sizing the preview and tinting the surrounding bars with the
 * preview's cover color. The two branches share the visibility of editStatusLayout,
 * workspacePreviewArea and the selection views, so their order of arrival decides what is shown.
 */
package app.resize.handler;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.solnolix.app.magic.bo.LicenseSize;
import com.solnolix.app.magic.page.resize.ResizeActivity;
import com.solnolix.app.magic.page.resize.ResizeViewModel;
import com.solnolix.app.magic.page.resize.SourceImageTarget;

import java.util.Locale;

public final class ResizeUpdater implements Observer<Object> {
    public final int kind;
    public final ResizeActivity activity;

    public ResizeUpdater(ResizeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                final ResizeViewModel.SourceSelection srcSelection = (ResizeViewModel.SourceSelection) object;
                activity.logger.debug("merge src load: " + (srcSelection != null));
                if (srcSelection == null) {
                    activity.binding.workspacePreviewArea.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the status bar's space in the layout, so
                    // the workspace doesn't jump when a size later makes it visible.
                    activity.binding.editStatusLayout.setVisibility(View.INVISIBLE);

                    activity.binding.workspaceSelect.setVisibility(View.VISIBLE);
                    activity.binding.cornerBottomLeft.setVisibility(View.VISIBLE);
                    activity.binding.cornerBottomRight.setVisibility(View.VISIBLE);
                    activity.binding.cornerTopLeft.setVisibility(View.VISIBLE);
                    activity.binding.cornerTopRight.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.workspacePreviewArea.setVisibility(View.VISIBLE);

                    activity.binding.workspaceSelect.setVisibility(View.GONE);
                    activity.binding.cornerBottomLeft.setVisibility(View.GONE);
                    activity.binding.cornerBottomRight.setVisibility(View.GONE);
                    activity.binding.cornerTopLeft.setVisibility(View.GONE);
                    activity.binding.cornerTopRight.setVisibility(View.GONE);

                    SourceImageTarget target = new SourceImageTarget(this.activity);
                    RequestBuilder<Drawable> glide_req = Glide.with(this.activity)
                            .asDrawable();
                    // A local entry wins over task data; the task's source URL is used only when
                    // no entry exists.
                    if (srcSelection.entry != null) {
                        // 本地编辑
                        glide_req = glide_req.load(srcSelection.entry.uri);
                    } else {
                        // 历史编辑, 有任务数据
                        if (srcSelection.task == null) {
                            // With neither entry nor task, the preview area has already been shown
                            // and the prompt hidden, yet no image is requested.
                            return;
                        }
                        Log.d("MzApp_123", "url: " + srcSelection.task.getSrcImage().getUrl());
                        glide_req = glide_req.load(srcSelection.task.getSrcImage().getUrl());
                    }
                    // The image arrives asynchronously in SourceImageTarget, which holds the
                    // activity and applies the result there.
                    glide_req.into(target);
                }
                return;
            }
            default: {
                LicenseSize size = (LicenseSize) object;
                // A null size leaves the screen unchanged, so clearing the size does not undo the
                // visibility changes below.
                if (size != null) {
                    activity.binding.targetSizeName.setText(String.format(Locale.CHINA, "裁剪尺寸：%s", size.getSizeName()));
                    activity.binding.editStatusLayout.setVisibility(View.VISIBLE);
                    activity.binding.workspacePreviewArea.setTargetSize(size);
                    // The cover color is read after setTargetSize so the bottom padding and status
                    // bar match the preview for the new size.
                    int cover = activity.binding.workspacePreviewArea.getCover();
                    activity.binding.bottomActionBarPadding.setBackgroundColor(cover);
                    activity.binding.editStatusLayout.setBackgroundColor(cover);
                    activity.binding.btnSelectSrc.setVisibility(View.GONE);
                    activity.binding.panelSelected.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
