/*
 * Hands out input streams for non-video media URIs. Factory.a builds a loader from the stored
 * context. a accepts a URI only if MediaUtils sees it as media and no path segment equals video.
 * When the requested width and height pass MediaUtils.isValidSize, b pairs a UriFetcher with a
 * stream opened through the content resolver, and otherwise returns null.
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

public class ThumbnailUriLoader implements m_2<Uri, InputStream> {
    public final Context context;

    public ThumbnailUriLoader(Context context) {
        // Keeping the application context avoids holding on to a shorter-lived one.
        this.context = context.getApplicationContext();
    }

    @Override
    public m_2.a_2<InputStream> b(Uri uri, int width, int height, e_2 options) {
        if (MediaUtils.isValidSize(width, height)) {
            return new m_2.a_2<>(new UriFetcher(uri),
                    ThumbnailStreamHelper.openStream(context, uri, new ThumbnailStreamHelper.ContentResolverStreamOpener(context.getContentResolver())));
        }
        return null;
    }

    @Override
    public boolean a(Uri model) {
        return MediaUtils.isMediaUri(model) && !model.getPathSegments().contains("video");
    }

    public static class Factory implements n_2<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public m_2<Uri, InputStream> a(q_2 loaderContext) {
            return new ThumbnailUriLoader(context);
        }
    }
}
