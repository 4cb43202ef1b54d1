/*
 * Reply to an SMS code request: how long the code stays valid, whether it was sent, and an image
 * captcha with its token. UserRepo passes that token back as imgToken when requesting or verifying
 * the code.
 */
package com.solnolix.app.base_lib.bo.login;

public class SMSCodeSendResult {
    // 有效时长，超时需要重新请求发送验证码
    private int expireIn;
    // 是否送达
    private boolean hasSend;
    // 图形验证码图片
    private String imgCode;
    // 该验证码对应的令牌
    private String imgToken;

    public int getExpireIn() {
        return expireIn;
    }

    public String getImgCode() {
        return imgCode;
    }

    public String getImgToken() {
        return imgToken;
    }

    public boolean isHasSend() {
        return hasSend;
    }
}
