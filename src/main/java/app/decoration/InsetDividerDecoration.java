package app.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line of dividerHeight at the bottom of each item's decorated bounds, inset by the same
 * amount on both sides.
 */
public class InsetDividerDecoration extends RecyclerView.ItemDecoration {
    public final int inset;
    public final int dividerHeight;
    public final ColorDrawable divider;

    public final Rect bounds = new Rect();

    // 末尾不绘制分隔线的项数
    public int trailingCount = 1;

    public InsetDividerDecoration(@ColorInt int color, int inset, int height) {
        super();
        divider = new ColorDrawable(color);
        this.inset = inset;
        this.dividerHeight = height;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int paddingLeft = inset;
        int paddingRight = parent.getWidth() - inset;

        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            // The line fills the bottom dividerHeight pixels, the space getItemOffsets reserves
            // below each item.
            divider.setBounds(paddingLeft, bottom - dividerHeight, paddingRight, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int totalCount = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        // The last trailingCount positions of totalCount get no bottom space. With 0, every item
        // gets it.
        if (position >= totalCount - trailingCount) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, dividerHeight);
        }
    }
}
