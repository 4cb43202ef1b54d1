package app.camera;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Conditions of the pay-state polling.
 */
public final class PollingFunctions {
    /**
     * Polling stops at the first check that reports the trade paid.
     */
    public static final Predicate<Boolean> stopCondition = payed -> Boolean.TRUE.equals(payed);

    private PollingFunctions() {
    }
}
