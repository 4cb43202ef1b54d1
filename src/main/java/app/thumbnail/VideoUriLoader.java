/*
 * Hands out input streams for video media URIs, the counterpart of the non-video loader. a accepts
 * media URIs that have a path segment equal to video. b returns a UriFetcher paired with a stream
 * opened through an AssetStreamOpener only when the size passes MediaUtils.isValidSize and the
 * option read under x_2.d is exactly -1, and returns null otherwise.
 */
package app.thumbnail;

import android.content.Context;
import android.net.Uri;

import com.solnolix.app.magic.app.fetch.UriFetcher;
import com.solnolix.app.magic.app.media.MediaUtils;
import com.solnolix.app.magic.app.stream.ThumbnailStreamHelper;

import java.io.InputStream;

import d3.e_2;
import j3.m_2;
import j3.n_2;
import j3.q_2;
import m3.x_2;

public class VideoUriLoader implements m_2<Uri, InputStream> {
    public final Context context;

    public VideoUriLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public m_2.a_2<InputStream> b(Uri uri, int width, int height, e_2 options) {
        if (MediaUtils.isValidSize(width, height)) {
            Long frameTimeMicros = options.c(x_2.d);
            // The null check comes first because comparing the boxed Long with -1L unboxes it and
            // would throw on null.
            if (frameTimeMicros != null && frameTimeMicros == -1L) { // only requests whose frame option is -1
                return new m_2.a_2<>(new UriFetcher(uri), ThumbnailStreamHelper
                        .openStream(context, uri, new ThumbnailStreamHelper.AssetStreamOpener(context.getContentResolver())));
            }
        }

        return null;
    }

    @Override
    public boolean a(Uri model) {
        return MediaUtils.isMediaUri(model) && model.getPathSegments().contains("video");
    }

    public static class Factory implements n_2<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public m_2<Uri, InputStream> a(q_2 loaderContext) {
            return new VideoUriLoader(context);
        }
    }
}
