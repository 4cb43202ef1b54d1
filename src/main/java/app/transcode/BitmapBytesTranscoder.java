/*
 * Converts a decoded bitmap resource into JPEG bytes at full quality and releases the bitmap
 * resource after copying.
 */
package app.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap -> byte[]
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    /**
     * JPEG has no alpha channel, so any transparency in the bitmap is lost.
     */
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resource.get().compress(format, quality, stream);
        // The output is a different resource, so the input is recycled here, as the interface
        // contract requires; the bitmap must not be used after this.
        resource.recycle();
        return new BytesResource(stream.toByteArray());
    }
}
