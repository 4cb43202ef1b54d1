/*
 * Draws a circle centred in the view, sized by its shorter side; the setters store state and
 * invalidate, and onDraw adds a ring only when selectable and selected.
 */
package com.solnolix.app.magic.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solnolix.app.magic.bo.ColorConfig;

/**
 * A round dot filled with a background colour (single or gradient); a selectable dot shows a ring
 * while selected.
 */
public class ColorDotView extends View {
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorConfig color;
    public boolean selectable = false;

    public ColorDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(0xFFFFE90F);
        // Two density-independent pixels, so the ring looks the same thickness on any screen.
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setColor(ColorConfig color) {
        this.color = color;
        invalidate();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float radius = Math.min(width, height) / 2f;
        float ring = ringPaint.getStrokeWidth();
        // Cleared first so that a solid colour drawn after a gradient does not keep the old
        // shader.
        fillPaint.setShader(null);
        if (color != null) {
            color.apply(fillPaint, width, height);
        } else {
            fillPaint.setColor(Color.TRANSPARENT);
        }
        boolean ringShown = selectable && isSelected();
        // With the ring, the fill shrinks by two stroke widths: a 40 px view at density 2 gives
        // ring 4 and fill radius 12, and the ring is centred at 18 covering 16 to 20, leaving a
        // gap.
        canvas.drawCircle(width / 2f, height / 2f, ringShown ? radius - 2 * ring : radius, fillPaint);
        if (ringShown) {
            canvas.drawCircle(width / 2f, height / 2f, radius - ring / 2, ringPaint);
        }
    }
}
