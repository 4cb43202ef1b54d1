package com.solnolix.app.base_lib.bo.http;

/**
 * 通用接口返回JSON数据对象: {"code": int, "msg": String, "data": T}.
 * <p>
 * Code 0 is success; any other code is turned into an exception by
 * http.error.HttpApiException.fromResult.
 */
public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
