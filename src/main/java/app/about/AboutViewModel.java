/*
 * Holds a fixed version string for the about screen, set once in the constructor.
 */
package app.about;

import androidx.lifecycle.ViewModel;

public class AboutViewModel extends ViewModel {
    public final String version;

    public AboutViewModel() {
        version = "1.9.8";
    }

}
