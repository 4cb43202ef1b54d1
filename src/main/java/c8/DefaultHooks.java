package c8;

import android.app.Application;

/**
 * The hooks of the running application.
 */
public class DefaultHooks extends Hooks {
    public final Application application;

    public DefaultHooks(Application application) {
        this.application = application;
    }
}
