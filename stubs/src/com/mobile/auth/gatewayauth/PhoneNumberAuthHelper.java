// Stand-in for the Aliyun number-auth SDK's PhoneNumberAuthHelper (the SDK is not served here);
// only what app/phoneauth calls. It behaves like a phone without a SIM card: the environment
// check and the token request both answer onTokenFailed with code 600008 (the app's "environment
// did not pass the check"), so one-click login is unavailable and the app falls back to its
// other ways of signing in.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PhoneNumberAuthHelper {
    static final String CODE_ENV_UNAVAILABLE = "600008";
    static final String MSG_ENV_UNAVAILABLE = "未检测到SIM卡，无法使用本机号码一键登录";

    /** The switches set through getReporter(). */
    public static class Reporter {
        public boolean loggerEnable = true;
        public boolean uploadEnable = true;

        public void setLoggerEnable(boolean enable) {
            loggerEnable = enable;
        }

        public void setUploadEnable(boolean enable) {
            uploadEnable = enable;
        }
    }

    private static PhoneNumberAuthHelper instance;

    public final Reporter reporter = new Reporter();
    public final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    public TokenResultListener listener;
    public String sdkInfo;
    public AuthUIConfig uiConfig;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void checkEnvAvailable(int type) {
        failUnavailable();
    }

    public void getLoginToken(Context context, int timeout) {
        failUnavailable();
    }

    public void quitLoginPage() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    private void failUnavailable() {
        TokenResultListener current = listener;
        if (current != null) {
            Map<String, String> ret = new LinkedHashMap<>();
            ret.put("code", CODE_ENV_UNAVAILABLE);
            ret.put("msg", MSG_ENV_UNAVAILABLE);
            current.onTokenFailed(new Gson().toJson(ret));
        }
    }
}
