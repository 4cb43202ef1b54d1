/*
 * Callback for back presses; CameraResultFragment's implementation returns true.
 */
package app.decoration;

public interface BackPressHandler {
    boolean handleBackPressed();
}
