/*
 * A Glide bitmap target that writes each load outcome into one preview holder's zoomable image
 * view: the bitmap on success, a fixed failure icon on error, and Glide's placeholder when
 * cleared.
 */
package image.preview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.solnolix.app.magic.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoadTarget extends CustomTarget<Bitmap> {
  public final PreviewItemFactory.PreviewViewHolder viewHolder;

  public ImageLoadTarget(PreviewItemFactory.PreviewViewHolder viewHolder) {
    super();
    this.viewHolder = viewHolder;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
    viewHolder.imageView.setImageBitmap(resource);
  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    // The error drawable Glide passes in is not used; the icon comes from the holder's own
    // resources.
    Drawable placeHolder = viewHolder.itemView.getResources().getDrawable(R.drawable.ic_photo_fail, null);
    viewHolder.imageView.setImageDrawable(placeHolder);
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
    // Runs when PreviewViewHolder.bind clears this target before a new load, so the previous image
    // leaves the view.
    viewHolder.imageView.setImageDrawable(placeholder);
  }
}
