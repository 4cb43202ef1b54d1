/*
 * Shows album rows read from a Cursor in a RecyclerView. swapCursor installs or clears the cursor
 * and notifies the view. getItemCount, getItemId and onBindViewHolder each work on the current
 * cursor, and binding moves it to the row and builds an Album for an AlbumViewHolder. The holder
 * flags the row whose position equals selectedPosition, loads the cover through the shared
 * MediaSelectOptions loader, and hands clicks to a ClickDispatcher.
 */
package app.selector.adapter;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.ViewInflater;
import app.click.ClickDispatcher;
import media.Album;
import app.media2.MediaSelectOptions;
import app.util.LoggerFactory;

import com.solnolix.app.magic.R;

import java.util.Locale;

public class AlbumListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface AlbumListener {

    }

    /**
     * Shared by every read; a null or closed cursor means no items, and item-id and bind calls
     * throw in that state.
     */
    public Cursor cursor;
    /**
     * Index of the "_id" column in the current cursor, set by swapCursor and reset to -1 when the
     * cursor is cleared.
     */
    public int idColumnIndex;
    public final AlbumListener listener;

    /**
     * Bound position of the selected album; the default -1 matches no row, so no flag is shown.
     */
    public int selectedPosition = -1;

    public AlbumListAdapter(AlbumListener listener) {
        super();
        LoggerFactory.create("AlbumListAdapter")
                .unmute();
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (this.isCursorInvalid(cursor)) {
            return 0;
        }
        return cursor.getCount();
    }

    @Override
    public long getItemId(int position) {
        // Item ids need an open cursor and a row at the position; either failure throws instead of
        // returning another row's id.
        if (this.isCursorInvalid(cursor)) {
            throw new IllegalStateException("Cannot lookup item id when cursor is in invalid state.");
        }
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position + " when trying to get an item id");
        }
        return cursor.getLong(idColumnIndex);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewInflater.inflate(parent, R.layout.item_selector_album_list2,
                parent, false);
        return new AlbumViewHolder(itemView);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void swapCursor(Cursor newCursor) {
        // Swapping in the cursor already held does nothing, which avoids a needless full refresh.
        if (newCursor == cursor) {
            return;
        }

        if (newCursor != null) {
            cursor = newCursor;
            // A new cursor without an "_id" column makes this throw.
            idColumnIndex = newCursor.getColumnIndexOrThrow("_id");
            // a cursor has been swapped.
            notifyDataSetChanged();
        } else {
            // notify the observer about the lack of a data set.
            int itemCount = getItemCount();
            // The count is read while the old cursor is still installed, so the removal covers
            // every row shown; clearing the cursor first would report zero.
            notifyItemRangeRemoved(0, itemCount);
            cursor = null;
            idColumnIndex = -1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AlbumViewHolder) {
            if (this.isCursorInvalid(cursor)) {
                throw new IllegalStateException("Cannot lookup item id when cursor is in invalid state.");
            }
            if (!cursor.moveToPosition(position)) {
                throw new IllegalStateException("Could not move cursor to position " + position + " when trying to get an item id");
            }
            // The cursor is shared, so the move above is what makes Album.fromCursor read this
            // position's row.
            Album album = Album.fromCursor(cursor);
            ((AlbumViewHolder) holder).bindData(album);
        }
    }

    public final boolean isCursorInvalid(Cursor cursor) {
        return cursor == null || cursor.isClosed();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        public Album album;

        /**
         * The enclosing adapter, read by the click dispatcher.
         */
        public final AlbumListAdapter adapter = AlbumListAdapter.this;

        public final ImageView thumbnail;

        public final TextView albumName;

        public final TextView albumSize;

        public final ImageView selectedFlag;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.selector_album_icon);
            albumName = itemView.findViewById(R.id.selector_album_name);
            albumSize = itemView.findViewById(R.id.selector_album_size);
            selectedFlag = itemView.findViewById(R.id.selector_selected_flag);
            itemView.setOnClickListener(new ClickDispatcher(this));
        }

        public void bindData(Album album) {
            this.album = album;

            // Compared with the holder's current position, so a changed selectedPosition only
            // shows once the row is rebound.
            boolean selected = selectedPosition == this.getBindingAdapterPosition();
            selectedFlag.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);

            loadThumbnail(album);

            // The "all" album shows a localized label instead of its display name.
            albumName.setText(album.isAll() ?
                    itemView.getContext().getString(R.string.media_select_album_name_all) :
                    album.displayName);
            // Shows the count in parentheses, so 12 becomes "(12)".
            albumSize.setText(String.format(Locale.CHINA, "(%d)", album.count));
        }

        protected void loadThumbnail(Album album) {
            // Passes the thumbnail view's current width and no placeholder to the shared loader.
            MediaSelectOptions.InstanceHolder.INSTANCE.loader.loadThumbnail(
                    itemView.getContext(),
                    thumbnail.getWidth(),
                    null,
                    thumbnail,
                    album.coverUri);
        }
    }
}
