package app.camera;

import io.reactivex.rxjava3.functions.Function;

/**
 * Rx mappers of the server results (see Functions).
 */
@SuppressWarnings("rawtypes")
public final class Mappers {
    private Mappers() {
    }

    /** HttpResult to its data, failing on a non-zero code. */
    public static final Function UNWRAP_RESULT = Functions.UNWRAP;
    public static final Function TASK_RESPONSE = Functions.UNWRAP;
    public static final Function payMapper = Functions.UNWRAP;
    public static final Function uploadMapper = Functions.UNWRAP;

    /** The dress list, already forwarded to the live data, becomes its size for the log. */
    public static final Function DRESS_LIST = list -> ((java.util.List) list).size();

    /** The value handed on unchanged, after a side effect took it. */
    public static final Function TO_VALUE = Functions.IDENTITY;

    /** The order detail, already forwarded to the live data, becomes the success flag. */
    public static final Function orderMapper = detail -> Boolean.TRUE;
}
