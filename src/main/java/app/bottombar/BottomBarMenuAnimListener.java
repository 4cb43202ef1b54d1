/*
 * Once a bar animation finishes without being cancelled, this listener hands the menu view to a
 * MenuTranslateRunnable built from the bar, the menu view, the resource id and the animate flag. A
 * nonzero W on the bar marks a pending mode. In that case W is reset to 0, the menu is cleared and
 * n is called with the old value. The runnable is then posted to the menu view instead of being
 * run at once.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarMenuAnimListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int menuResId;
    public final boolean animateMenu;

    /**
     * Set by onAnimationCancel. Animator also calls onAnimationEnd after a cancel, so this flag
     * makes the end handler skip its work.
     */
    public boolean cancelled;

    public BottomBarMenuAnimListener(BottomAppBar bottomAppBar, ActionMenuView menuView, int menuResId, boolean animateMenu) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.menuResId = menuResId;
        this.animateMenu = animateMenu;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            int curMode = bottomAppBar.W;
            boolean needLoadMenuView = curMode != 0;
            // a pending menu is inflated first; the move then waits for the next layout pass
            if (curMode != 0) {
                bottomAppBar.W = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.n(curMode);
            }

            MenuTranslateRunnable translateOutAnimator = new MenuTranslateRunnable(bottomAppBar, menuView, menuResId, animateMenu);
            if (needLoadMenuView) {
                menuView.post(translateOutAnimator);
            } else {
                translateOutAnimator.run();
            }
        }
    }
}
