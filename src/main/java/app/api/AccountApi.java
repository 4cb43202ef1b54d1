/*
 * Retrofit interface that fetches the current account's user info with a GET, returned as an
 * RxJava Single.
 */
package app.api;

import io.reactivex.rxjava3.core.Single;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.login.UserInfo;

import retrofit2.http.GET;

public interface AccountApi {
    @GET("/api/imagic/account/data")
    Single<HttpResult<UserInfo>> getAccountData();
}
