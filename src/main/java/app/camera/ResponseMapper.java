package app.camera;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mappers of the invite and logout responses.
 */
@SuppressWarnings("rawtypes")
public final class ResponseMapper {
    private ResponseMapper() {
    }

    public static final Function INVITE_RESPONSE = Functions.UNWRAP;
    /** The stored invite record only tells that the binding succeeded. */
    public static final Function<Object, Boolean> INVITE_RESULT = record -> Boolean.TRUE;
    public static final Function LOGOUT_RESPONSE = Functions.UNWRAP;
}
