/*
 * Grid adapter for media cells, built on CursorRecyclerAdapter. On first holder creation it fixes
 * the thumbnail size from the screen width and column count, and resolves a placeholder drawable
 * from the theme. View type 1 inflates a camera cell and type 2 a media cell. Media cells attach
 * ItemClickListener to their thumbnail and check view, and that listener reaches the adapter's
 * selection manager, countable flag and listener through each holder's adapter field.
 */
package app.selector.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.ViewInflater;
import app.click.ClickDispatcher;
import app.media2.MediaItem;
import app.mediaselect.MediaSelectViewModel;
import app.util.LoggerFactory;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.image.selector.widget.CheckView;

public class MediaGridAdapter extends CursorRecyclerAdapter<RecyclerView.ViewHolder> {

    public interface MediaGridListener {

    }

    /**
     * Shared selection state that click handlers query and change.
     */
    public final MediaSelectViewModel selectionManager;

    /**
     * Taken from the zoomEnable constructor argument; it is passed to each CheckView and decides
     * how ItemClickListener tests selection.
     */
    public final boolean countable;

    public final int spanCount;

    public Drawable placeholder;

    /**
     * Side of a thumbnail in pixels: the screen width shared by the columns.
     */
    public int thumbnailSize;

    public final MediaGridListener listener;

    public MediaGridAdapter(
            MediaSelectViewModel selectionManager,
            boolean zoomEnable,
            int spanCount,
            MediaGridListener listener) {
        super(null);
        LoggerFactory.create("MediaGridAdapter")
                .unmute();
        this.selectionManager = selectionManager;
        this.listener = listener;
        this.countable = zoomEnable;
        this.spanCount = spanCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        if (thumbnailSize <= 0) {
            // Computed once: 1080 pixels over 4 columns gives 270, and the max keeps the size at
            // least 1 when there are more columns than pixels.
            thumbnailSize = Math.max(1, context.getResources().getDisplayMetrics().widthPixels / spanCount);
        }
        if (placeholder == null) {
            try {
                // The drawable comes from the theme's selector_media_placeholder attribute; any
                // exception falls back to a fixed solid ColorDrawable.
                TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{R.attr.selector_media_placeholder});
                placeholder = ta.getDrawable(0);
                ta.recycle();
            } catch (Exception e) {
                placeholder = new ColorDrawable(0xffe1e1e1);
            }
        }
        RecyclerView.ViewHolder holder;
        View itemView;
        switch (viewType) {
            case 1:
                itemView = ViewInflater.inflate(
                        parent,
                        R.layout.item_selector_media_camera,
                        parent, false);
                holder = new CameraViewHolder(itemView);
                break;
            case 2:
                itemView = ViewInflater.inflate(
                        parent,
                        R.layout.item_selector_media_content,
                        parent, false);
                holder = new MediaViewHolder(itemView);
                break;
            default:
                // Only view types 1 and 2 are supported; any other type throws.
                throw new RuntimeException("un implement viewType");
        }
        return holder;
    }

    public class CameraViewHolder extends RecyclerView.ViewHolder {

        /**
         * The enclosing adapter, read by the click dispatcher.
         */
        public final MediaGridAdapter adapter = MediaGridAdapter.this;

        public CameraViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new ClickDispatcher(this));
        }

    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        // lets ItemClickListener reach the enclosing adapter
        public final MediaGridAdapter adapter = MediaGridAdapter.this;

        public MediaItem media;

        public final ImageView thumbnail;
        public final CheckView checkView;
        public final ImageView gifTag;
        public final TextView videoDuration;

        public MediaViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.media_thumbnail);
            checkView = itemView.findViewById(R.id.check_view);
            gifTag = itemView.findViewById(R.id.gif);
            videoDuration = itemView.findViewById(R.id.video_duration);
            // Puts the check view in the adapter's counting mode.
            checkView.setCountable(countable);
            // Type 0 on the thumbnail opens the preview, and type 1 on the check view toggles
            // selection.
            thumbnail.setOnClickListener(new ItemClickListener(this, 0));
            checkView.setOnClickListener(new ItemClickListener(this, 1));
        }

    }
}
