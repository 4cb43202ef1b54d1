/*
 * Builds view holders that each show one image URL in a zoomable TouchImageView. Each bind resets
 * zoom, clears the holder's previous Glide target and starts a new load into a fresh
 * ImageLoadTarget. The touch listener stops the parent from taking gestures during multi-finger
 * touches or horizontal panning, and a single tap toggles the host activity's bars animation. Taps
 * only work when the host is a PreviewHostCreator whose owner is a MediaPreviewActivity.
 */
package image.preview;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import recycler.BaseItemFactory;
import recycler.BaseViewHolder;
import app.animation.BarsAnimationWrapper;
import app.camera.PreviewHostCreator;
import app.util.Logger;
import app.util.LoggerFactory;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.image.preview.MediaPreviewActivity;
import com.ortiz.touchview.TouchImageView;

@SuppressLint("ClickableViewAccessibility")
public class PreviewItemFactory extends BaseItemFactory<String> {
  public final Logger logger = LoggerFactory.create("PreviewItemFactory").unmute();

  public final PreviewHost host;

  public PreviewItemFactory(PreviewHost host) {
    this.host = host;
  }

  @Override
  public BaseViewHolder.ViewHolderCreator<String> createItemCreator() {
    return new PreviewHostCreator(this);
  }

  public class PreviewViewHolder extends BaseViewHolder {
    public final TouchImageView imageView;
    private ImageLoadTarget currentTarget;

    public PreviewViewHolder(View v) {
      super(v);
      imageView = v.findViewById(R.id.image_free_show);
      imageView.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          // && binds tighter than ||, so this holds for two or more pointers, or when the image
          // can still pan both left and right; v is the image view itself.
          if (event.getPointerCount() >= 2 || v.canScrollHorizontally(1) && imageView.canScrollHorizontally(-1)) {
            int action = event.getAction();
            switch (action) {
              case MotionEvent.ACTION_DOWN:
              case MotionEvent.ACTION_MOVE:
                // Down and move take the gesture away from the parent; returning false still lets
                // the image view's own touch handling run.
                imageView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
              case MotionEvent.ACTION_UP:
                // Up hands interception back to the parent for the next gesture.
                imageView.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
            return false;
          }
          return false;
        }
      });
      imageView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
          PreviewViewHolder holder = PreviewViewHolder.this;
          PreviewHost host = holder.getOuter().host;
          holder.getBindingAdapterPosition();
          // The host is cast to PreviewHostCreator and its owner to MediaPreviewActivity; any
          // other host type fails this cast.
          BarsAnimationWrapper barsAnimation =
              ((MediaPreviewActivity) ((PreviewHostCreator) host).owner).barsAnimation;
          // toggle the bars unless an animation is already running
          if (!barsAnimation.animator.isRunning()) {
            ValueAnimator animator = barsAnimation.animator;
            // The flag is flipped before the animator runs: reverse when the bars become visible,
            // start when they are hidden.
            if (!barsAnimation.visible) {
              barsAnimation.visible = true;
              animator.reverse();
            } else {
              barsAnimation.visible = false;
              animator.start();
            }
          }
          // Returning true consumes the tap.
          return true;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onDoubleTap(MotionEvent e) {
          return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
          return false;
        }
      });
      imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    @Override
    public void bind(Object o) {
      final String imageUrl = (String) o;
      logger.debugf("load image: %s", imageUrl);
      // A recycled holder would otherwise keep the zoom of the image it showed before.
      imageView.resetZoom();
      // Clearing the old target cancels its pending load, so a late bitmap cannot overwrite the
      // new image; Glide's clear accepts the null present on first bind.
      Glide.with(itemView.getContext()).clear(currentTarget);
      RequestBuilder<Bitmap> requestBuilder = Glide.with(itemView.getContext()).asBitmap().load(imageUrl);
      ImageLoadTarget target = new ImageLoadTarget(this);
      // Kept so the next bind can clear it.
      currentTarget = target;
      requestBuilder.into(target);
    }

    final PreviewItemFactory getOuter() {
      return PreviewItemFactory.this;
    }
  }

  public interface PreviewHost {
  }
}
