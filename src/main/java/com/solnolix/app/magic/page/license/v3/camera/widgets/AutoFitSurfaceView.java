package com.solnolix.app.magic.page.license.v3.camera.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import app.util.LoggerFactory;
import app.util.Logger;

public class AutoFitSurfaceView extends SurfaceView {

    public final Logger logger = LoggerFactory.create(AutoFitSurfaceView.class.getSimpleName());

    /**
     * 0 means unset, and measuring then keeps the parent's sizes. Otherwise it is width over
     * height in landscape.
     */
    public float aspectRatio = 0f;

    public AutoFitSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure the view's size with the reported aspect ratio from the camera
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        float aspectRatio = this.aspectRatio;
        if (aspectRatio == 0f) {
            // If the aspect ratio hasn't been set, set the width and height to the measured sizes
            setMeasuredDimension(width, height);
        } else {
            // Otherwise, get the measured width and height based on the layout orientation:
            // in portrait orientation the inverse of the aspect ratio is used
            if (width <= height) {
                // Example: 4/3 in a 1080x1920 portrait parent becomes 0.75.
                aspectRatio = 1.0f / aspectRatio;
            }

            // Set the measured dimensions depending on whether the width or height should be longest
            // based off the current aspect ratio, while ensuring that we still match the parent
            int newWidth, newHeight;
            // Grows one side so the view covers the parent and may overflow it. For 1080x1920 at
            // 0.75: 1080 < 1440, giving 1440x1920.
            if (width < height * aspectRatio) {
                newHeight = height;
                newWidth = Math.round(height * aspectRatio);
            } else {
                newWidth = width;
                newHeight = Math.round(width / aspectRatio);
            }

            logger.debugf("Measured dimensions set: %d x %d => %d x %d", width, height, newWidth, newHeight);

            setMeasuredDimension(newWidth, newHeight);
        }
    }
}
