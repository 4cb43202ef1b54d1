/*
 * Holds the media picker's state: the album list and per-album media cursors filled by two loader
 * callback classes, the chosen album and its position, and the selected media with its image/video
 * mix. Each loader callback stores a cursor and then sets a load-state LiveData to success. The
 * album list callback also picks an album through setAlbumPosition, which publishes selectedAlbum.
 * select and deselect change the shared SelectionState and republish selectedCount. checkCanSelect
 * is meant to run before select, because select throws on a type conflict.
 */
package app.mediaselect;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;


import com.solnolix.app.magic.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import collection.SelectionState;
import app.common.ui.ConfirmDialogFragment;
import loader.AlbumCursorLoader;
import loader.MediaCursorLoader;
import app.util.Logger;
import app.util.LoggerFactory;
import media.Album;
import app.media2.MediaItem;
import app.media2.MediaSelectOptions;
import app.state.LoadState;
import utils.FileUtils;
import mime.MimeType;

public class MediaSelectViewModel extends androidx.lifecycle.AndroidViewModel {
    public MediaSelectViewModel(Application application) {
        super(application);
        logger.info("MediaSelectActivityModel created");
    }

    public final Logger logger = LoggerFactory.create("MediaSelectActivityModel").unmute();

    // 当前选中的数量
    public final MutableLiveData<Integer> selectedCount = new MutableLiveData<>(0);
    /**
     * Holds the source of a confirm request. It starts as null, which the confirm observer
     * ignores.
     */
    public final MutableLiveData<String> stringState = new MutableLiveData<>(null);

    // 影集列表加载状态，成功初始化影集列表
    public final MutableLiveData<LoadState> albumListState = new MutableLiveData<>(LoadState.init);
    // 当前的影集列表
    public Cursor albumCursor = null;
    // 上次选择的影集列表位置
    public int lastPosition = 0;

    // 当前正在显示的影集
    public final MutableLiveData<Album> selectedAlbum = new MutableLiveData<>(null);

    // 影集媒体加载状态，成功初始化影集媒体列表
    public final MutableLiveData<LoadState> albumMediaState = new MutableLiveData<>(LoadState.init);
    // 当前的影集媒体列表
    public Cursor mediaCursor = null;

    /**
     * 所有选中的媒体
     */
    public final SelectionState selection = new SelectionState();

    /**
     * Publishes the set size with setValue, so it must be called on the main thread.
     */
    public final void updateSelectedCount() {
        selectedCount.setValue(selection.items.size());
    }

    /**
     * Returns the item's 1-based position in the selection's iteration order, or Integer.MIN_VALUE
     * when the item is absent. For example, the third item gives 3. The set is copied into a list
     * only to get an index.
     */
    public int getIndexOfSelected(MediaItem item) {
        SelectionState state = selection;
        Objects.requireNonNull(state);
        int index = new ArrayList<>(state.items).indexOf(item);
        if (index == -1) {
            index = Integer.MIN_VALUE;
        } else {
            index++;
        }
        return index;
    }

    /**
     * -1 clears the choice and publishes null. Otherwise the album is read from the row at
     * position, which must lie within the cursor. With no cursor yet the call does nothing, and
     * lastPosition keeps its old value.
     */
    public void setAlbumPosition(int position) {
        Cursor cursor = albumCursor;
        if (position == -1) {
            lastPosition = -1;
            selectedAlbum.setValue(null);
        } else if (cursor != null) {
            lastPosition = position;
            cursor.moveToPosition(position);
            Album album = Album.fromCursor(cursor);
            if (album.isAll()) {
                Objects.requireNonNull(MediaSelectOptions.InstanceHolder.INSTANCE);
            }
            selectedAlbum.setValue(album);
        }
    }

    /**
     * Returns null for a missing or closed cursor or an out-of-range position. Otherwise it builds
     * the item from the row the cursor moved to.
     */
    public MediaItem getMediaAt(int position) {
        final Cursor cursor = mediaCursor;
        if (cursor == null || cursor.isClosed() || !cursor.moveToPosition(position))
            return null;
        return MediaItem.fromCursor(cursor);
    }

    public boolean isSelected(MediaItem item) {
        return selection.items.contains(item);
    }

    /**
     * Adding an item that is already present changes nothing but still republishes the count. The
     * first item sets the type to image or video. Adding the other kind to a single-kind set makes
     * it mixed.
     */
    public void select(MediaItem item) {
        SelectionState state = selection;
        if (state.hasTypeConflict(item)) {
            throw new IllegalArgumentException("Can't select images and videos at the same time.");
        }
        if (state.items.add(item)) {
            // 1: 仅图片, 2: 仅视频, 3: 图片和视频混合
            int type = state.collectionType;
            if (type == SelectionState.COLLECTION_UNDEFINED) {
                if (item.isImage()) {
                    state.collectionType = SelectionState.COLLECTION_IMAGE;
                } else if (item.isVideo()) {
                    state.collectionType = SelectionState.COLLECTION_VIDEO;
                }
            } else if (type == SelectionState.COLLECTION_IMAGE ? item.isVideo() : type == SelectionState.COLLECTION_VIDEO && item.isImage()) {
                state.collectionType = SelectionState.COLLECTION_MIXED;
            }
        }
        updateSelectedCount();
    }

    /**
     * Emptying the set resets the type to undefined. Removing from a mixed set lets the state
     * recompute its type from the items that remain.
     */
    public void deselect(MediaItem item) {
        SelectionState state = selection;
        if (state.items.remove(item)) {
            if (state.items.size() == 0) {
                state.collectionType = SelectionState.COLLECTION_UNDEFINED;
            } else if (state.collectionType == SelectionState.COLLECTION_MIXED) {
                state.refineCollectionType();
            }
        }
        updateSelectedCount();
    }

    /**
     * Checks run in order: a full selection, then a type conflict, then the file's format against
     * the allowed MIME types. The first failure becomes the error, which is shown before returning
     * false. Returns true only when all checks pass.
     */
    public boolean checkCanSelect(final Context context, MediaItem item) {
        SelectionState state = selection;
        SelectionError error;
        if (state.isFull()) {
            int limit = state.getLimit();
            String message;
            try {
                message = context.getString(R.string.error_over_count, limit);
            } catch (NoClassDefFoundError ignored) {
                message = context.getString(R.string.error_over_count, limit);
            }
            error = new SelectionError(message);
        } else if (state.hasTypeConflict(item)) {
            error = new SelectionError(context.getString(R.string.error_type_conflict));
        } else {
            Logger fileLogger = FileUtils.LOGGER;
            // 检查文件类型是否在允许的类型之内
            boolean supported = false;
            // An item passes if its resolver MIME type maps to an extension listed for any allowed
            // type. Failing that, it passes if its lower-cased file path ends with one of those
            // extensions. An item with no URI never passes.
            if (context != null) {
                ContentResolver contentResolver = context.getContentResolver();
                Iterator<MimeType> iterator = MediaSelectOptions.InstanceHolder.INSTANCE.mediaTypes.iterator();
                while (!supported && iterator.hasNext()) {
                    MimeType type = iterator.next();
                    Uri uri = item.uri;
                    Objects.requireNonNull(type);
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    if (uri == null) {
                        continue;
                    }
                    String extension = singleton.getExtensionFromMimeType(contentResolver.getType(uri));
                    if (type.extensions.contains(extension)) {
                        supported = true;
                        continue;
                    }
                    String path = FileUtils.getPath(contentResolver, uri);
                    if (!TextUtils.isEmpty(path)) {
                        String lowerPath = path.toLowerCase(Locale.US);
                        Iterator<String> extensions = type.extensions.iterator();
                        while (extensions.hasNext()) {
                            if (lowerPath.endsWith(extensions.next())) {
                                supported = true;
                                break;
                            }
                        }
                    }
                }
            }
            if (!supported) {
                error = new SelectionError(context.getString(R.string.media_select_error_file_type));
            } else {
                Objects.requireNonNull(MediaSelectOptions.InstanceHolder.INSTANCE);
                error = null;
            }
        }
        // Form 1 shows a confirm dialog with title and message, which needs the context to be a
        // FragmentActivity. Form 2 shows nothing, and any other form shows a short toast.
        if (error != null) {
            int form = error.form;
            if (form != 1) {
                if (form != 2) {
                    Toast.makeText(context, (String) error.message, Toast.LENGTH_SHORT).show();
                }
            } else {
                String title = (String) error.title;
                String message = (String) error.message;
                ConfirmDialogFragment dialog = new ConfirmDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("extra_title", title);
                bundle.putString("extra_message", message);
                dialog.setArguments(bundle);
                dialog.show(((FragmentActivity) context).getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
            }
        }
        return error == null;
    }

    /**
     * Builds the album list query from the picker options and stores the resulting cursor.
     */
    public class AlbumListLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
        public final Integer loaderId = 1;

        public AlbumListLoaderCallbacks() {
        }

        @Override
        public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
            logger.debug("album list loader created");
            final Application context = getApplication();
            Uri uri = AlbumCursorLoader.QUERY_URI;
            MediaSelectOptions options = MediaSelectOptions.InstanceHolder.INSTANCE;
            String selectionClause;
            String[] selectionArgs;
            // When beforeAndroidTen() is true, the clause closes a parenthesis and appends GROUP
            // BY bucket_id, relying on the provider wrapping the selection in parentheses so that
            // rows are grouped per bucket. Otherwise the plain filter is used. media_type 1 is
            // image and 3 is video, matching the image-only and video-only branches.
            if (options.onlyShowGif()) {
                selectionClause = AlbumCursorLoader.beforeAndroidTen() ? "media_type=? AND _size>0 AND mime_type=?) GROUP BY (bucket_id"
                        : "media_type=? AND _size>0 AND mime_type=?";
                selectionArgs = new String[]{String.valueOf(1), "image/gif"};
            } else if (options.onlyShowImages()) {
                selectionClause = AlbumCursorLoader.beforeAndroidTen() ? "media_type=? AND _size>0) GROUP BY (bucket_id" : "media_type=? AND _size>0";
                selectionArgs = new String[]{String.valueOf(1)};
            } else if (options.onlyShowVideos()) {
                selectionClause = AlbumCursorLoader.beforeAndroidTen() ? "media_type=? AND _size>0) GROUP BY (bucket_id" : "media_type=? AND _size>0";
                selectionArgs = new String[]{String.valueOf(3)};
            } else {
                selectionClause = AlbumCursorLoader.beforeAndroidTen() ? "(media_type=? OR media_type=?) AND _size>0) GROUP BY (bucket_id"
                        : "(media_type=? OR media_type=?) AND _size>0";
                selectionArgs = AlbumCursorLoader.SELECTION_ALL_ARGS;
            }
            return new AlbumCursorLoader(context, selectionClause, selectionArgs);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            logger.debugf("album list loader finished, result: %s",
                    data == null ? "null" : String.valueOf(data.getCount()));
            albumCursor = data;
            albumListState.setValue(LoadState.loadSuccess);
            if (data == null || data.getCount() == 0) {
                setAlbumPosition(-1);
            } else {
                int index = Math.max(0, Math.min(data.getCount() - 1, lastPosition));
                setAlbumPosition(index);
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            logger.debug("album list loader reset");
        }
    }

    /**
     * Queries the media of one album, or of every album when the album is the all-album.
     */
    public class AlbumMediaLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
        public final Album album;

        public AlbumMediaLoaderCallbacks(Album album, boolean needName) {
            this.album = album;
        }

        @Override
        public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
            logger.debugf("album media loader created for album-%s", album.id);
            final Application context = getApplication();
            Album currentAlbum = album;
            Uri uri = MediaCursorLoader.QUERY_URI;
            String selectionClause;
            String[] selectionArgs;
            // Placeholders and arguments stay in the same order; for example, an image-only
            // specific album binds 1 and then the album id. GIF mode adds the mime_type filter,
            // the default mode accepts both media types, and specific albums add bucket_id.
            if (currentAlbum.isAll()) {
                MediaSelectOptions options = MediaSelectOptions.InstanceHolder.INSTANCE;
                boolean gifOnly = options.onlyShowGif();
                selectionClause = "media_type=? AND _size>0";
                if (gifOnly) {
                    selectionArgs = new String[]{String.valueOf(1), "image/gif"};
                    selectionClause = "media_type=? AND mime_type=? AND _size>0";
                } else if (options.onlyShowImages()) {
                    selectionArgs = new String[]{String.valueOf(1)};
                } else if (options.onlyShowVideos()) {
                    selectionArgs = new String[]{String.valueOf(3)};
                } else {
                    selectionArgs = MediaCursorLoader.SELECTION_ALL_ARGS;
                    selectionClause = "(media_type=? OR media_type=?) AND _size>0";
                }
            } else {
                MediaSelectOptions options = MediaSelectOptions.InstanceHolder.INSTANCE;
                if (options.onlyShowGif()) {
                    String albumId = currentAlbum.id;
                    selectionArgs = new String[]{String.valueOf(1), albumId, "image/gif"};
                    selectionClause = "media_type=? AND  bucket_id=? AND mime_type=? AND _size>0";
                } else if (options.onlyShowImages()) {
                    String albumId = currentAlbum.id;
                    selectionArgs = new String[]{String.valueOf(1), albumId};
                    selectionClause = "media_type=? AND  bucket_id=? AND _size>0";
                } else if (!options.onlyShowVideos()) {
                    String albumId = currentAlbum.id;
                    selectionArgs = new String[]{String.valueOf(1), String.valueOf(3), albumId};
                    selectionClause = "(media_type=? OR media_type=?) AND  bucket_id=? AND _size>0";
                } else {
                    String albumId = currentAlbum.id;
                    selectionArgs = new String[]{String.valueOf(3), albumId};
                    selectionClause = "media_type=? AND  bucket_id=? AND _size>0";
                }
            }
            return new MediaCursorLoader(context, selectionClause, selectionArgs, false);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            logger.debugf("album media loader for album-%s finished, result: %s",
                    album.id, data == null ? "null" : String.valueOf(data.getCount()));
            // A null result is stored as it is and still reported as success, so readers of
            // mediaCursor must handle null.
            mediaCursor = data;
            albumMediaState.setValue(LoadState.loadSuccess);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            // Only logs; mediaCursor keeps its current reference.
            logger.debugf("album media loader reset for album-%s", album.id);
        }
    }

}
