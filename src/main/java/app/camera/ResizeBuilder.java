/*
 * Turns an uploaded source task into the server's resize call. The task id and a request built
 * from the chosen license size and crop rect go to the image repository's api, and the wrapped
 * reply is unwrapped with Functions.UNWRAP. The call is subscribed on the secondary service
 * scheduler, with the size and rect fixed at construction.
 */
package app.camera;

import android.graphics.Rect;

import app.service.ServiceProvider;

import com.solnolix.app.magic.bo.LicenseSize;
import com.solnolix.app.magic.bo.request.RltRequestOfResize;
import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.page.resize.ResizeViewModel;
import com.solnolix.app.magic.server.entity.task.ImageTask;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * Builds the resize result of an uploaded source task for the chosen size and crop area.
 */
public final class ResizeBuilder implements Function<ImageTask, Single<RltResponseOfGeneral>> {
    public final ResizeViewModel self;
    public final LicenseSize licenseSize;
    public final Rect cutRect;

    public ResizeBuilder(ResizeViewModel self, LicenseSize licenseSize, Rect cutRect) {
        this.self = self;
        this.licenseSize = licenseSize;
        this.cutRect = cutRect;
    }

    @Override
    public Single<RltResponseOfGeneral> apply(ImageTask imageTask) {
        Single<RltResponseOfGeneral> result = self.imageRepository.api.resize(
                imageTask.getId(),
                RltRequestOfResize.create(licenseSize, cutRect)).map(Functions.UNWRAP);
        // Only subscribeOn is applied and no observeOn follows, so downstream steps run on the
        // thread that delivers the reply.
        return result.subscribeOn(ServiceProvider.secondaryService);
    }
}
