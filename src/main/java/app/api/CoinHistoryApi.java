/*
 * Retrofit interface that reads coin history one page at a time, passing the page number and page
 * size as query parameters and returning one page of records in a Single.
 */
package app.api;

import io.reactivex.rxjava3.core.Single;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.http.PageData;
import com.solnolix.app.magic.server.entity.ActionRecord;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CoinHistoryApi {
    @GET("/api/imagic/action/get/coin/history")
    Single<HttpResult<PageData<ActionRecord>>> getCoinHistory(@Query("page") int page, @Query("size") int size);
}
