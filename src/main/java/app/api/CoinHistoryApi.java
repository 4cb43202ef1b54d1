package app.api;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.http.PageData;
import com.solnolix.app.magic.server.entity.ActionRecord;

import ia.f_2;
import ia.t_2;

public interface CoinHistoryApi {
    /**
     * Page and size are passed as query parameters, so callers page through the coin history one
     * request at a time.
     */
    @f_2("/api/imagic/action/get/coin/history")
    i8.h_2<HttpResult<PageData<ActionRecord>>> getCoinHistory(@t_2("page") int page, @t_2("size") int size);
}
