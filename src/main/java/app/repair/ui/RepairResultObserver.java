/*
 * Reacts to the two LiveData values of the shared repair view model on behalf of a
 * RepairWorkFragment. Kind 0 follows repairTask and loads the source image into compareSrc. Any
 * other kind follows taskResult and switches the screen between its start and result states. Both
 * work through the owner's binding, so they rely on being observed with the view lifecycle owner.
 */
package app.repair.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.repair.entry.RepairStartViewModel;
import com.solnolix.app.magic.server.entity.GeneralTaskResult;

import java.util.Objects;

public final class RepairResultObserver implements Observer {
    public final int kind;
    public final RepairWorkFragment owner;

    public RepairResultObserver(RepairWorkFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object val) {
        switch (kind) {
            case 0:
                RepairWorkFragment fragment = owner;
                RepairStartViewModel.RepairTask task = (RepairStartViewModel.RepairTask) val;

                int defaultFlag = RepairWorkFragment.DEFAULT_FLAG;
                Objects.requireNonNull(fragment);
                // A null task, such as the one handleBackPressed sets, loads nothing and leaves
                // the previous source image in place.
                if (task != null) {
                    RequestBuilder<Drawable> requestBuilder;
                    Context context = fragment.requireContext();
                    AppCompatImageView imageView = fragment.binding.compareSrc;
                    // A local item takes priority: its uri is loaded as a drawable. The task's
                    // remote source URL is used only when there is no item.
                    if (task.item != null) {
                        requestBuilder = Glide.with(context)
                                .asDrawable()
                                .load(task.item.uri);
                    } else {
                        // With neither an item nor a task there is nothing to load, so the method
                        // returns before any Glide call.
                        if (task.task == null) {
                            return;
                        }
                        requestBuilder = Glide.with(context)
                                .load(task.task.getSrcImage().getUrl());
                    }
                    requestBuilder.into(imageView);
                }
                return;
            default:
                fragment = owner;
                GeneralTaskResult taskResult = (GeneralTaskResult) val;

                fragment.logger.debugf("preview result: %s", taskResult == null ? "null" : String.valueOf(taskResult.getId()));
                // The compare button is visible exactly when a result exists, which gates the
                // press-and-hold comparison.
                fragment.binding.compareBtnLayout.setVisibility(taskResult != null ? View.VISIBLE : View.GONE);
                // A result switches btnStart to the save look and text and loads the result image.
                // A btnStart click then opens the trade screen instead of repairing again.
                if (taskResult != null) {
                    fragment.binding.btnStart.setBackgroundResource(R.drawable.bg_repair_next_btn);
                    fragment.binding.btnStartText.setText(fragment.getString(R.string.repair_btn_text_save_repair));
                    fragment.binding.btnStartText.setTextColor(-1);
                    fragment.binding.compareResult.setVisibility(View.VISIBLE);
                    Glide.with(fragment.requireContext())
                            .load(taskResult.getResult().getUrl())
                            .into(fragment.binding.compareResult);
                } else {
                    fragment.binding.btnStart.setBackgroundResource(R.drawable.ripple_round_main_color);
                    fragment.binding.btnStartText.setText(fragment.getString(R.string.repair_btn_text_start_repair));
                    fragment.binding.btnStartText.setTextColor(-14408668);
                    // Clearing the drawable keeps an old result from showing after taskResult is
                    // reset, for example by toggling colorize.
                    fragment.binding.compareResult.setImageDrawable(null);
                }
        }
    }
}
