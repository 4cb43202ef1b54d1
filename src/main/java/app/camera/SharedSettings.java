package app.camera;

/**
 * The app-wide settings holder the start-up view model keeps a reference to.
 */
public final class SharedSettings {
    public static final SharedSettings INSTANCE = new SharedSettings();

    private SharedSettings() {
    }
}
