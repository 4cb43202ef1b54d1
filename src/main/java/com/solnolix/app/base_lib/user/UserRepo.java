/*
 * Declares the login and account endpoints as interface methods, each bound by annotation to a
 * path under userRepoBase. LoginService turns this interface into a working repository with its
 * HTTP client, so the auth interceptor adds the token to these requests too. Each call returns its
 * result wrapped in HttpResult, which holds a LoginToken for the login and refresh calls and a
 * String for most others.
 */
package com.solnolix.app.base_lib.user;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.login.LoginToken;
import com.solnolix.app.base_lib.bo.login.SMSCodeSendResult;

import g9.f_2;
import g9.i_2;
import g9.o_2;
import g9.t_2;

import h7.h_2;

public interface UserRepo {
    /**
     * Compile-time constant, so it can be joined into each annotation path.
     */
    String userRepoBase = "/api/auth/v2";

    // 发送短信验证码
    @o_2(userRepoBase + "/send/sms/code")
    h_2<HttpResult<SMSCodeSendResult>> requestSMSCode(@t_2("phone") String phone, @t_2("imgCode") String imgCode, @i_2("imgToken") String imgToken);

    // 短信验证码登陆
    @o_2(userRepoBase + "/login/phone/sms")
    h_2<HttpResult<LoginToken>> loginByPhoneSMSCode(@t_2("phone") String phone, @t_2("code") String code, @t_2("imgToken") String imgToken);

    // 一键登陆
    @o_2(userRepoBase + "/login/phone/auth")
    h_2<HttpResult<LoginToken>> loginByPhoneAuth(@g9.a_2 String queryInfo);

    @o_2(userRepoBase + "/login/third/wechat_app")
    h_2<HttpResult<LoginToken>> loginByWeChat(@t_2("code") String code);

    @f_2(userRepoBase + "/get/ali/auth_info")
    h_2<HttpResult<String>> requestAliAuthInfo(@t_2("targetid") String targetId);

    @o_2(userRepoBase + "/login/third/alipay")
    h_2<HttpResult<LoginToken>> loginByAlipay(@g9.a_2 String authTokenMap);

    @f_2(userRepoBase + "/alipay/params")
    h_2<HttpResult<String>> getAlipayAuthParams(@t_2("app_id") String appId, @t_2("target_id") String targetId);

    /**
     * exitLogin and logout map to the same path, so calling either one sends the same request.
     */
    @o_2(userRepoBase + "/logout")
    h_2<HttpResult<String>> exitLogin();

    @o_2(userRepoBase + "/logout")
    h_2<HttpResult<String>> logout();

    @o_2(userRepoBase + "/delete")
    h_2<HttpResult<String>> deleteAccount();

    /**
     * Returns a new LoginToken, which callers would pass to LoginService.setToken to store it.
     */
    @f_2(userRepoBase + "/login/refresh")
    h_2<HttpResult<LoginToken>> refreshToken();
}
