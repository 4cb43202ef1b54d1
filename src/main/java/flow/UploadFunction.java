package flow;

import android.content.ContentResolver;

import app.camera.Functions;
import app.license2.StreamCloser;
import app.media2.MediaItem;
import app.page.listener.LiveDataForwarder;
import app.recolor.RecolorViewModel;
import app.server.api.FaceApi;
import app.server.api.PhotoUploadBody;
import app.service.ServiceProvider;

import com.solnolix.app.magic.server.entity.task.MagicTaskRecolor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.io.InputStream;

import okhttp3.MultipartBody;
import okio.Okio;

/**
 * Uploads the picked image into the recolor task the server just created and hands the updated
 * task to the view model.
 */
public final class UploadFunction implements Function<Object, Single<MagicTaskRecolor>> {
    public final RecolorViewModel self;
    public final ContentResolver contentResolver;
    public final MediaItem mediaItem;

    public UploadFunction(RecolorViewModel self, ContentResolver contentResolver, MediaItem mediaItem) {
        this.self = self;
        this.contentResolver = contentResolver;
        this.mediaItem = mediaItem;
    }

    @Override
    public Single<MagicTaskRecolor> apply(Object created) {
        // The create call hands on the new MagicTaskRecolor; its id is the task to upload to.
        long taskId = created instanceof Long ? (Long) created : ((MagicTaskRecolor) created).getId();
        final InputStream inputStream;
        try {
            inputStream = contentResolver.openInputStream(mediaItem.uri);
        } catch (Exception exception) {
            // The open error is returned, not thrown.
            return Single.error(exception);
        }
        FaceApi repository = self.repository;
        // The body reads from this source when the request is written, so inputStream must not be
        // closed before the chain below ends.
        PhotoUploadBody body = new PhotoUploadBody(repository, Okio.source(inputStream), mediaItem);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", mediaItem.displayName, body);
        // Results move to the main thread before they are forwarded into self.task below.
        Single<MagicTaskRecolor> uploaded = repository.api.uploadImage(taskId, part).map(Functions.UNWRAP)
                .subscribeOn(ServiceProvider.secondaryService)
                .observeOn(AndroidSchedulers.mainThread());
        return uploaded.doFinally(new StreamCloser(inputStream, 2))
                .doOnSuccess(new LiveDataForwarder(self.task, 7));
    }
}
