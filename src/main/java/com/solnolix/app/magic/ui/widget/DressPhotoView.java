package com.solnolix.app.magic.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solnolix.app.magic.bo.ColorConfig;

/**
 * The ID photo as it will be built: the background colour, the person's photo over it, the dress
 * in its area (given in the photo's pixels) and the watermark on top.
 */
public class DressPhotoView extends View {
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public ColorConfig colorConfig;
    public Drawable water;
    public Bitmap photo;
    public Bitmap dress;
    public String photoUrl;
    public String dressUrl;
    /**
     * The dress area in the photo's pixels, counted from the photo's bottom-left corner (y grows
     * upwards, so top is above bottom); edited in place by EditableDressPhotoView.
     */
    public final Rect dressRect = new Rect();

    public DressPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWater(Drawable water) {
        this.water = water;
        invalidate();
    }

    public void setColorConfig(ColorConfig config) {
        this.colorConfig = config;
        invalidate();
    }

    public void setPhoto(String url) {
        if (url != null && url.equals(photoUrl)) {
            return;
        }
        photoUrl = url;
        photo = null;
        invalidate();
        if (url != null) {
            Glide.with(this).asBitmap().load(url).into(new BitmapTarget(true, url));
        }
    }

    /**
     * Shows the dress at url in rect (the photo's pixels); a null url or rect shows no dress.
     */
    public void showDress(String url, Rect rect) {
        if (rect == null) {
            dressRect.setEmpty();
        } else {
            dressRect.set(rect);
        }
        if (url == null || !url.equals(dressUrl)) {
            dressUrl = url;
            dress = null;
            if (url != null) {
                Glide.with(this).asBitmap().load(url).into(new BitmapTarget(false, url));
            }
        }
        invalidate();
    }

    public boolean hasDressArea() {
        return dressRect.left != dressRect.right && dressRect.top != dressRect.bottom;
    }

    /**
     * View pixels per photo pixel (1 until the photo is loaded).
     */
    public float photoScale() {
        if (photo == null || photo.getWidth() == 0) {
            return 1f;
        }
        return getWidth() * 1f / photo.getWidth();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (colorConfig != null) {
            backgroundPaint.setShader(null);
            colorConfig.apply(backgroundPaint, width, height);
            canvas.drawRect(0, 0, width, height, backgroundPaint);
        }
        if (photo != null) {
            canvas.drawBitmap(photo, null, new RectF(0, 0, width, height), bitmapPaint);
        }
        if (dress != null && photo != null && hasDressArea()) {
            float scale = photoScale();
            int photoHeight = photo.getHeight();
            RectF area = new RectF(dressRect.left * scale, (photoHeight - dressRect.top) * scale,
                    dressRect.right * scale, (photoHeight - dressRect.bottom) * scale);
            area.sort();
            canvas.drawBitmap(dress, null, area, bitmapPaint);
        }
        if (water != null) {
            water.setBounds(0, 0, width, height);
            water.draw(canvas);
        }
    }

    /**
     * Takes a loaded bitmap if it is still the one asked for.
     */
    public class BitmapTarget extends CustomTarget<Bitmap> {
        public final boolean isPhoto;
        public final String url;

        public BitmapTarget(boolean isPhoto, String url) {
            this.isPhoto = isPhoto;
            this.url = url;
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            if (isPhoto && url.equals(photoUrl)) {
                photo = resource;
            } else if (!isPhoto && url.equals(dressUrl)) {
                dress = resource;
            }
            invalidate();
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }
    }
}
