/*
 * Adds vertical gaps between RecyclerView items and can draw a divider line centred in each gap.
 * getItemOffsets reserves firstItemTop above the first item, lastItemBottom below the last, and
 * spacing above every other item. onDraw paints the divider into those spacing gaps, so it shows
 * only after setDivider gives a nonzero height and a color with nonzero alpha.
 */
package app.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final ColorDrawable divider;
    public final Rect bounds = new Rect();

    public int firstItemTop = 0;
    public int lastItemBottom = 0;

    public int dividerHeight = 0;
    public int leftPadding = 0;
    public int rightPadding = 0;

    public DividerDecoration(int spacing) {
        this.divider = new ColorDrawable();
        this.spacing = spacing;
    }

    public void setDivider(@Px int height, @ColorInt int color) {
        this.dividerHeight = height;
        divider.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int totalCount = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, 0);

        if (position == 0) {
            outRect.top = firstItemTop;
        }
        // A one-item list gets both firstItemTop and lastItemBottom; every later item takes
        // spacing as its top gap.
        if (position == totalCount - 1) {
            outRect.bottom = lastItemBottom;
        }
        if (position > 0) {
            outRect.top = spacing;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider.getAlpha() == 0) {
            return;
        }

        // 分隔线高度
        int dividerHeight = this.dividerHeight;
        if (dividerHeight == 0) {
            return;
        }

        // 分隔线左边距
        int paddingLeft = leftPadding;
        // 分隔线右边距
        int paddingRight = parent.getWidth() - rightPadding;

        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = parent.getChildAt(i);
            // Skips the first item, which has no spacing gap above it, and views without an
            // adapter position.
            if (parent.getChildAdapterPosition(child) <= 0) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // 分隔线绘制在与上一项之间的间距中央
            final int top = bounds.top +
                    Math.round(child.getTranslationY()) +
                    (spacing / 2) - dividerHeight / 2;
            final int bottom = Math.max(top + 1,
                    bounds.top + (spacing / 2) + Math.round(child.getTranslationY()) + dividerHeight / 2);
            divider.setBounds(paddingLeft, top, paddingRight, bottom);
            divider.draw(canvas);
        }
    }
}
