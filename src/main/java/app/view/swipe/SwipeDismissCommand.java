/*
 * A dismiss command for a child of a SwipeDismissBehavior. When it runs, it slides the view one
 * full width out of place, makes it fully transparent and reports the dismissal to the behavior's
 * listener. Nothing is animated; the offset and alpha change at once.
 */
package app.view.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import f1.p_2;
import f1.r_2;

import g1.d_2;

import java.util.Objects;
import java.util.WeakHashMap;

public class SwipeDismissCommand implements d_2 {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissCommand(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean a(View child, d_2.a_2 arguments) {
        // It returns false with no changes when the behavior does not allow this view to be swiped
        // away.
        if (!behavior.canSwipeDismissView(child)) return false;
        WeakHashMap<View, r_2> weakHashMap = p_2.a;
        boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int direction = behavior.swipeDirection;
        final boolean toRightSide =
                (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl) ||
                        (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl);
        int width = child.getWidth();
        // The direction and the layout direction set the sign. Start-to-end in RTL, or
        // end-to-start in LTR, shifts the view left, and every other case shifts it right. For
        // example, a 300 px child in LTR with END_TO_START is offset by -300; otherwise it is
        // offset by +300.
        int distance = toRightSide ? -width : width;
        child.offsetLeftAndRight(distance);
        child.setAlpha(0);
        Objects.requireNonNull(behavior);
        if (behavior.listener != null) {
            behavior.listener.onDismiss(child);
        }
        // true means the command was carried out.
        return true;
    }
}
