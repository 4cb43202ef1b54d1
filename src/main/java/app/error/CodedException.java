/*
 * Wraps a message as an HttpApiException carrying the fixed code 1001.
 */
package app.error;

import http.error.HttpApiException;

public class CodedException extends HttpApiException {
    public CodedException(String message) {
        super(1001, message);
    }
}
