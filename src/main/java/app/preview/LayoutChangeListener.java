/*
 * Layout listener that reacts only to size changes of its view, calling b() and then a(true) on
 * the stored PreviewView.
 */
package app.preview;

import android.view.View;

import androidx.camera.view.PreviewView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final PreviewView previewView;

    @Override
    public final void onLayoutChange(View v, int left, int top, int right,
                                     int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PreviewView self = previewView;

        // Only width and height count: moving from 0..100 to 50..150 keeps the width at 100, so
        // nothing is called.
        boolean isSizeChanged = (right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop);
        if (isSizeChanged) {
            self.b();
            self.a(true);
        }
    }

    public LayoutChangeListener(PreviewView previewView) {
        this.previewView = previewView;
    }
}
