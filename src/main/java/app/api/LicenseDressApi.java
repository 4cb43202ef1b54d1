/*
 * Retrofit interface that loads the list of license dress entries for one category code, sent as
 * the category query parameter.
 */
package app.api;

import io.reactivex.rxjava3.core.Single;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.magic.server.entity.LicenseDress;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public interface LicenseDressApi {
    @GET("/api/imagic/task/license/v3/dress/get")
    Single<HttpResult<List<LicenseDress>>> getDresses(@Query("category") String code);
}
