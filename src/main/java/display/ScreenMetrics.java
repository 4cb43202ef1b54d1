package display;

/**
 * Screen measures taken once at application start.
 */
public final class ScreenMetrics {
    /** Height of the status bar in pixels. */
    public static int statusBarHeight;
}
