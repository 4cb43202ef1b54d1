/*
 * Retrofit interface for the resize task. createObservable posts to create a task, and uploadImage
 * sends the source image as a multipart part for that task id. getTask reads the task back, and
 * resize builds the result from a resize request body, with the task id as a query parameter. All
 * return Singles of HTTP results.
 */
package app.api;

import io.reactivex.rxjava3.core.Single;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.magic.bo.request.RltRequestOfResize;
import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.server.entity.task.ImageTask;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.MultipartBody;

public interface ResizeTaskApi {

    @GET("/api/imagic/task/resize/get/task/{taskId}")
    Single<HttpResult<ImageTask>> getTask(@Path("taskId") long taskId);

    @Multipart
    @POST("/api/imagic/task/resize/set/src/{taskId}")
    Single<HttpResult<ImageTask>> uploadImage(@Path("taskId") long taskId, @Part MultipartBody.Part file);

    @POST("/api/imagic/task/resize/create")
    Single<HttpResult<ImageTask>> createObservable();

    @POST("/api/imagic/task/resize/build/result")
    Single<HttpResult<RltResponseOfGeneral>> resize(@Query("taskId") long taskId, @Body RltRequestOfResize request);

}
