package lambda;

import app.camera.Functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mappers of the photo uploads: the created license task out of its response, then the uploaded
 * task to its id (which LicenseMakeActivity opens).
 */
@SuppressWarnings("rawtypes")
public final class UploadMappers {
    private UploadMappers() {
    }

    public static final Function CONFIG_RESPONSE = Functions.UNWRAP;
    public static final Function IMAGE_RESPONSE = Functions.MAP_RESULT;
}
