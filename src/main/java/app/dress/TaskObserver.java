/*
 * When a task arrives, sets the dress edit view's height from the task's pixel aspect ratio at the
 * view's current width. It then loads the task's focus image into that view, if the task has one.
 */
package app.dress;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.solnolix.app.magic.bo.response.MediaInfo;
import com.solnolix.app.magic.server.entity.task.MagicTaskLicenseTwo;

public class TaskObserver implements Observer {

    public final DressEditFragment fragment;

    public TaskObserver(DressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Object objects) {
        MagicTaskLicenseTwo task = (MagicTaskLicenseTwo) objects;
        int maxWidth = task.getPixWidth();
        int maxHeight = task.getPixHeight();

        ViewGroup.LayoutParams params = fragment.binding.dressEditArea.getLayoutParams();
        // For example, pixWidth 600, pixHeight 800 and params.width 300 give round(800 / 600 *
        // 300) = 400. params.width must therefore be a fixed pixel width; a MATCH_PARENT or
        // WRAP_CONTENT constant would give a negative height.
        int staticHeight = Math.round(maxHeight * 1f / maxWidth * params.width);
        params.height = staticHeight;
        fragment.binding.dressEditArea.setLayoutParams(params);

        MediaInfo focusImage = task.getFocusImage();
        if (focusImage != null) {
            fragment.binding.dressEditArea.setPhoto(focusImage.getUrl());
        }
    }
}
