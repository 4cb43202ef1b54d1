/*
 * Retrofit interface for the license task on the server. One POST creates a task from a size
 * config. The other calls address a task by its numeric id: in the path to read the task or upload
 * its source image, and as a query parameter to build the result from a request body. Every call
 * returns the task or a result wrapped in an RxJava Single.
 */
package app.api;

import io.reactivex.rxjava3.core.Single;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.magic.bo.LicenseSize;
import com.solnolix.app.magic.bo.RltRequestOfLicense;
import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.server.entity.task.MagicTaskLicenseTwo;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.MultipartBody;

public interface LicenseTaskApi {

    @GET("/api/imagic/task/license/v3/get/task/{taskId}")
    Single<HttpResult<MagicTaskLicenseTwo>> getTask(@Path("taskId") long taskId);

    /**
     * Retrofit requires the Multipart annotation for any method with a Part parameter; the rotate
     * integer travels alongside the file as a query parameter.
     */
    @Multipart
    @POST("/api/imagic/task/license/v3/set/src/{taskId}")
    Single<HttpResult<MagicTaskLicenseTwo>> setLicenseSrc(@Path("taskId") long taskId, @Query("rotate") int rotate, @Part MultipartBody.Part file);

    @POST("/api/imagic/task/license/v3/create")
    Single<HttpResult<MagicTaskLicenseTwo>> prepareUpload(@Body LicenseSize config);

    @POST("/api/imagic/task/license/v3/build/result")
    Single<HttpResult<RltResponseOfGeneral>> buildLicenseResult(@Query("taskId") long taskId, @Body RltRequestOfLicense request);
}
