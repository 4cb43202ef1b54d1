/*
 * MeteringPointSource subclass that keeps the PreviewTransformation passed to its constructor in a
 * public final field.
 */
package app.preview;

import android.graphics.PointF;

import androidx.camera.view.PreviewTransformation;

import app.lens.MeteringPointSource;

public class PreviewTransformHolder extends MeteringPointSource {

    public final PreviewTransformation transformInfo;

    static {
        new PointF(2.0F, 2.0F);
    }

    public PreviewTransformHolder(PreviewTransformation transformInfo) {
        this.transformInfo = transformInfo;
    }
}
