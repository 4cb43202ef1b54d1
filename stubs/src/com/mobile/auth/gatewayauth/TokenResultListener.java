// Stand-in for the Aliyun number-auth SDK's token listener (the SDK is not served here); only
// what app/phoneauth calls. Both callbacks get a TokenRet as JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
