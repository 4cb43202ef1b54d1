/*
 * Wraps a throwable as a serializable failure value; two failures are equal when Objects.equals
 * holds for their wrapped throwables.
 */
package app.net;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailureResult && java.util.Objects.equals(this.exception, ((FailureResult)other).exception);
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        // Prints as Failure( followed by the throwable's string and a closing parenthesis.
        return "Failure(" + this.exception + ')';
    }
}
