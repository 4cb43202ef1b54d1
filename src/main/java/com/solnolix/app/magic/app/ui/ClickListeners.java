package com.solnolix.app.magic.app.ui;

import android.view.View;

/**
 * Shared click listeners.
 */
public final class ClickListeners {
    /**
     * Does nothing; set on a view so it consumes taps that would reach the views beneath.
     */
    public static final View.OnClickListener NOOP = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    private ClickListeners() {
    }
}
