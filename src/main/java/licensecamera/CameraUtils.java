package licensecamera;

/**
 * Helpers of the camera lookup.
 */
public final class CameraUtils {
    private CameraUtils() {
    }

    /**
     * The lowest API level the camera screen runs on (the app's minimum).
     */
    public static final int MIN_API_LEVEL = 21;

    /**
     * True when value is one of the array's values; a null array holds none.
     */
    public static boolean contains(int[] array, int value) {
        if (array == null) {
            return false;
        }
        for (int item : array) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }
}
