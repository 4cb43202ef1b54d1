package app.preview;

import androidx.lifecycle.n_2;

import app.page.listener.LiveDataForwarder;

import reactive.core.Observable;
import reactive.operators.WithSideEffect;

public final class ResultChains {
    /**
     * Wraps prev so every value it emits is also forwarded into result, tagged with code.
     */
    public static Observable chainWithLifecycle(n_2 viewModel, n_2 result, int code, Observable prev) {
        return new WithSideEffect<>(prev, new LiveDataForwarder(result, code));
    }
}
