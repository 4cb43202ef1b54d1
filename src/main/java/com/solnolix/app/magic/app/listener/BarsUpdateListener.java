package com.solnolix.app.magic.app.listener;

import android.animation.ValueAnimator;

import app.animation.BarsAnimationWrapper;

/**
 * Fades the wrapper's bars with its animator: at 0 they are fully shown, at 1 fully hidden
 * (start() hides them, reverse() shows them again).
 */
public final class BarsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BarsAnimationWrapper wrapper;

    public BarsUpdateListener(BarsAnimationWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        for (int i = 0; i < wrapper.views.size(); i++) {
            wrapper.views.get(i).setAlpha(1f - value);
        }
    }
}
