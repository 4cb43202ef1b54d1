// Stand-in for the Aliyun number-auth SDK's custom-layout config of the auth page (the SDK is
// not served here); only what app/phoneauth calls. The stand-in never shows the auth page, so
// the layout and its delegate are only kept.
package com.mobile.auth.gatewayauth;

public class AuthRegisterXmlConfig {
    public final int layoutId;
    public final Object delegate;

    AuthRegisterXmlConfig(int layoutId, Object delegate) {
        this.layoutId = layoutId;
        this.delegate = delegate;
    }

    public static class Builder {
        private int layoutId;
        private Object delegate;

        public Builder setLayout(int layoutId, Object delegate) {
            this.layoutId = layoutId;
            this.delegate = delegate;
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig(layoutId, delegate);
        }
    }
}
