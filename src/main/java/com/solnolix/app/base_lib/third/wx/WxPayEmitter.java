/*
 * Turns one WeChat pay result into an RxJava Single<Boolean>: resultSubject is lazy, and each
 * subscription stores its emitter in subscriber, which WXCenter later resolves.
 */
package com.solnolix.app.base_lib.third.wx;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import app.util.Logger;
import app.util.LoggerFactory;

public class WxPayEmitter implements SingleOnSubscribe<Boolean> {

    public final Logger logger = LoggerFactory.create("WxCBPay").unmute();
    public final String appId;
    public final Single<Boolean> resultSubject;
    public SingleEmitter<Boolean> subscriber;

    public WxPayEmitter(String appId) {
        this.resultSubject = Single.create(this);
        this.appId = appId;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> subscriber) throws Exception {
        logger.debug("pay result is subscribed");
        // A later subscription overwrites the field, so only the newest subscriber is resolved.
        this.subscriber = subscriber;
    }
}
