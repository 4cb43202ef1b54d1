/*
 * Sizes bottom navigation items in onMeasure, storing the results in childWidths, and lays them
 * out side by side in onLayout. In shifting mode with horizontal translation enabled, the selected
 * item gets its own wider width and the others share the rest. Otherwise every visible item gets
 * an equal width capped at activeItemMaxWidth. Pixels left over from integer division are handed
 * out one per visible child in index order. Children marked GONE get width 0 and take no space.
 */
package ui.navigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;

import com.mobile.auth.R;

import navigationbar.NavItemView;
import navigationbar.NavMenuView;

public class BottomNavigationMenuView extends NavMenuView {

    public final int activeItemMaxWidth;
    public final int activeItemMinWidth;
    public final int itemHeight;
    /**
     * This flag only changes measuring when the label mode and item count also make isShifting
     * true.
     */
    public boolean itemHorizontalTranslationEnabled;

    public final int minItemWidth;
    public final int maxItemWidth;
    public int[] childWidths;

    public BottomNavigationMenuView(Context context) {
        super(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);

        Resources res = getResources();
        maxItemWidth =
                res.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        minItemWidth =
                res.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        activeItemMaxWidth =
                res.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        activeItemMinWidth =
                res.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
        itemHeight =
                res.getDimensionPixelSize(R.dimen.design_bottom_navigation_height);
        // Holds one width per child index and is rewritten on every measure, so it has room for
        // five children.
        childWidths = new int[5];
    }

    @NonNull
    @Override
    public NavItemView createItemView(@NonNull Context context) {
        return new BottomNavigationItemConfig(context);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();

        // Children are placed in this view's own coordinates, so only the width and height matter,
        // not left or top.
        int width = right - left;
        int height = bottom - top;

        int used = 0;
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            // RTL mirrors the order: with width 300 and three children 100 wide, LTR places them
            // at 0-100, 100-200 and 200-300, while RTL places the first at 200-300.
            if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                child.layout(width - used - child.getMeasuredWidth(), 0,
                        width - used, height);
            } else {
                child.layout(used, 0, child.getMeasuredWidth() + used,
                        height);
            }
            used += child.getMeasuredWidth();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MenuBuilder menu = getMenu();
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int count = menu.l().size();
        int childCount = getChildCount();

        // Every child is measured to exactly itemHeight.
        int heightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
        if (isShifting(getLabelVisibilityMode(), count)
                && itemHorizontalTranslationEnabled) {
            View activeChild = getChildAt(getSelectedItemPosition());
            // The active width starts at the minimum and is raised to the child's natural width,
            // which is measured AT_MOST activeItemMaxWidth.
            int activeItemWidth = activeItemMinWidth;
            if (activeChild.getVisibility() != GONE) {
                activeChild.measure(
                        View.MeasureSpec.makeMeasureSpec(activeItemMaxWidth,
                                MeasureSpec.AT_MOST),
                        heightSpec);
                activeItemWidth = Math.max(activeItemWidth,
                        activeChild.getMeasuredWidth());
            }
            int inactiveCount = count - (activeChild.getVisibility() != GONE ? 1 : 0);
            // Reserves minItemWidth for each inactive item before the active width is capped.
            int activeMaxAvailable = width - inactiveCount * minItemWidth;
            int activeWidth = Math.min(activeMaxAvailable, Math.min(activeItemWidth,
                            activeItemMaxWidth));
            int inactiveMaxAvailable = (width - activeWidth);
            // When the selected item is the only one, dividing by 1 avoids a divide by zero.
            int inactiveCountFixed = inactiveCount == 0 ? 1 : inactiveCount;
            int inactiveItemWidth = Math.min(inactiveMaxAvailable / inactiveCountFixed, maxItemWidth);
            // For example, with width 1000, four items, minItemWidth 80, activeWidth 150 and
            // maxItemWidth 96: the inactive items get min(850/3, 96) = 96 each, and extra is 850 -
            // 288 = 562.
            int extra = inactiveMaxAvailable - inactiveItemWidth * inactiveCount;

            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i).getVisibility() != GONE) {
                    childWidths[i] = i == getSelectedItemPosition()
                            ? activeWidth
                            : inactiveItemWidth;
                    if (extra > 0) {
                        // Each visible child gains at most one pixel, so any extra beyond the
                        // visible child count goes unused.
                        childWidths[i]++;
                        extra--;
                    }
                } else {
                    childWidths[i] = 0;
                }
            }
        } else {
            // For example, with width 1080 and five items, maxAvailable is 216. A cap of 168 makes
            // itemWidth 168 and extra 240, so all five children become 169 wide.
            int maxAvailable = width / (count == 0 ? 1 : count);
            int itemWidth = Math.min(maxAvailable, activeItemMaxWidth);
            int extra = width - itemWidth * count;
            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i).getVisibility() != GONE) {
                    childWidths[i] = itemWidth;
                    if (extra > 0) {
                        childWidths[i]++;
                        extra--;
                    }
                } else {
                    childWidths[i] = 0;
                }
            }
        }

        int totalWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(
                    View.MeasureSpec.makeMeasureSpec(childWidths[i], MeasureSpec.EXACTLY),
                    heightSpec);
            // The measured width is written back into LayoutParams so the child's params match the
            // width it was given.
            child.getLayoutParams().width = child.getMeasuredWidth();
            totalWidth += child.getMeasuredWidth();
        }
        // The reported width is the sum of the child widths rather than the incoming spec width,
        // and the height resolves to itemHeight.
        setMeasuredDimension(
                resolveSizeAndState(totalWidth,
                        MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.EXACTLY), 0),
                resolveSizeAndState(itemHeight, heightSpec, 0));
    }

    /**
     * This setter does not request a layout, so the new value applies on the next measure pass.
     */
    public void setItemHorizontalTranslationEnabled(boolean itemHorizontalTranslationEnabled) {
        this.itemHorizontalTranslationEnabled = itemHorizontalTranslationEnabled;
    }
}
