package app.api;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.http.PageData;
import com.solnolix.app.magic.server.entity.ActionRecord;
import com.solnolix.app.magic.server.entity.InviteInfo;

import ia.a_2;
import ia.o_2;
import ia.t_2;

public interface InviteApi {
    /**
     * Paged like the coin history: page and size are query parameters.
     */
    @ia.f_2("/api/imagic/action/invite/get/pageable")
    i8.h_2<HttpResult<PageData<ActionRecord>>> getInvitePage(@t_2("page") int page, @t_2("size") int size);

    /**
     * Sends the InviteInfo body and returns the created ActionRecord.
     */
    @o_2("/api/imagic/action/invite/report")
    i8.h_2<HttpResult<ActionRecord>> reportInvite(@a_2 InviteInfo request);
}
