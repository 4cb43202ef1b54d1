package com.solnolix.app.magic.wxapi;

/**
 * Where the WeChat app answers a payment; handled like every other answer (WXCenter matches the
 * PayResp to its WxPayEmitter). The WeChat OpenSDK requires this name.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
