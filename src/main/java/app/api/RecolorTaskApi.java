package app.api;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.magic.bo.ColorConfig;
import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.server.entity.task.MagicTaskRecolor;

import ia.a_2;
import ia.f_2;
import ia.l_2;
import ia.o_2;
import ia.q_2;
import ia.s_2;
import ia.t_2;

import q9.y_2;

public interface RecolorTaskApi {

    /**
     * Flow: create, then set the source with the returned taskId, then build the result.
     */
    @f_2("/api/imagic/task/recolor/get/task/{taskId}")
    i8.h_2<HttpResult<MagicTaskRecolor>> getRecolorTask(@s_2("taskId") long taskId);

    /**
     * The file goes as a multipart part; there is no rotate argument, unlike the license and
     * repair uploads.
     */
    @l_2
    @o_2("/api/imagic/task/recolor/set/src/{taskId}")
    i8.h_2<HttpResult<MagicTaskRecolor>> setRecolorSrc(@s_2("taskId") long taskId, @q_2 y_2.c_2 file);

    @o_2("/api/imagic/task/recolor/create")
    i8.h_2<HttpResult<MagicTaskRecolor>> createRecolorTask();

    /**
     * The ColorConfig body carries the recolor settings for this task.
     */
    @o_2("/api/imagic/task/recolor/build/result")
    i8.h_2<HttpResult<RltResponseOfGeneral>> buildRecolorResult(@t_2("taskId") long taskId, @a_2 ColorConfig request);
}
