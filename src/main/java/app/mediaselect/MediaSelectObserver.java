/*
 * Drives the media picker screen from view-model changes. One class serves as five observers: the
 * kind given at construction picks which branch of onChanged runs and what type the incoming value
 * is cast to. Kind 0 takes an album list load state, kind 1 the chosen album, kind 2 the album
 * media load state and kind 3 the selected count. Any other kind takes a confirm source string.
 * Every branch reads and writes widgets, adapters and the view model through the activity, so each
 * observer must only be fed values of its kind's type.
 */
package app.mediaselect;

import android.app.Activity;
import android.database.Cursor;
import android.os.Handler;

import androidx.lifecycle.Observer;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.image.selector.pages.MediaSelectActivity;

import java.util.ArrayList;
import java.util.Objects;

import collection.SelectionState;
import media.Album;
import app.media2.MediaSelector;
import app.state.LoadState;
import tasks.DelayedTasks;
import tasks.ScrollToPositionTask;

public final class MediaSelectObserver implements Observer {
    /**
     * Selects the onChanged branch: 0 to 3 map to fixed branches, and every other value falls
     * through to the confirm branch.
     */
    public final int kind;
    public final MediaSelectActivity activity;

    public MediaSelectObserver(MediaSelectActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        LoadState loadSuccess = LoadState.loadSuccess;
        switch (kind) {
            case 0: {
                MediaSelectActivity selectActivity = activity;
                LoadState state = (LoadState) value;
                int defaultFlag = MediaSelectActivity.DEFAULT_FLAG;
                Objects.requireNonNull(selectActivity);
                // An init state empties the album list and a success state shows the view model's
                // album cursor. Other states leave the adapter as it is. In every case the
                // dropdown item count is then synced from the adapter.
                if(LoadState.init.equals(state)) {
                    selectActivity.albumAdapter.swapCursor(null);
                } else if(loadSuccess.equals(state)) {
                    selectActivity.albumAdapter.swapCursor(selectActivity.viewModel.albumCursor);
                }
                selectActivity.albumDropdown.itemCount = selectActivity.albumAdapter.getItemCount();
                break;
            }
            case 1: {
                MediaSelectActivity selectActivity = activity;
                Album album = (Album) value;
                // A null album means no album is chosen, so the label is blanked and
                // selectedPosition -1 clears the highlight.
                if(album == null) {
                    selectActivity.logger.debugf("selected album changed to empty.");
                    selectActivity.selectedAlbumText.setText("");
                    selectActivity.albumAdapter.selectedPosition = -1;
                    selectActivity.albumAdapter.notifyDataSetChanged();
                } else {
                    // The highlight follows the view model's lastPosition, which setAlbumPosition
                    // writes before it publishes the album, so the two agree. The scroll is posted
                    // to the handler so it runs on a later pass of the message loop rather than
                    // inside this callback.
                    int lastPosition = selectActivity.viewModel.lastPosition;
                    String albumName = album.isAll() ? selectActivity.getString(R.string.media_select_album_name_all) : album.displayName;
                    selectActivity.logger.debugf("selected album changed to %s.", albumName);
                    selectActivity.selectedAlbumText.setText(albumName);
                    selectActivity.albumAdapter.selectedPosition = lastPosition;
                    selectActivity.albumAdapter.notifyDataSetChanged();
                    selectActivity.handler.post(new ScrollToPositionTask(selectActivity));
                }
                break;
            }
            case 2: {
                MediaSelectActivity selectActivity = activity;
                LoadState state = (LoadState) value;
                selectActivity.logger.debugf("album media load state: %s", state.name());
                // Only success swaps in the new media cursor. The count is then republished
                // because the select-all test in kind 3 compares against this cursor's size.
                if(loadSuccess.equals(state)){
                    selectActivity.gridAdapter.swapCursor(selectActivity.viewModel.mediaCursor);
                    selectActivity.viewModel.updateSelectedCount();
                }
                break;
            }
            case 3: {
                MediaSelectActivity selectActivity = activity;
                int selectedCount = (Integer) value;
                Cursor mediaCursor = selectActivity.viewModel.mediaCursor;
                // With no open cursor the total is 0, so any count counts as all selected. For
                // example, 5 selected of a 5-row cursor shows the cancel-all label, while 4 of 5
                // shows select-all.
                boolean isSelectedAll = selectedCount >= (mediaCursor != null && !mediaCursor.isClosed() ? mediaCursor.getCount() : 0);
                selectActivity.totalToggle.setText(isSelectedAll ? R.string.media_select_all_cancel : R.string.media_select_all);
                // Zero disables confirm and shows it in the disabled colour. One enables it with
                // the plain label. More than one uses the apply label formatted with the count,
                // for example 3.
                if (selectedCount <= 0) {
                    selectActivity.confirmButton.setEnabled(false);
                    selectActivity.confirmButton.setTextColor(selectActivity.disabledTextColor);
                    selectActivity.confirmButton.setText(selectActivity.getString(R.string.media_select_btn_sure));
                } else if (selectedCount == 1) {
                    selectActivity.confirmButton.setEnabled(true);
                    selectActivity.confirmButton.setTextColor(selectActivity.primaryTextColor);
                    selectActivity.confirmButton.setText(R.string.media_select_btn_sure);
                } else {
                    selectActivity.confirmButton.setEnabled(true);
                    selectActivity.confirmButton.setTextColor(selectActivity.primaryTextColor);
                    selectActivity.confirmButton.setText(selectActivity.getString(R.string.media_select_btn_apply, selectedCount));
                }
                break;
            }
            default: {
                MediaSelectActivity selectActivity = activity;
                String source = (String) value;
                int defaultFlag = MediaSelectActivity.DEFAULT_FLAG;
                Objects.requireNonNull(selectActivity);
                // The source holder starts out null, so a null value is ignored rather than
                // treated as a confirm.
                if(source == null) return;
                selectActivity.logger.infof("confirm select from %s", source);
                SelectionState selection = selectActivity.viewModel.selection;
                Objects.requireNonNull(selection);
                ArrayList list = new ArrayList<>(selection.items);
                // 交出选中结果，并延迟通知等待中的处理器
                Handler resultHandler = MediaSelector.resultHandler;
                // The selection is copied into a new list, so later changes to the live set do not
                // reach the receiver. The static handler is cleared before the post, so this
                // confirm notifies it once, after two seconds.
                MediaSelector.selectedItems = list;
                MediaSelector.resultHandler = null;
                if (resultHandler != null) {
                    resultHandler.postDelayed(DelayedTasks.DELAYED_TASK, 2000L);
                }
                selectActivity.setResult(Activity.RESULT_OK);
                selectActivity.finish();
                break;
            }
        }
    }
}
