package lambda;

import app.camera.Functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mapper of the taken-photo upload: the uploaded task to its id.
 */
@SuppressWarnings("rawtypes")
public final class CropMappers {
    private CropMappers() {
    }

    public static final Function IMAGE_RESPONSE = Functions.MAP_RESULT;
}
