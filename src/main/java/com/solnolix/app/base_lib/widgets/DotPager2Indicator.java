/*
 * Draws a centered row of page dots whose selected color slides between neighbours as a ViewPager2
 * scrolls. pageListener turns scroll callbacks into a fractional position and schedules a redraw;
 * onDraw lays out dotCount circles and blends each one's color by its distance from that position.
 * The listener has effect only once registered on a ViewPager2, and dotCount must be set by the
 * owner.
 */
package com.solnolix.app.base_lib.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class DotPager2Indicator extends View {

    public int unselectedColor = Color.BLACK;
    public int selectedColor = Color.BLUE;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int dotCount;

    /**
     * Fractional page index, e.g. 1.25 while a quarter of the way from page 1 to page 2.
     */
    public float position;

    public final ViewPager2.OnPageChangeCallback pageListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            DotPager2Indicator.this.position = position + positionOffset;
            DotPager2Indicator.this.postInvalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {

        }
    };

    public DotPager2Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int width = getWidth();
        final float radius = getHeight() / 2f;
        final int count = dotCount;
        // Dots have diameter 2r with gaps of 2r: height 20 and 3 dots give r 10, total width 100
        // and left -40, so centres land at -40, 0 and 40 from the view's middle.
        final float maxWidth = 2 * count * radius + (count - 1) * radius * 2;
        final float left = -maxWidth / 2 + radius;

        canvas.save();
        canvas.translate(width / 2f, radius);
        canvas.translate(left, 0);
        for (int i = 0; i < count; i++) {
            final float xp = i - position;
            // Example at position 1.25: dot 1 gets 75% of the selected color, dot 2 gets 25%, and
            // all others stay unselected.
            if (Math.abs(xp) >= 1f)
                paint.setColor(unselectedColor);
            else {
                // blend from the selected to the unselected color by distance
                final float t = Math.abs(xp);
                final float s = 1f - t;
                paint.setColor(Color.argb(
                        (int) (Color.alpha(unselectedColor) * t + Color.alpha(selectedColor) * s),
                        (int) (Color.red(unselectedColor) * t + Color.red(selectedColor) * s),
                        (int) (Color.green(unselectedColor) * t + Color.green(selectedColor) * s),
                        (int) (Color.blue(unselectedColor) * t + Color.blue(selectedColor) * s)));
            }
            canvas.drawCircle(0, 0, radius, paint);
            canvas.translate(2 * radius + 2 * radius, 0);
        }
        canvas.restore();
    }
}
