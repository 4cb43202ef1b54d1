/*
 * Takes the id of the task the server created and opens the picked image through the content
 * resolver. The stream is wrapped in an upload body and sent as the multipart "file" part, named
 * after the image's display name. The upload runs on the secondary service scheduler, and its
 * reply is unwrapped and delivered on the main thread. The selection's entry is read when apply
 * runs, not at construction, so it is the image picked at that moment.
 */
package app.camera;

import android.content.ContentResolver;

import app.license2.StreamCloser;
import app.media2.MediaItem;
import app.server.api.MemberApi;
import app.server.api.TaskFileUploadBody;
import app.service.ServiceProvider;

import com.solnolix.app.magic.page.resize.ResizeViewModel;
import com.solnolix.app.magic.server.entity.task.ImageTask;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.io.InputStream;

import okhttp3.MultipartBody;
import okio.Okio;

/**
 * Uploads the picked source image into the resize task the server just created.
 */
public final class ResizeSourceUploader implements Function<Long, Single<ImageTask>> {
    public final ResizeViewModel self;
    public final ContentResolver contentResolver;
    public final ResizeViewModel.SourceSelection sourceSelection;

    public ResizeSourceUploader(ResizeViewModel self, ContentResolver contentResolver, ResizeViewModel.SourceSelection sourceSelection) {
        this.self = self;
        this.contentResolver = contentResolver;
        this.sourceSelection = sourceSelection;
    }

    @Override
    public Single<ImageTask> apply(Long lId) {
        // Unboxing the id throws a NullPointerException for a null id, before any stream is
        // opened.
        long taskId = lId;
        MediaItem mediaItem = sourceSelection.entry;
        final InputStream inputStream;
        try {
            inputStream = contentResolver.openInputStream(mediaItem.uri);
        } catch (Exception exception) {
            // A stream that can't be opened becomes an error Single instead of a thrown exception,
            // so the caller's error path handles it and nothing is uploaded.
            return Single.error(exception);
        }
        MemberApi repository = self.imageRepository;
        TaskFileUploadBody body = new TaskFileUploadBody(repository, Okio.source(inputStream), mediaItem);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", mediaItem.displayName, body);
        // The stream opened above is closed by the StreamCloser attached with doFinally, which
        // runs on success, error or dispose of the returned Single.
        Single<ImageTask> uploaded = repository.api.uploadImage(taskId, part).map(Functions.UNWRAP)
                .subscribeOn(ServiceProvider.secondaryService)
                .observeOn(AndroidSchedulers.mainThread());
        // Same upload flow as recolor, but without forwarding into LiveData.
        return uploaded.doFinally(new StreamCloser(inputStream, 4));
    }
}
