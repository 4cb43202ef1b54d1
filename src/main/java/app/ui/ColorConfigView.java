/*
 * A view that fills its whole area with a single Paint, white by default, which a ColorConfig may
 * reconfigure for a given size. setColorConfig applies the config at the current size, and
 * onSizeChanged applies it again at the new size, so a size-dependent paint follows the view. Both
 * then post an invalidate, and onDraw just draws the rectangle.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solnolix.app.magic.bo.ColorConfig;

public class ColorConfigView extends View {

    public final Paint paint;
    public ColorConfig colorConfig;

    public ColorConfigView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.colorConfig = null;
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.WHITE);
        // Plain View subclasses may skip onDraw; clearing this flag makes the rectangle draw.
        setWillNotDraw(false);
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        ColorConfig colorConfig = this.colorConfig;
        if (colorConfig != null) {
            // i and i2 are the new width and height, so the config is rebuilt for the size just
            // laid out.
            colorConfig.apply(this.paint, i, i2);
        }
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), this.paint);
    }

    public void setColorConfig(ColorConfig colorConfig) {
        this.colorConfig = colorConfig;
        // Before layout both are 0, so an early call applies the config at 0×0, and onSizeChanged
        // applies it again later with the real size.
        int width = getWidth();
        int height = getHeight();
        // Passing null keeps the paint as last configured; it does not reset it to white.
        if (colorConfig != null) {
            colorConfig.apply(this.paint, width, height);
        }
        postInvalidate();
    }
}
