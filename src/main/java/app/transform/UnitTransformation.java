/*
 * Gives code that requires a Glide Transformation one with no effect: the input resource comes
 * back as it is, and the requested width and height are ignored.
 */
package app.transform;

import android.content.Context;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * A simple transformation that actually does no transformation at all.
 */
public final class UnitTransformation<T> implements Transformation<T> {
    public final static Transformation<?> UNIT = new UnitTransformation<>();

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int outputWidth, int outputHeight) {
        return resource;
    }

    /**
     * Writes nothing into the digest, so the disk cache key is the same as it would be without
     * this transformation.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) { }
}
