/*
 * Retrofit interface for the trade list. Its single GET call returns, as an RxJava Observable, a
 * server result wrapping one page of TradeDto items.
 */
package com.solnolix.app.base_lib.server.repo;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.http.PageData;
import com.solnolix.app.base_lib.bo.trade.TradeDto;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TradeRepo {
    /**
     * Shared path prefix; the endpoint below resolves to /api/sprite/trade/all/paging.
     */
    String repoBase = "/api/sprite/trade";

    /**
     * category, page and size become query parameters, and Retrofit leaves a null category out of
     * the URL.
     */
    @GET(repoBase + "/all/paging")
    Observable<HttpResult<PageData<TradeDto>>> getOwnTradeList(
            // 交易类型
            @Query("category") String category,
            @Query("page") int page,
            @Query("size") int pageSize
    );

}
