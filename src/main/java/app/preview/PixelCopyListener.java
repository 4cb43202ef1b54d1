/*
 * Listener for PixelCopy results that only logs them: a debug line on PixelCopy.SUCCESS, otherwise
 * an error line carrying the numeric result code.
 */
package app.preview;

import android.view.PixelCopy;

import app.lens.CameraLog;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    /**
     * The class has no fields, so one shared instance is enough.
     */
    public static final PixelCopyListener INSTANCE = new PixelCopyListener();

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            CameraLog.debug("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            CameraLog.error("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + copyResult);
        }
    }
}
