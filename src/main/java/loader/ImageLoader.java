package loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads the picker's thumbnails with Glide.
 */
public class ImageLoader {
    /**
     * Columns of the grid the thumbnails are made for.
     */
    public final int spanCount;

    public ImageLoader(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * Shows the image at uri in imageView, cropped to a square of the given side (0: the view's
     * own size).
     */
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).centerCrop();
        if (resize > 0) {
            options = options.override(resize, resize);
        }
        Glide.with(context).asBitmap().load(uri).apply(options).into(imageView);
    }
}
