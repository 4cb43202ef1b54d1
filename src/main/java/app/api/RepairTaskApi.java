package app.api;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.http.PayResponse;
import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.magic.bo.response.RepairOrderDetail;
import com.solnolix.app.magic.server.entity.GeneralTaskResult;
import com.solnolix.app.magic.server.entity.task.MagicTaskRepair;

import ia.f_2;
import ia.i_2;
import ia.l_2;
import ia.o_2;
import ia.q_2;
import ia.s_2;
import ia.t_2;

import q9.y_2;

public interface RepairTaskApi {
    /**
     * These paths start with /api/task, not /api/imagic like the other task APIs.
     */
    @f_2("/api/task/repair/v2/trade/preview/{resultId}")
    i8.h_2<HttpResult<RepairOrderDetail>> previewRepairTrade(@s_2("resultId") long resultId);

    @f_2("/api/task/repair/v2/trade/load/{tradeId}")
    i8.h_2<HttpResult<RepairOrderDetail>> loadRepairTrade(@s_2("tradeId") String tradeId);

    /**
     * Pays for the resultId from the preview, not for a tradeId; the load call is the one that
     * takes a tradeId.
     */
    @o_2("/api/task/repair/v2/trade/pay/{resultId}")
    i8.h_2<HttpResult<PayResponse>> payRepairTrade(@s_2("resultId") long resultId, @i_2("paytype") CashPayType payType);

    /**
     * Creating the task and uploading the file happen in one request, with the rotation as a query
     * value.
     */
    @l_2
    @o_2("/api/task/repair/v2/create")
    i8.h_2<HttpResult<MagicTaskRepair>> createRepairTask(@q_2 y_2.c_2 file, @t_2("rotate") int rotate);

    /**
     * The query key "doCoin" is bound to isBuy; keep the key if the parameter is renamed.
     */
    @f_2("/api/image/magic/repair/result/{taskId}")
    i8.h_2<HttpResult<GeneralTaskResult>> getRepairResult(@s_2("taskId") long taskId, @t_2("colorize") boolean colorize, @t_2("doCoin") boolean isBuy);
}
