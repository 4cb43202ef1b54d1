/*
 * Exposes rows of a database cursor to a RecyclerView and binds media grid cells from them.
 * swapCursor installs a cursor, caches its "_id" column index and notifies observers.
 * getItemCount, getItemId, getItemViewType and onBindViewHolder then all read from that one shared
 * cursor, each moving it to the requested position first, so no step can rely on where the cursor
 * was left. Binding turns the row into a MediaItem and fills the thumbnail, GIF tag, video
 * duration and check box from the holder's MediaGridAdapter and its selection manager.
 */
package app.selector.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.media2.MediaItem;
import app.media2.MediaSelectOptions;
import com.bumptech.glide.request.RequestOptions;

import loader.ImageLoader;

public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends
        RecyclerView.Adapter<VH> {

    /**
     * Shared by every read below; null or closed means the adapter reports no rows.
     */
    public Cursor mCursor;

    /**
     * Index of the "_id" column in mCursor, or -1 while there is no cursor; getItemId reads stable
     * ids from it.
     */
    public int mRowIdColumn;

    @SuppressLint("NotifyDataSetChanged")
    public void swapCursor(@Nullable Cursor cursor) {
        // Passing the cursor already held does nothing, not even a notify.
        if (cursor == mCursor) {
            return;
        }
        if (cursor != null) {
            mCursor = cursor;
            // notify the observers about the new cursor
            mRowIdColumn = cursor.getColumnIndexOrThrow("_id");
            notifyDataSetChanged();
        } else {
            // The removal range is taken before mCursor is cleared, so getItemCount still reports
            // the old row count; a closed old cursor gives a range of 0.
            notifyItemRangeRemoved(0, getItemCount());
            mCursor = null;
            mRowIdColumn = -1;
        }
    }

    /**
     * The adapter starts with no cursor; rows appear only once swapCursor receives a non-null one.
     */
    public CursorRecyclerAdapter(@Nullable Cursor cursor) {
        // Stable ids come from the "_id" column through getItemId; RecyclerView requires this to
        // be set before any observer registers.
        setHasStableIds(true);
        swapCursor(null);
    }

    @Override
    public int getItemCount() {
        // A null or closed cursor counts as empty, so the list shows nothing instead of failing.
        if (isCursorValid(mCursor)) {
            return mCursor.getCount();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        if (!isCursorValid(mCursor)) {
            throw new IllegalStateException("Cannot lookup item id when cursor is in "
                    + "invalid state.");
        }
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position
                    + " when trying to get an item id");
        }
        return mCursor.getLong(mRowIdColumn);
    }

    public final boolean isCursorValid(Cursor cursor) {
        return cursor != null && !cursor.isClosed();
    }

    @Override
    public int getItemViewType(int position) {
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position
                    + " when trying to get item view type.");
        }
        // The row is read as a MediaItem only for its id; e.g. id 42 gives type 2.
        long itemId = MediaItem.fromCursor(mCursor).id;
        // rows with id -1 get their own view type
        return itemId == -1 ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (!isCursorValid(mCursor)) {
            throw new IllegalStateException("Cannot bind view holder when cursor is in invalid "
                    + "state.");
        }
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position
                    + " when trying to bind view holder");
        }
        Cursor cursor = mCursor;
        // Holders of any other type pass the position checks but get nothing bound.
        if (holder instanceof MediaGridAdapter.MediaViewHolder) {
            MediaItem item = MediaItem.fromCursor(cursor);
            MediaGridAdapter.MediaViewHolder mediaHolder = (MediaGridAdapter.MediaViewHolder) holder;
            mediaHolder.media = item;
            mediaHolder.gifTag.setVisibility(item.isGif() ? View.VISIBLE : View.GONE);
            Context context = mediaHolder.itemView.getContext();
            MediaGridAdapter adapter = mediaHolder.adapter;
            if (item.isGif()) {
                // GIFs are loaded as a still bitmap
                RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(item.uri);
                // The bitmap is requested at thumbnailSize on both sides and center-cropped, with
                // the adapter's placeholder shown until it loads.
                RequestOptions options = new RequestOptions().override(adapter.thumbnailSize, adapter.thumbnailSize)
                        .placeholder(adapter.placeholder);
                request.apply(options.centerCrop()).into(mediaHolder.thumbnail);
            } else {
                // Non-GIF media go through the image loader held by the MediaSelectOptions
                // singleton, with the same size and placeholder.
                ImageLoader imageEngine = MediaSelectOptions.InstanceHolder.INSTANCE.loader;
                imageEngine.loadThumbnail(context, adapter.thumbnailSize, adapter.placeholder,
                        mediaHolder.thumbnail, item.uri);
            }
            if (item.isVideo()) {
                mediaHolder.videoDuration.setVisibility(View.VISIBLE);
                // duration is divided by 1000 before formatting as elapsed seconds; e.g. 65000
                // becomes 65, shown as 01:05.
                mediaHolder.videoDuration.setText(DateUtils.formatElapsedTime(item.duration / 1000L));
            } else {
                mediaHolder.videoDuration.setVisibility(View.GONE);
            }
            if (adapter.countable) {
                // In countable mode the box shows the item's selection number; a value above 0
                // means it is already selected, so it stays enabled even when the maximum is
                // reached.
                int checkedNum = adapter.selectionManager.getIndexOfSelected(item);
                if (checkedNum > 0 || !adapter.selectionManager.selection.maxSelectableReached()) {
                    mediaHolder.checkView.setEnabled(true);
                } else {
                    // nothing more can be selected: show the box disabled and unchecked
                    mediaHolder.checkView.setEnabled(false);
                    checkedNum = Integer.MIN_VALUE;
                }
                mediaHolder.checkView.setCheckedNum(checkedNum);
            } else if (adapter.selectionManager.isSelected(item)) {
                mediaHolder.checkView.setEnabled(true);
                mediaHolder.checkView.setChecked(true);
            } else {
                mediaHolder.checkView.setEnabled(!adapter.selectionManager.selection.maxSelectableReached());
                mediaHolder.checkView.setChecked(false);
            }
        }
    }
}
