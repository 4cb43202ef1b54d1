/*
 * Unwraps the HTTP result of an SMS-code request inside an RxJava chain: a non-null exception from
 * HttpApiException.fromResult is thrown so the stream errors; otherwise the data payload is passed
 * on.
 */
package com.solnolix.app.camera;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.login.SMSCodeSendResult;

import http.error.HttpApiException;
import io.reactivex.rxjava3.functions.Function;

/**
 * The answer of an SMS-code request to its SMSCodeSendResult, failing on a non-zero code.
 */
public final class SmsCodeResultMapper implements Function<HttpResult<SMSCodeSendResult>, SMSCodeSendResult> {
    /**
     * Holds no state, so one shared instance serves every chain.
     */
    public static final SmsCodeResultMapper INSTANCE = new SmsCodeResultMapper();

    @Override
    public SMSCodeSendResult apply(HttpResult<SMSCodeSendResult> result) throws Exception {
        HttpApiException error = HttpApiException.fromResult(result);
        if (error != null) {
            throw error;
        }
        return result.getData();
    }
}
