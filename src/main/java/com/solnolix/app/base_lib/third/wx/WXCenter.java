/*
 * Routes WeChat OpenSDK login and payment results back to the app's waiting callbacks. The
 * constructor creates the API handle, registers the app id at once and publishes the first
 * instance to WxRegistry.center. eventHandler receives each SDK response, looks up pending auth
 * callbacks in authCallbacks by the response's state and pay emitters in payCallbacks by prepay
 * id, so both must be stored under those keys before the request is launched. Entries are removed
 * as they are answered, so each callback receives at most one result.
 */
package com.solnolix.app.base_lib.third.wx;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import q5.AuthCallback;
import q5.WxRegistry;

import app.util.GsonHolder;
import app.util.Logger;
import app.util.LoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class WXCenter {

    public final String appId;
    public final IWXAPI api;

    public final Logger logger = LoggerFactory.create("WXCenter").unmute();
    public final HashMap<String, AuthCallback> authCallbacks = new HashMap<>();
    public final HashMap<String, WxPayEmitter> payCallbacks = new HashMap<>();

    public WXCenter(Application context, String appId) {
        this.appId = appId;
        // The third argument asks the SDK to check the WeChat app's signature when creating the
        // handle.
        this.api = WXAPIFactory.createWXAPI(context, appId, true);

        // This receiver is never registered; its onReceive is called directly with a null intent,
        // so registerApp runs once, synchronously, during construction.
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final boolean result = api.registerApp(appId);
                logger.debug("wx register result " + result);
            }
        }.onReceive(context, null);

        // Only the first WXCenter built fills WxRegistry.center; later instances leave the
        // existing one in place.
        if (WxRegistry.center == null)
            WxRegistry.center = this;
    }

    /**
     * onReq ignores incoming requests; onResp dispatches on the response type (auth, pay, or
     * anything else, which is only logged as JSON).
     */
    public final IWXAPIEventHandler eventHandler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq baseReq) {
        }

        @Override
        public void onResp(BaseResp baseResp) {
            final int type = baseResp.getType();
            if (type == ConstantsAPI.COMMAND_SENDAUTH) { //微信授权
                if (baseResp instanceof SendAuth.Resp) {
                    final SendAuth.Resp resp = ((SendAuth.Resp) baseResp);
                    final Set<String> stateSet;
                    final String state = resp.state;
                    final Set<String> itemSet = authCallbacks.keySet();
                    // When the state names a pending callback, only that one is answered; an
                    // unknown or null state answers every pending auth callback with this same
                    // response, so none is left without a result.
                    if (itemSet.contains(state))
                        stateSet = Collections.singleton(state);
                    else {
                        logger.errorf("callback with no state: %s", state);
                        // copy, since entries are removed while iterating
                        stateSet = new HashSet<>(itemSet);
                    }
                    for (String id : stateSet) {
                        // Removing before dispatch means a callback never fires twice, and a null
                        // (already answered) entry is skipped.
                        AuthCallback callback = authCallbacks.remove(id);
                        if (callback == null)
                            continue;
                        // Denial and cancellation end the flow through finish with true and false
                        // respectively; only ERR_OK delivers the auth code to the emitter, and the
                        // remaining codes become errors carrying errStr.
                        if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {//拒绝授权
                            callback.finish(true);
                        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {//用户取消
                            callback.finish(false);
                        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                            logger.debug("auth code: " + resp.code + " for " + resp.state);
                            callback.emitter.onSuccess(resp.code);
                        } else if (resp.errCode == -6) {
                            logger.debugf("error: %s", GsonHolder.GSON.toJson(resp));
                            callback.emitter.onError(new Exception(resp.errStr));
                        } else {
                            logger.errorf("auth response unknown code %d", resp.errCode);
                            callback.emitter.onError(new Exception(resp.errStr));

                        }
                    }
                }

            } else if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {//微信支付
                final PayResp resp = (PayResp) baseResp;
                // The pay emitter is taken out by prepayId; with no match the response is only
                // logged and dropped.
                final WxPayEmitter pay = payCallbacks.remove(resp.prepayId);
                if (pay == null) {
                    logger.debug("miss callback ...");
                    return;
                }
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    // Success or cancel resolves the Single with TRUE or FALSE rather than an
                    // error; if nobody has subscribed yet the result is only logged and is lost,
                    // since the emitter was already removed.
                    if (pay.subscriber != null)
                        pay.subscriber.onSuccess(Boolean.TRUE);
                    else
                        pay.logger.debugf("no subscriber, on pay ok");
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) { //取消支付。
                    if (pay.subscriber != null)
                        pay.subscriber.onSuccess(Boolean.FALSE);
                    else
                        pay.logger.debugf("no subscriber, on pay cancel");

                } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
                    final String errStr = resp.errStr;
                    if (pay.subscriber != null)
                        pay.subscriber.onError(new Exception(errStr));
                    else
                        pay.logger.debugf("no subscriber, on pay error: %s", errStr);
                } else {
                    // Unknown pay codes reach an error only when a subscriber exists; otherwise
                    // only this log line records them.
                    logger.errorf("pay response unknown code %d", resp.errCode);
                    if (pay.subscriber != null)
                        pay.subscriber.onError(new Exception(resp.errStr));
                }
            } else {
                logger.debugf("resp type: %d, %s", type, GsonHolder.GSON.toJson(baseResp));
            }
        }
    };
}
