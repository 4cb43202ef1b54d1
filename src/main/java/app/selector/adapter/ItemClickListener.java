/*
 * Handles taps on a media grid cell, with type choosing the action. Type 0, on the thumbnail,
 * opens the preview page at the cell's position. Any other value, on the check view, toggles the
 * cell's MediaItem in the adapter's MediaSelectViewModel. Both read the holder's media and
 * position at click time, and do nothing when no media is bound.
 */
package app.selector.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.media2.MediaItem;
import app.selector.preview.PreviewFragment;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.image.selector.pages.MediaSelectActivity;


public final class ItemClickListener implements View.OnClickListener {

    public final int type;

    public final MediaGridAdapter.MediaViewHolder holder;

    public ItemClickListener(MediaGridAdapter.MediaViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                if (holder.media != null) {
                    MediaGridAdapter.MediaGridListener l = holder.adapter.listener;
                    int position = holder.getBindingAdapterPosition();
                    // The grid listener must be a MediaSelectActivity.MediaGridCallback, whose
                    // activity hosts the preview fragment.
                    FragmentActivity activity = ((MediaSelectActivity.MediaGridCallback) l).activity;
                    // open the preview page unless it is already shown
                    if (activity.getSupportFragmentManager().findFragmentByTag("MSelectPreview") == null) {
                        FragmentManager manager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        Fragment fragment = new PreviewFragment();
                        Bundle bundle = new Bundle();
                        // PreviewFragment starts at startIndex; the tag lets the lookup above find
                        // an open preview, so a second one is not stacked.
                        bundle.putInt("startIndex", position);
                        fragment.setArguments(bundle);
                        transaction.add(R.id.page_root, fragment, "MSelectPreview");
                        transaction.commit();
                    }
                }
                break;
            default:
                MediaItem item = holder.media;
                if (item != null) {
                    int position = holder.getBindingAdapterPosition();
                    Context context = holder.itemView.getContext();
                    if (holder.adapter.countable) {
                        // In countable mode the selection index decides the action, and
                        // Integer.MIN_VALUE stands for not selected.
                        int n = holder.adapter.selectionManager.getIndexOfSelected(item);
                        if (n == Integer.MIN_VALUE) {//did not selected
                            // model check can select
                            if (!holder.adapter.selectionManager.checkCanSelect(context, item)) {
                                // A refused selection returns before the notify below, so the cell
                                // is not redrawn.
                                return;
                            }
                            holder.adapter.selectionManager.select(item);
                        } else {
                            holder.adapter.selectionManager.deselect(item);
                        }
                    } else {
                        // Without counting, membership in the selection's item list decides
                        // whether the tap selects or deselects.
                        if (!holder.adapter.selectionManager.selection.items.contains(item)) {
                            // model check can select
                            if (!holder.adapter.selectionManager.checkCanSelect(context, item)) {
                                return;
                            }
                            holder.adapter.selectionManager.select(item);
                        } else {
                            holder.adapter.selectionManager.deselect(item);
                        }
                    }
                    // Rebinds only this cell so its check state shows the change.
                    holder.adapter.notifyItemRangeChanged(position, 1);
                }
                break;
        }
    }
}
