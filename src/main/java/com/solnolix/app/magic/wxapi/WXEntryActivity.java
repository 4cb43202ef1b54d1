package com.solnolix.app.magic.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solnolix.app.base_lib.third.wx.WXCenter;

import q5.WxRegistry;

/**
 * Where the WeChat app answers (auth and share): the answer goes to the app's IWXAPI, which hands
 * it to WXCenter's event handler. The WeChat OpenSDK requires this name.
 */
public class WXEntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    public void handle(Intent intent) {
        WXCenter center = WxRegistry.center;
        if (center != null) {
            center.api.handleIntent(intent, center.eventHandler);
        }
        finish();
    }
}
