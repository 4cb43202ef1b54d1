/*
 * Downloads a MediaInfo's URL into a local file, then registers that file with MediaStore through
 * MediaStoreSaver and emits the resulting Uri as the Single's value. The constructor used sets
 * both the variant and the owner's type. The general trade view model saves into
 * MediaCollection.GENERAL_TRADE and the repair view model into REPAIR_TRADE, each logging through
 * its own logger. Otherwise the two branches match. The work runs only when subscribed, on
 * whatever thread the subscription happens on. An IOException from opening, downloading or closing
 * leaves subscribe, and Single.create turns it into onError.
 */
package app.media;

import android.content.ContentResolver;
import android.net.Uri;

import com.solnolix.app.magic.bo.response.MediaInfo;
import com.solnolix.app.magic.page.general.trade.GeneralTradeViewModel;
import com.solnolix.app.magic.page.repair.trade.RepairTradeViewModel;

import app.camera.MediaCollection;
import app.util.MediaStoreSaver;
import app.util.UrlDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class MediaSaveTask implements io.reactivex.rxjava3.core.SingleOnSubscribe<Object> {

    // 0 saves for the general trade page, 1 for the repair trade page
    public final int variant;
    /**
     * Typed as Object and cast back in subscribe according to variant; each constructor sets both
     * fields together, so they always agree.
     */
    public final Object owner;
    public final File file;
    public final MediaInfo mediaInfo;
    public final String displayName;
    public final String mimeType;
    public final ContentResolver resolver;

    /**
     * Variant 0; the file is opened for writing only at subscribe time, not here.
     */
    public MediaSaveTask(GeneralTradeViewModel physicsViewModel, File file, MediaInfo mediaInfo, String displayName, String mimeType, ContentResolver resolver) {
        this.variant = 0;
        this.owner = physicsViewModel;
        this.file = file;
        this.mediaInfo = mediaInfo;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.resolver = resolver;
    }
    /**
     * Variant 1, which the default branch handles.
     */
    public MediaSaveTask(RepairTradeViewModel repairTradeViewModel, File file, MediaInfo mediaInfo, String displayName, String mimeType, ContentResolver resolver) {
        this.variant = 1;
        this.owner = repairTradeViewModel;
        this.file = file;
        this.mediaInfo = mediaInfo;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.resolver = resolver;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.SingleEmitter<Object> emitter) throws IOException {
        switch (this.variant) {
            case 0:
                GeneralTradeViewModel physicsViewModel = (GeneralTradeViewModel) owner;
                File file = this.file;
                MediaInfo mediaInfo = this.mediaInfo;
                String displayName = this.displayName;
                String mimeType = this.mimeType;
                ContentResolver resolver = this.resolver;
                // A null owner throws here, before the target file is opened or truncated.
                Objects.requireNonNull(physicsViewModel);
                // FileOutputStream creates or truncates the file. Try-with-resources closes it
                // even if the download throws, and the exception then propagates with a partly
                // written file left behind.
                try (OutputStream os = new FileOutputStream(file)) {
                    UrlDownloader.download(mediaInfo.getUrl(), os);
                    os.flush();
                }
                // The stream is already flushed and closed, so the file is complete on disk before
                // MediaStoreSaver receives it.
                Uri uri = new MediaStoreSaver(displayName, file, mimeType).save(resolver, MediaCollection.GENERAL_TRADE);
                physicsViewModel.logger.info("save success to : %s", uri.toString());
                // The Uri is emitted only after the save call returns, so subscribers never see an
                // unsaved entry.
                emitter.onSuccess(uri);
                return;
            // Reached for variant 1, the only other value the constructors set.
            default:
                RepairTradeViewModel repairTradeViewModel = (RepairTradeViewModel) owner;
                File saveFile = this.file;
                MediaInfo saveMediaInfo = this.mediaInfo;
                String saveDisplayName = this.displayName;
                String saveMimeType = this.mimeType;
                ContentResolver saveResolver = this.resolver;
                Objects.requireNonNull(repairTradeViewModel);
                try (OutputStream os = new FileOutputStream(saveFile)) {
                    UrlDownloader.download(saveMediaInfo.getUrl(), os);
                    os.flush();
                }
                // Same steps as the general branch, but the file is filed under the repair trade
                // collection.
                Uri saveUri = new MediaStoreSaver(saveDisplayName, saveFile, saveMimeType).save(saveResolver, MediaCollection.REPAIR_TRADE);
                repairTradeViewModel.logger.info("save success to : %s", saveUri.toString());
                emitter.onSuccess(saveUri);
                return;
        }
    }
}
