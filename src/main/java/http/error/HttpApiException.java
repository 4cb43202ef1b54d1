/*
 * Turns an HttpResult into an exception carrying the result's code and message, or into null when
 * the code is 0.
 */
package http.error;

import app.error.CodedException;
import com.solnolix.app.base_lib.bo.http.HttpResult;

public class HttpApiException extends Exception {
  public final int code;

  public HttpApiException(int code, String message) {
    super(message);
    this.code = code;
  }

  public static HttpApiException fromResult(HttpResult<?> result) {
    // Callers must check for null, because a 0 code produces no exception.
    if (result.getCode() == 0) {
      return null;
    }
    else if (1001 == result.getCode() || 1000 == result.getCode()) {
      return new CodedException(result.getMsg());
    }
    else if ("未登录".equals(result.getMsg())) { // "not logged in" reported only by message
      return new CodedException(result.getMsg());
    }
    else {
      return new HttpApiException(result.getCode(), result.getMsg());
    }
  }
}
