/*
 * Maps the dress-area button codes to readable names and compares a direction with a code; it
 * holds no state and is never instantiated.
 */
package app.move;

/**
 * The directions of the dress-area buttons: 1 up, 2 down, 3 left, 4 right, 5 bigger, 6 smaller.
 */
public final class MoveDirection {
    private MoveDirection() {
    }

    public static boolean is(int direction, int code) {
        return direction == code;
    }

    public static String nameOf(int code) {
        switch (code) {
            case 1:
                return "up";
            case 2:
                return "down";
            case 3:
                return "left";
            case 4:
                return "right";
            case 5:
                return "bigger";
            case 6:
                return "smaller";
            default:
                // Any code outside 1 to 6 gives a readable fallback instead of failing: 7 gives
                // "unknown(7)".
                return "unknown(" + code + ")";
        }
    }
}
