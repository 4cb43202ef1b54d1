/*
 * RxJava function that passes the incoming result unchanged to the launcher's launch and returns
 * the Boolean source it gives back.
 */
package welcome;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import launch.WelcomeLauncher;

/**
 * Hands the combined start-up result to the launcher.
 */
public final class ZipResultHandler implements Function<Object, SingleSource<Boolean>> {
    public final WelcomeLauncher launcher;

    public ZipResultHandler(WelcomeLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public SingleSource<Boolean> apply(Object result) {
        return launcher.launch(result);
    }
}
