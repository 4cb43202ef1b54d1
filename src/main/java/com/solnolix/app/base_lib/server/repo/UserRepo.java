/*
 * Retrofit interface for account login. WeChat, Alipay, SMS code and local phone authentication
 * each return a LoginToken inside HttpResult, and there are also logout and token refresh calls.
 * Each call is an RxJava Single, which sends its request only when subscribed. The Alipay flow
 * uses two calls: one fetches a parameter string, and the other posts the auth string.
 */
package com.solnolix.app.base_lib.server.repo;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.login.LoginToken;
import com.solnolix.app.base_lib.bo.login.SMSCodeSendResult;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserRepo {
    /**
     * Prefix shared by every endpoint here; the WeChat login, for example, resolves to
     * /api/sprite/user-auth/wechat/app/login.
     */
    String userRepoBase = "/api/sprite/user-auth";

    // 微信授权登录
    @POST(userRepoBase + "/wechat/app/login")
    Single<HttpResult<LoginToken>> loginByWeChat(@Header("code") String token);

    // 支付宝
    @GET(userRepoBase + "/alipay/param")
    Single<HttpResult<String>> requestAliAuthInfo(@Query("targetId") String targetId);
    /**
     * Sends authInfo as the request body through the configured converter.
     */
    @POST(userRepoBase + "/alipay/login")
    Single<HttpResult<LoginToken>> loginByAlipay(@Body String authInfo);

    // 短信登录
    @POST(userRepoBase + "/phone/sms/send")
    Single<HttpResult<SMSCodeSendResult>> requestSMSCode(
            @Query("phone") String phoneNo,
            @Query("imgCode") String imgCode,
            @Header("imgToken") String imgToken
    );
    /**
     * Checks the SMS code; this call sends imgToken as a query parameter, while requestSMSCode
     * sends it as a header.
     */
    @POST(userRepoBase + "/phone/sms/verify")
    Single<HttpResult<LoginToken>> loginByPhoneSMSCode(
            @Query("phone") String phoneNo,
            @Query("code") String smsCode,
            @Query("imgToken") String imgToken);

    // 移动认证
    @POST(userRepoBase + "/phone/local/verify")
    Single<HttpResult<LoginToken>> loginByPhoneAuth(@Body String authToken);

    /**
     * Takes no arguments and returns a plain string result.
     */
    @POST(userRepoBase + "/logout")
    Single<HttpResult<String>> logout();

    /**
     * Takes no arguments and returns a new LoginToken.
     */
    @POST(userRepoBase + "/refresh/login")
    Single<HttpResult<LoginToken>> refreshToken();
}
