/*
 * Immutable login token: the access string sent with API calls and its expiry, which LoginService
 * compares with the current time in epoch seconds.
 */
package com.solnolix.app.base_lib.bo.login;

/**
 * 登录令牌模型
 *
 */
public class LoginToken {

    public LoginToken(String token, long exp) {
        this.token = token;
        this.exp = exp;
    }

    // 访问令牌，用于各种API的身份校验
    public final String token;

    // 当前令牌过期时间
    public final long exp;
}
