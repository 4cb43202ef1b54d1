/*
 * Retrofit interface for photo repair. submitRepair uploads an image as a multipart part with a
 * rotation and returns the repair task. repair fetches a task result using colorize and coin
 * flags. The three trade calls preview an order by result id, reload it by trade id, and create a
 * payment for a result with the pay type in the paytype header.
 */
package app.api;

import io.reactivex.rxjava3.core.Single;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.http.PayResponse;
import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.magic.bo.response.RepairOrderDetail;
import com.solnolix.app.magic.server.entity.GeneralTaskResult;
import com.solnolix.app.magic.server.entity.task.MagicTaskRepair;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.MultipartBody;

public interface RepairTaskApi {
    @GET("/api/task/repair/v2/trade/preview/{resultId}")
    Single<HttpResult<RepairOrderDetail>> getOrderByResultId(@Path("resultId") long resultId);

    @GET("/api/task/repair/v2/trade/load/{tradeId}")
    Single<HttpResult<RepairOrderDetail>> getOrderByTradeId(@Path("tradeId") String tradeId);

    @POST("/api/task/repair/v2/trade/pay/{resultId}")
    Single<HttpResult<PayResponse>> createPayOrder(@Path("resultId") long resultId, @Header("paytype") CashPayType payType);

    @Multipart
    @POST("/api/task/repair/v2/create")
    Single<HttpResult<MagicTaskRepair>> submitRepair(@Part MultipartBody.Part file, @Query("rotate") int rotate);

    /**
     * The Java parameter isBuy is sent under the query name doCoin, so isBuy true appears to the
     * server as doCoin=true.
     */
    @GET("/api/image/magic/repair/result/{taskId}")
    Single<HttpResult<GeneralTaskResult>> repair(@Path("taskId") long taskId, @Query("colorize") boolean colorize, @Query("doCoin") boolean isBuy);
}
