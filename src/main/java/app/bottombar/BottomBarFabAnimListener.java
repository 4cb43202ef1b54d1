/*
 * Animator listener for the bar's R slot. Each start increments V on the bar. Each end calls w
 * with the bar and then sets R back to null.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

public class BottomBarFabAnimListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomBarFabAnimListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.w(bottomAppBar);
        // requireNonNull throws NullPointerException if the listener was built with a null bar,
        // before R is written.
        Objects.requireNonNull(bottomAppBar);
        bottomAppBar.R = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ++bottomAppBar.V;
    }
}
