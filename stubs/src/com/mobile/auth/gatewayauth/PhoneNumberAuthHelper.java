// Stand-in for the Aliyun number-auth SDK's PhoneNumberAuthHelper (the SDK is not served here);
// only what app/phoneauth calls. It behaves like a phone with a SIM card whose user confirms the
// carrier's page: the environment check answers onTokenSuccess with 600024 (check passed),
// getLoginToken answers 600001 (page shown), then, as the user's confirmation on the main thread,
// 600000 with a new login token, to whichever listener is set by then. A test's own call to
// setSimCardPresent(false) makes both answer onTokenFailed with 600008 (no SIM card), as a phone
// without one does.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PhoneNumberAuthHelper {
    static final String CODE_ENV_UNAVAILABLE = "600008";
    static final String MSG_ENV_UNAVAILABLE = "未检测到SIM卡，无法使用本机号码一键登录";
    static final String CODE_ENV_AVAILABLE = "600024";
    static final String CODE_PAGE_SHOWN = "600001";
    static final String CODE_TOKEN = "600000";

    private static boolean simCardPresent = true;

    /** For a test's own call: false answers like a phone without a SIM card. */
    public static void setSimCardPresent(boolean present) {
        simCardPresent = present;
    }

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
        if (!simCardPresent) {
            failUnavailable();
            return;
        }
        succeed(CODE_ENV_AVAILABLE, "终端环境检查成功", null);
    }

    public void getLoginToken(Context context, int timeout) {
        if (!simCardPresent) {
            failUnavailable();
            return;
        }
        succeed(CODE_PAGE_SHOWN, "唤起授权页成功", null);
        // the user confirms the carrier's page: the token goes to the listener set by then
        new Handler(Looper.getMainLooper()).post(() -> succeed(CODE_TOKEN, "获取token成功", UUID.randomUUID().toString()));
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

    private void succeed(String code, String msg, String token) {
        TokenResultListener current = listener;
        if (current != null) {
            current.onTokenSuccess(tokenRet(code, msg, token));
        }
    }

    private void failUnavailable() {
        TokenResultListener current = listener;
        if (current != null) {
            current.onTokenFailed(tokenRet(CODE_ENV_UNAVAILABLE, MSG_ENV_UNAVAILABLE, null));
        }
    }

    /** The JSON a listener is handed, as TokenRet reads it. */
    private static String tokenRet(String code, String msg, String token) {
        Map<String, String> ret = new LinkedHashMap<>();
        ret.put("code", code);
        ret.put("msg", msg);
        if (token != null) {
            ret.put("token", token);
        }
        return new Gson().toJson(ret);
    }
}
