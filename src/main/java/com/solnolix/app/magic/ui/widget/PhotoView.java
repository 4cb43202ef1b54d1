package com.solnolix.app.magic.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.solnolix.app.magic.bo.ColorConfig;

/**
 * The recolor preview: the cut-out photo drawn over a background painted with the chosen colour
 * configuration (single colour, linear or radial gradient).
 */
public class PhotoView extends AppCompatImageView {
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorConfig colorConfig;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColorConfig(ColorConfig config) {
        this.colorConfig = config;
        invalidate();
    }

    /**
     * Loads the photo from its URL; null clears it.
     */
    public void setPhoto(String url) {
        if (url == null) {
            Glide.with(this).clear(this);
            setImageDrawable(null);
        } else {
            Glide.with(this).load(url).into(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (colorConfig != null) {
            colorConfig.apply(backgroundPaint, getWidth(), getHeight());
            canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        }
        super.onDraw(canvas);
    }
}
