package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = -1;
        // With spanCount 3 and spacing 12, totalSpace is 24 and onePiece is 8. Integer division
        // drops any remainder.
        int totalSpace = spacing * (spanCount - 1);
        int onePiece = totalSpace / spanCount;
        RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);
        if (vh != null) {
            position = vh.getAbsoluteAdapterPosition();
        }
        // Columns count left to right within each row of spanCount items.
        int column = position % spanCount;
        int row = position / spanCount;

        // Edge columns get the whole piece on their inner side only, and middle columns take
        // shares on both sides so every item ends up the same width.
        if (column == 0) {
            outRect.right = onePiece;
        } else if (column == spanCount - 1) {
            outRect.left = onePiece;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }

        // 最后一行不留底部间距
        outRect.bottom = row >= Math.round(Math.ceil(state.getItemCount() * 1f / spanCount)) - 1 ? 0 : spacing;
    }
}
