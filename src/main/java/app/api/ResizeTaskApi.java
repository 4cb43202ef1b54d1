package app.api;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.magic.bo.request.RltRequestOfResize;
import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.server.entity.task.ImageTask;

import ia.a_2;
import ia.f_2;
import ia.l_2;
import ia.o_2;
import ia.q_2;
import ia.s_2;
import ia.t_2;

import q9.y_2;

public interface ResizeTaskApi {

    /**
     * Same create, upload, build order as the recolor task, keyed by taskId.
     */
    @f_2("/api/imagic/task/resize/get/task/{taskId}")
    i8.h_2<HttpResult<ImageTask>> getResizeTask(@s_2("taskId") long taskId);

    @l_2
    @o_2("/api/imagic/task/resize/set/src/{taskId}")
    i8.h_2<HttpResult<ImageTask>> setResizeSrc(@s_2("taskId") long taskId, @q_2 y_2.c_2 file);

    @o_2("/api/imagic/task/resize/create")
    i8.h_2<HttpResult<ImageTask>> createResizeTask();

    /**
     * The RltRequestOfResize body carries the requested output size settings.
     */
    @o_2("/api/imagic/task/resize/build/result")
    i8.h_2<HttpResult<RltResponseOfGeneral>> buildResizeResult(@t_2("taskId") long taskId, @a_2 RltRequestOfResize request);

}
