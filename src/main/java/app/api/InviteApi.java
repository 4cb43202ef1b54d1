/*
 * Retrofit interface for invitations. One GET reads invite action records page by page, using page
 * and size query parameters. One POST reports an inviter with an invite info body and returns a
 * single action record. Both calls return RxJava Singles of HTTP results.
 */
package app.api;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.http.PageData;
import com.solnolix.app.magic.server.entity.ActionRecord;
import com.solnolix.app.magic.server.entity.InviteInfo;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InviteApi {
    @GET("/api/imagic/action/invite/get/pageable")
    Single<HttpResult<PageData<ActionRecord>>> getActionRecords(@Query("page") int page, @Query("size") int size);

    @POST("/api/imagic/action/invite/report")
    Single<HttpResult<ActionRecord>> bindInviter(@Body InviteInfo request);
}
