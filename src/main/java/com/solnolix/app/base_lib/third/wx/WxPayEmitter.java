package com.solnolix.app.base_lib.third.wx;

import reactive.core.h_2;
import reactive.core.i_2;
import reactive.core.k_2;

import app.util.Logger2;
import app.util.LoggerFactory;

public class WxPayEmitter implements k_2<Boolean> {

    public final Logger2 logger = LoggerFactory.create("WxCBPay").unmute();
    public final String appId;
    public final h_2<Boolean> resultSubject;
    public i_2<Boolean> subscriber;

    public WxPayEmitter(String appId) {
        this.resultSubject = new t8.a_2<>(this);
        this.appId = appId;
    }

    @Override
    public void c(i_2<Boolean> subscriber) throws Exception {
        logger.debug("pay result is subscribed");
        this.subscriber = subscriber;
    }
}
