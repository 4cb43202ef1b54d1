/*
 * Pages through media items read from a cursor, showing each in a zoomable TouchImageView. Binding
 * reads the row into a MediaItem and measures the image bounds and EXIF rotation through the
 * content resolver. It then derives a target size from the display and loads the image with Glide,
 * as a GifDrawable for GIFs and as a plain Drawable otherwise. Touch handling keeps drags inside
 * the image during multi-touch or while it can pan both ways, and a confirmed single tap toggles
 * the preview fragment's toolbar animation.
 */
package app.selector.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.ViewInflater;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import app.media2.MediaItem;
import app.selector.preview.PreviewFragment;
import app.selector.util.BitmapUtils;
import app.selector.util.ExifUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.solnolix.app.magic.R;
import com.ortiz.touchview.TouchImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface PreviewListener {

    }

    public Cursor cursor;
    public final PreviewListener listener;
    public int idColumnIndex = -1;

    public PreviewAdapter(PreviewListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or closed cursor counts as empty.
        return cursor != null && !cursor.isClosed() ? cursor.getCount() : 0;
    }

    @Override
    public long getItemId(int position) {
        if (cursor == null || cursor.isClosed()) {
            throw new IllegalStateException("Cannot lookup item id when cursor is in invalid state.");
        }
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position + " when trying to get an item id");
        }
        return cursor.getLong(idColumnIndex);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = ViewInflater.inflate(
                parent,
                R.layout.fragment_preview_item,
                parent, false);
        return new PreviewViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PreviewViewHolder) {
            // The cursor is shared, so it is moved to this row before MediaItem.fromCursor reads
            // it.
            cursor.moveToPosition(position);
            MediaItem media = MediaItem.fromCursor(cursor);
            ((PreviewViewHolder) holder).bindMedia(media);
        }
    }

    public class PreviewViewHolder extends RecyclerView.ViewHolder {
        public final TouchImageView image;
        public final ImageView playButton;

        @SuppressLint("ClickableViewAccessibility")
        public PreviewViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.preview_image_view);
            playButton = itemView.findViewById(R.id.preview_video_play_button);
            View.OnTouchListener listener = new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // && binds tighter than ||, so this applies to a multi-pointer gesture, or
                    // when the touched view can still scroll right while the image can still
                    // scroll left.
                    if (event.getPointerCount() >= 2 || v.canScrollHorizontally(1) && image.canScrollHorizontally(-1)) {
                        int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                            case MotionEvent.ACTION_MOVE:
                                // Down and move events ask the parent not to intercept, so the
                                // drag stays with the image instead of being taken by the parent.
                                image.getParent().requestDisallowInterceptTouchEvent(true);
                                return false;

                            case MotionEvent.ACTION_UP:
                                // Lifting the finger lets the parent intercept again for the next
                                // gesture.
                                image.getParent().requestDisallowInterceptTouchEvent(false);
                                return true;

                            default:
                                return true;
                        }
                    }
                    return true;
                }
            };

            GestureDetector.OnDoubleTapListener doubleTapListener = new GestureDetector.OnDoubleTapListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    // The adapter's listener must be a PreviewFragment.PreviewCallback, whose
                    // fragment owns the toolbar animation.
                    PreviewFragment.ToolbarAnimation animation =
                            ((PreviewFragment.PreviewCallback) PreviewAdapter.this.listener).fragment.toolbarAnimation;
                    // Taps while the animator runs are ignored; otherwise a hidden toolbar
                    // reverses the animator and a shown one starts it.
                    if (!animation.animator.isRunning()) {
                        if (animation.fragment.toolbarHidden) {
                            animation.animator.reverse();
                        } else {
                            animation.animator.start();
                        }
                    }
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Double taps are not consumed by this listener.
                    return false;
                }

                @Override
                public boolean onDoubleTapEvent(MotionEvent e) {
                    return false;
                }
            };

            image.setOnTouchListener(listener);
            image.setOnDoubleTapListener(doubleTapListener);
        }

        void bindMedia(MediaItem item) {
            // Holders are reused, so zoom left from the previously bound item is cleared first.
            image.resetZoom();
            Priority priority = Priority.HIGH;
            playButton.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);

            Uri uri = item.uri;
            Activity activity = (Activity) itemView.getContext();
            ContentResolver contentResolver = activity.getContentResolver();

            // read only the image bounds, without decoding the pixels
            Point bitmapBound;
            // Try-with-resources closes the stream; a uri that cannot be opened or read leaves the
            // bounds at 0 by 0, which later selects the fixed fallback size.
            try (InputStream stream = contentResolver.openInputStream(uri)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(stream, null, options);
                bitmapBound = new Point(options.outWidth, options.outHeight);
            } catch (FileNotFoundException e) {
                BitmapUtils.logger.error("getBitmapBound fail by FileNotFoundException");
                bitmapBound = new Point(0, 0);
            } catch (IOException e) {
                BitmapUtils.logger.error("getBitmapBound fail by IOException");
                bitmapBound = new Point(0, 0);
            }
            int rw = bitmapBound.x, rh = bitmapBound.y;

            // EXIF orientation code to degrees
            int exifOrientation = ExifUtils.getOrientation(BitmapUtils.readExif(contentResolver, uri));
            int rotate;
            // Codes 3, 6 and 8 give 180, 90 and 270 degrees; -1 marks a failed read and, like any
            // other code, gives no rotation.
            if (exifOrientation != -1) {
                if (exifOrientation == 3) {
                    rotate = 180;
                } else if (exifOrientation == 6) {
                    rotate = 90;
                } else if (exifOrientation == 8) {
                    rotate = 270;
                } else {
                    rotate = 0;
                }
            } else {
                ExifUtils.logger.warnf("exif read orientation fail.");
                rotate = 0;
            }
            // A quarter turn swaps the axes, so a 4000 by 3000 image with code 6 is treated as
            // 3000 wide and 4000 high.
            boolean rotated = rotate == 90 || rotate == 270;
            int desW = rotated ? rh : rw,
                    desH = rotated ? rw : rh;

            Point fixSize;
            if (desH == 0) {
                // size unknown, use a fixed fallback
                fixSize = new Point(1600, 1600);
            } else {
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                // Screen-to-image ratios per axis: a 1080 by 2340 screen and a 3000 by 4000 image
                // give 0.36 and 0.585.
                float ratioX = metrics.widthPixels / (float) desW;
                float ratioY = metrics.heightPixels / (float) desH;
                final float ratio = Math.min(ratioX, ratioY);

                // Each side is scaled by its own ratio, so the override lands at about the
                // screen's width and height, here about 1080 by 2340.
                fixSize = new Point((int) (desW * ratioX),
                        (int) (desH * ratioY));
            }

            if (item.isGif()) {
                RequestManager requestManager = Glide.with(itemView.getContext());
                // decodeTypeOf restricts the request to GifDrawable decoding, and lock keeps that
                // options object from further change.
                RequestBuilder builder = requestManager.as(GifDrawable.class)
                        .apply(RequestOptions.decodeTypeOf(GifDrawable.class).lock())
                        .load(uri);
                // Both branches request the same override size at HIGH priority, and
                // optionalFitCenter scales into that box where the decoded type supports the
                // transform.
                RequestOptions options = new RequestOptions().override(fixSize.x, fixSize.y).priority(priority);
                RequestOptions fitted = options.optionalFitCenter();
                builder.apply(fitted).into(image);
            } else {
                RequestBuilder<Drawable> builder = Glide.with(itemView.getContext()).asDrawable().load(uri);
                RequestOptions options = new RequestOptions().override(fixSize.x, fixSize.y).priority(priority);
                RequestOptions fitted = options.optionalFitCenter();
                builder.apply(fitted).into(image);
            }
        }
    }
}
