package functions;

import app.camera.Functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mapper of the dress list response: the list out of its HttpResult.
 */
@SuppressWarnings("rawtypes")
public final class DressMappers {
    private DressMappers() {
    }

    public static final Function DRESS_RESPONSE = Functions.UNWRAP;
}
