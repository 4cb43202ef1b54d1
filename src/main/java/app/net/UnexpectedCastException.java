/*
 * A ClassCastException subclass that only passes a message string to its parent.
 */
package app.net;

public class UnexpectedCastException extends ClassCastException {

    public UnexpectedCastException(String s) {
        super(s);
    }
}
