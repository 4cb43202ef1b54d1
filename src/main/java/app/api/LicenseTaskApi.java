package app.api;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.magic.bo.LicenseSize;
import com.solnolix.app.magic.bo.RltRequestOfLicense;
import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.server.entity.task.MagicTaskLicenseTwo;

import ia.a_2;
import ia.f_2;
import ia.l_2;
import ia.o_2;
import ia.q_2;
import ia.s_2;
import ia.t_2;

import q9.y_2;

public interface LicenseTaskApi {

    /**
     * All v3 license endpoints share the taskId returned by createLicenseTask.
     */
    @f_2("/api/imagic/task/license/v3/get/task/{taskId}")
    i8.h_2<HttpResult<MagicTaskLicenseTwo>> getLicenseTask(@s_2("taskId") long taskId);

    /**
     * The rotate value is sent with the upload, so the server applies it to this file.
     */
    @l_2
    @o_2("/api/imagic/task/license/v3/set/src/{taskId}")
    i8.h_2<HttpResult<MagicTaskLicenseTwo>> setLicenseSrc(@s_2("taskId") long taskId, @t_2("rotate") int rotate, @q_2 y_2.c_2 file);

    /**
     * The size configuration is fixed when the task is created, before any source is set.
     */
    @o_2("/api/imagic/task/license/v3/create")
    i8.h_2<HttpResult<MagicTaskLicenseTwo>> createLicenseTask(@a_2 LicenseSize config);

    @o_2("/api/imagic/task/license/v3/build/result")
    i8.h_2<HttpResult<RltResponseOfGeneral>> buildLicenseResult(@t_2("taskId") long taskId, @a_2 RltRequestOfLicense request);
}
