/*
 * Shows and hides a group of views around one short ValueAnimator. The constructor collects the
 * views and builds a 0-to-1 float animator of 100 ms whose per-frame updates go to a
 * BarsUpdateListener holding this wrapper. Its lifecycle listener makes every view visible when a
 * run starts, and removes them all from layout when a run ends while the visible flag is false.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import com.solnolix.app.magic.app.listener.BarsUpdateListener;
import app.util.LoggerFactory;
import app.util.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarsAnimationWrapper {
    public final Logger logger = LoggerFactory.create("BarsAnimationWrapper");
    public final List<View> views = new ArrayList<>();
    public final ValueAnimator animator;
    /**
     * Read only when a run ends, so callers set it before the run finishes to decide whether the
     * views end up GONE.
     */
    public boolean visible = true;

    public BarsAnimationWrapper(boolean visible, View... initialViews) {
        this.visible = visible;

        if (initialViews.length > 0) {
            views.addAll(Arrays.asList(initialViews));
        }

        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(100).setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new BarsUpdateListener(this)) ;
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                for (int i = 0; i < views.size(); i++) {
                    views.get(i).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (!BarsAnimationWrapper.this.visible) {
                    for (int i = 0; i < views.size(); i++) {
                        views.get(i).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                logger.debug("animation cancel ---> ");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                logger.debug("animation repeat ---> ");
            }
        });
    }
}
