package app.click;

import androidx.fragment.app.DialogFragment;

import app.loading.LoadingView;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

/**
 * Ties a loading dialog to a request: when the request ends (success, error or dispose) the
 * dialog is dismissed. Showing it is the caller's doOnSubscribe. The code names the call site.
 */
public class DialogTaskRunner implements Action {
    public final Object dialog;
    public final int code;

    public DialogTaskRunner(Object dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    /**
     * Dismisses the dialog (a LoadingDialog or other DialogFragment, or a LoadingView).
     */
    @Override
    public void run() {
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismiss();
        } else if (dialog instanceof LoadingView) {
            ((LoadingView) dialog).dismiss();
        }
    }

    public static <T> Single<T> attach(Object dialog, int code, Single<T> source) {
        return source.doFinally(new DialogTaskRunner(dialog, code));
    }

    public static <T> Observable<T> attach(Object dialog, int code, Observable<T> source) {
        return source.doFinally(new DialogTaskRunner(dialog, code));
    }

    public static <T> Single<T> run(Object dialog, int code, Single<T> source) {
        return attach(dialog, code, source);
    }

    public static <T> Observable<T> run(Object dialog, int code, Observable<T> source) {
        return attach(dialog, code, source);
    }

    public static <T> Single<T> bind(Object dialog, int code, Single<T> source) {
        return attach(dialog, code, source);
    }

    public static <T> Single<T> withDialog(Object dialog, int code, Single<T> source) {
        return attach(dialog, code, source);
    }
}
