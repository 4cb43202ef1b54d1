/*
 * A FrameLayout that lays itself out as a square sized from its width.
 */
package com.solnolix.app.magic.page.image.selector.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec too, so the height is measured under the
        // same constraint as the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
