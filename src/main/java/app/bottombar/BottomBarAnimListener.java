/*
 * Animator listener tied to one BottomAppBar: each animation start increments the bar's V counter,
 * and each end calls the static w with the bar and then clears its Q field.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarAnimListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomBarAnimListener(BottomAppBar host) {
        this.bottomAppBar = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.w(bottomAppBar);
        bottomAppBar.Q = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ++bottomAppBar.V;
    }
}
