/*
 * Reacts to LiveData changes on the recolor screen. Type 0 observes the chosen colour config and
 * passes it to the colour adapter and the result preview. Any other type observes the task and
 * switches the layout between the source picker and the loaded-task view.
 */
package app.recolor;

import androidx.lifecycle.Observer;

import app.recolor.adapter.ColorSelectAdapter;

import com.bumptech.glide.Glide;
import com.solnolix.app.magic.bo.ColorConfig;
import com.solnolix.app.magic.databinding.ActivityRecolorBinding;
import com.solnolix.app.magic.page.recolor.RecolorActivity;
import com.solnolix.app.magic.server.entity.task.MagicTaskRecolor;

public final class RecolorObserver implements Observer {
    public final int type;
    public final RecolorActivity activity;

    public RecolorObserver(RecolorActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                RecolorActivity activity = this.activity;
                ColorConfig colorConfig = (ColorConfig) obj;
                ColorSelectAdapter adapter = activity.adapter;
                // notifyDataSetChanged rebinds every row, because both the old and the new
                // selected rows may need to change.
                adapter.selectedConfig = colorConfig;
                adapter.notifyDataSetChanged();
                ((ActivityRecolorBinding) activity.binding).resultPreview.setColorConfig(colorConfig);
                return;
            }
            default: {
                MagicTaskRecolor magicTask = (MagicTaskRecolor) obj;
                // A non-null task hides the picker, its corner marks and the select button (8 is
                // View.GONE) and shows the source image, the preview and the selected panel (0 is
                // View.VISIBLE); a null task reverses all of them.
                boolean flag = magicTask != null;
                ((ActivityRecolorBinding) activity.binding).srcSelectLayout.setVisibility(flag ? 8 : 0);
                ((ActivityRecolorBinding) activity.binding).cornerTopLeft.setVisibility(flag ? 8 : 0);
                ((ActivityRecolorBinding) activity.binding).cornerTopRight.setVisibility(flag ? 8 : 0);
                ((ActivityRecolorBinding) activity.binding).cornerBottomRight.setVisibility(flag ? 8 : 0);
                ((ActivityRecolorBinding) activity.binding).cornerBottomLeft.setVisibility(flag ? 8 : 0);
                ((ActivityRecolorBinding) activity.binding).srcImage.setVisibility(flag ? 0 : 8);
                ((ActivityRecolorBinding) activity.binding).resultPreview.setVisibility(flag ? 0 : 8);
                ((ActivityRecolorBinding) activity.binding).btnSelectSrc.setVisibility(flag ? 8 : 0);
                ((ActivityRecolorBinding) activity.binding).panelSelected.setVisibility(flag ? 0 : 8);
                if (flag) {
                    // Glide loads the source image URL into srcImage, while the preview receives
                    // the URL from getFocusWater.
                    Glide.with(activity).load(magicTask.getSrcImage().getUrl()).into(((ActivityRecolorBinding) activity.binding).srcImage);
                    ((ActivityRecolorBinding) activity.binding).resultPreview.setPhoto(magicTask.getFocusWater().getUrl());
                    return;
                }
                ((ActivityRecolorBinding) activity.binding).resultPreview.setPhoto(null);
                return;
            }
        }
    }
}
