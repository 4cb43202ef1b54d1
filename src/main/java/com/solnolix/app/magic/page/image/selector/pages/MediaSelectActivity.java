/*
 * Builds the picker from the shared MediaSelectOptions: theme, grid column count and whether
 * several media may be picked. Data flows through MediaSelectViewModel: loaders fill its album
 * list and the selected album's media cursor, and the activity reacts to its live data through
 * MediaSelectObserver instances told apart by an index. Albums load only once the read permission
 * is granted, and a refusal ends the screen as cancelled. Selection changes go through the view
 * model's select, deselect and checkCanSelect, and the grid is refreshed afterwards.
 */
package com.solnolix.app.magic.page.image.selector.pages;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.ActivityMediaSelectBinding;

import app.click.ClickDispatcher;
import app.media2.MediaItem;
import app.media2.MediaSelectOptions;
import app.mediaselect.MediaSelectObserver;
import app.mediaselect.MediaSelectViewModel;
import app.selector.adapter.AlbumListAdapter;
import app.selector.adapter.MediaGridAdapter;
import app.selector.preview.PreviewFragment;
import app.util.Logger;
import app.util.LoggerFactory;
import base.BaseActivity;
import media.Album;

/**
 * The media picker (started by MediaSelector for result 2001): albums from MediaStore, the
 * album's media in a grid, selection up to the options' limit. Confirming hands the selection to
 * MediaSelector and ends with RESULT_OK; the navigation icon ends with RESULT_CANCELED.
 */
public class MediaSelectActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Loader ids; they must differ so the album and media loaders stay separate in the
     * LoaderManager.
     */
    public static final int LOADER_ALBUMS = 1;
    public static final int LOADER_MEDIA = 2;
    /**
     * Matched in onRequestPermissionsResult so results of other requests are ignored.
     */
    public static final int REQUEST_PERMISSION = 1;

    public final Logger logger = LoggerFactory.create("MediaSelectActivity").unmute();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AlbumDropdown albumDropdown = new AlbumDropdown();

    public ActivityMediaSelectBinding binding;
    public MediaSelectViewModel viewModel;
    public AlbumListAdapter albumAdapter;
    public MediaGridAdapter gridAdapter;
    public RecyclerView albumList;
    public RecyclerView mediaGrid;
    public View albumListContainer;
    public TextView selectedAlbumText;
    public TextView totalToggle;
    public TextView confirmButton;
    public int primaryTextColor = 0xFF242424;
    public int disabledTextColor = 0xFFB5B5B5;

    /**
     * The album list below the title: its row count.
     */
    public static class AlbumDropdown {
        public int itemCount;
    }

    /**
     * The album list's listener.
     */
    public static class AlbumClickHandler implements AlbumListAdapter.AlbumListener {
        public final MediaSelectActivity activity;

        public AlbumClickHandler(MediaSelectActivity activity) {
            this.activity = activity;
        }

        /**
         * Takes the list out of the layout (GONE), as the tap on the backdrop and the title toggle
         * also do.
         */
        public void hideAlbumList() {
            activity.albumListContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The media grid's listener.
     */
    public static class MediaGridCallback implements MediaGridAdapter.MediaGridListener {
        public final FragmentActivity activity;

        public MediaGridCallback(FragmentActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final MediaSelectOptions options = MediaSelectOptions.InstanceHolder.INSTANCE;
        // The theme must be set before super.onCreate so the window and the inflated views use it.
        setTheme(options.themeResId);
        super.onCreate(savedInstanceState);
        binding = ActivityMediaSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Uses the default factory, not AppViewModelFactory, so MediaSelectViewModel must be one
        // the default factory can create.
        viewModel = new ViewModelProvider(this).get(MediaSelectViewModel.class);

        // Looked up by id in the inflated layout rather than through the binding's fields.
        albumList = findViewById(R.id.album_list);
        mediaGrid = findViewById(R.id.select_gallery);
        albumListContainer = findViewById(R.id.album_list_container);
        selectedAlbumText = findViewById(R.id.selected_album);
        totalToggle = findViewById(R.id.btn_total_toggle);
        confirmButton = findViewById(R.id.selector_btn_ok);

        albumAdapter = new AlbumListAdapter(new AlbumClickHandler(this));
        albumList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        albumList.setAdapter(albumAdapter);
        // Starts hidden; the album name row toggles it.
        albumListContainer.setVisibility(View.GONE);

        // Multi-select is on when the limit is above one: selectMode 9 gives a checkable grid, 1 a
        // single pick. The adapter and the layout manager get the same column count.
        gridAdapter = new MediaGridAdapter(viewModel, options.selectMode > 1, options.columnCount,
                new MediaGridCallback(this));
        mediaGrid.setLayoutManager(new GridLayoutManager(this, options.columnCount));
        mediaGrid.setAdapter(gridAdapter);

        findViewById(R.id.navigation_icon).setOnClickListener(new ClickDispatcher(this));
        findViewById(R.id.album_name_layout).setOnClickListener(v -> albumListContainer.setVisibility(
                albumListContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        albumListContainer.setOnClickListener(v -> albumListContainer.setVisibility(View.GONE));
        // Confirm does not act here; it posts "button" to stringState, which the observer with
        // index 4 handles.
        confirmButton.setOnClickListener(v -> viewModel.stringState.setValue("button"));
        totalToggle.setOnClickListener(v -> toggleAll());
        findViewById(R.id.btn_go_preview).setOnClickListener(v -> openPreview());

        // Each observer's index (0 to 4) names the live value it handles, so it must match the
        // value it is registered on.
        viewModel.albumListState.observe(this, new MediaSelectObserver(this, 0));
        viewModel.selectedAlbum.observe(this, new MediaSelectObserver(this, 1));
        // A second observer on selectedAlbum restarts the media loader each time the album
        // changes.
        viewModel.selectedAlbum.observe(this, this::loadAlbumMedia);
        viewModel.albumMediaState.observe(this, new MediaSelectObserver(this, 2));
        viewModel.selectedCount.observe(this, new MediaSelectObserver(this, 3));
        viewModel.stringState.observe(this, new MediaSelectObserver(this, 4));

        // From Android 13 (TIRAMISU) reading images needs READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadAlbums();
        } else {
            // Albums then load in onRequestPermissionsResult once the permission is granted.
            requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        // An empty result array, which an interrupted request can give, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadAlbums();
        } else {
            Toast.makeText(this, "无法读取相册", Toast.LENGTH_SHORT).show();
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    public void loadAlbums() {
        // initLoader reuses an existing loader with this id, for example after a rotation, instead
        // of querying again.
        LoaderManager.getInstance(this).initLoader(LOADER_ALBUMS, null, viewModel.new AlbumListLoaderCallbacks());
    }

    /**
     * Loads the media of the album now selected.
     */
    public void loadAlbumMedia(Album album) {
        // A null album clears the grid by swapping in no cursor.
        if (album == null) {
            gridAdapter.swapCursor(null);
            return;
        }
        // restartLoader drops the previous album's query, so only the new album's media arrive.
        LoaderManager.getInstance(this).restartLoader(LOADER_MEDIA, null,
                viewModel.new AlbumMediaLoaderCallbacks(album, false));
    }

    /**
     * Selects every medium of the album, or clears the selection when all are selected.
     */
    public void toggleAll() {
        Cursor cursor = viewModel.mediaCursor;
        // A missing or closed cursor counts as zero media.
        int count = cursor != null && !cursor.isClosed() ? cursor.getCount() : 0;
        int selected = 0;
        for (int i = 0; i < count; i++) {
            MediaItem item = viewModel.getMediaAt(i);
            if (item != null && viewModel.isSelected(item)) {
                selected++;
            }
        }
        // With every medium selected, or with an empty album where 0 >= 0, the whole selection is
        // cleared, including items outside this album.
        if (selected >= count) {
            // Iterates over a copy because deselect changes the set being walked.
            for (MediaItem item : new java.util.ArrayList<>(viewModel.selection.items)) {
                viewModel.deselect(item);
            }
        } else {
            for (int i = 0; i < count; i++) {
                MediaItem item = viewModel.getMediaAt(i);
                if (item != null && !viewModel.isSelected(item)) {
                    // Stops at the first medium checkCanSelect refuses; the media selected before
                    // it stay selected.
                    if (!viewModel.checkCanSelect(this, item)) {
                        break;
                    }
                    viewModel.select(item);
                }
            }
        }
        // A full refresh, since any number of rows may have changed.
        gridAdapter.notifyDataSetChanged();
    }

    public void openPreview() {
        // The tag check keeps a second tap from stacking another preview, and an empty grid has
        // nothing to preview.
        if (getSupportFragmentManager().findFragmentByTag("MSelectPreview") != null || gridAdapter.getItemCount() == 0) {
            return;
        }
        PreviewFragment fragment = new PreviewFragment();
        Bundle bundle = new Bundle();
        // The preview always opens at the first item.
        bundle.putInt("startIndex", 0);
        fragment.setArguments(bundle);
        // Added over page_root instead of replacing it, so the picker stays underneath.
        getSupportFragmentManager().beginTransaction().add(R.id.page_root, fragment, "MSelectPreview").commit();
    }
}
