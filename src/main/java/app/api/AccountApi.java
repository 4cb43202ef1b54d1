package app.api;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.login.UserInfo;

import ia.f_2;

public interface AccountApi {
    /**
     * Returns the account data of the current session as UserInfo.
     */
    @f_2("/api/imagic/account/data")
    i8.h_2<HttpResult<UserInfo>> getAccountData();
}
