/*
 * Lets the user move and resize the inherited dress area in photo pixels: the scale detector grows
 * or shrinks it about its centre, one-finger moves offset it, and getDressArea returns a copy.
 */
package com.solnolix.app.magic.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * The dress photo whose dress area the user edits: one finger moves the dress, two fingers scale
 * it.
 */
public class EditableDressPhotoView extends DressPhotoView {
    public final ScaleGestureDetector scaleDetector;
    public float lastX;
    public float lastY;

    public EditableDressPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Each side moves by half the growth: width 200 at factor 1.1 gives 10, so left
                // drops by 10 and right rises by 10.
                int halfWidth = Math.round(dressRect.width() * (factor - 1) / 2);
                // Top lies above bottom, so height() is negative; top 300 and bottom 100 at factor
                // 1.1 become 310 and 90.
                int halfHeight = Math.round(Math.abs(dressRect.height()) * (factor - 1) / 2);
                dressRect.set(dressRect.left - halfWidth, dressRect.top + halfHeight,
                        dressRect.right + halfWidth, dressRect.bottom - halfHeight);
                invalidate();
                return true;
            }
        });
    }

    /**
     * A copy of the dress area as edited, in the photo's pixels.
     */
    public Rect getDressArea() {
        return new Rect(dressRect);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasDressArea()) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves only with one finger and no scale in progress, so pinching does not also
                // drag the dress.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    float scale = photoScale();
                    // View pixels become photo pixels: at scale 0.5 a 30 px drag moves the area
                    // 60.
                    int dx = Math.round((event.getX() - lastX) / scale);
                    // the area counts y upwards, the screen downwards
                    int dy = -Math.round((event.getY() - lastY) / scale);
                    dressRect.offset(dx, dy);
                    invalidate();
                }
                // Updated on every move, even ones that do not drag, so a drag after a pinch does
                // not jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }
}
