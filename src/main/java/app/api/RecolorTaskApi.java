/*
 * Retrofit interface for the recolor task. An empty POST creates a task. uploadImage sends the
 * source image as a multipart file part to that task's id. getTask reads the task back, and
 * buildRecolor builds the result from a color config body, with the task id as a query parameter.
 * Each call returns an RxJava Single of an HTTP result.
 */
package app.api;

import io.reactivex.rxjava3.core.Single;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.magic.bo.ColorConfig;
import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.server.entity.task.MagicTaskRecolor;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.MultipartBody;

public interface RecolorTaskApi {

    @GET("/api/imagic/task/recolor/get/task/{taskId}")
    Single<HttpResult<MagicTaskRecolor>> getTask(@Path("taskId") long taskId);

    @Multipart
    @POST("/api/imagic/task/recolor/set/src/{taskId}")
    Single<HttpResult<MagicTaskRecolor>> uploadImage(@Path("taskId") long taskId, @Part MultipartBody.Part file);

    @POST("/api/imagic/task/recolor/create")
    Single<HttpResult<MagicTaskRecolor>> prepareUpload();

    @POST("/api/imagic/task/recolor/build/result")
    Single<HttpResult<RltResponseOfGeneral>> buildRecolor(@Query("taskId") long taskId, @Body ColorConfig request);
}
