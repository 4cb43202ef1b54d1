/*
 * Wraps LicenseTaskApi to upload a task's source image and carries fixed color presets.
 * uploadImage turns a caller's InputStream into a one-shot multipart part named "file", sends it
 * with the task id and source type, maps the reply through UploadResultMapper and subscribes on
 * the secondary scheduler; the returned Single is cold, so the stream is only read once something
 * subscribes.
 */
package app.server.api;

import okio.Okio;
import okio.BufferedSink;
import okio.Source;

import app.api.LicenseTaskApi;
import app.camera.UploadResultMapper;
import app.service.ServiceProvider;
import app.util.Logger;
import app.util.LoggerFactory;

import com.solnolix.app.base_lib.server.service.LoginService;
import com.solnolix.app.magic.bo.ColorConfig;
import com.solnolix.app.magic.server.entity.task.MagicTaskLicenseTwo;

import io.reactivex.rxjava3.core.Single;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class LicenseService {

    public final LicenseTaskApi api;
    public final Logger logger = LoggerFactory.create("MagicLicenseService").unmute();

    public LicenseService() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(LoginService.InstanceHolder.INSTANCE.okHttpClient);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        builder.addConverterFactory(converterFactory);
        RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        builder.baseUrl("https://image.server.example");
        api = builder.build().create(LicenseTaskApi.class);
    }

    /**
     * size must match what the stream can supply: writeTo copies exactly that many bytes, so a
     * shorter stream fails with EOFException and extra bytes are never sent.
     */
    public Single<MagicTaskLicenseTwo> uploadImage(
            long taskId,
            long size,
            String mimeType,
            String fileName,
            int srcType,
            InputStream stream) {

        final Source source = Okio.source(stream);
        RequestBody image = new RequestBody() {

            @Override
            public MediaType contentType() {
                // Null for a malformed mimeType, which leaves the part without a content type.
                return MediaType.parse(mimeType);
            }

            @Override
            public boolean isOneShot() {
                // The Source is drained by the first write, so OkHttp must not resend this body on
                // retry or redirect.
                return true;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long s1 = System.currentTimeMillis();
                logger.debugf("start upload data ---> size: " + size);
                sink.write(source, size);
                // Elapsed milliseconds of the copy, e.g. start 1000 and end 1250 logs 250.
                logger.debugf("end upload data ---> cost: " + (System.currentTimeMillis() - s1));
            }

        };

        final MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName, image);
        final Single observable = api.setLicenseSrc(taskId, srcType, part);
        UploadResultMapper mapper = UploadResultMapper.INSTANCE;
        Objects.requireNonNull(observable);
        // create() in the constructor makes calls run synchronously, so subscribeOn places the
        // request, including writeTo's blocking copy, on ServiceProvider.secondaryService.
        return observable.map(mapper).subscribeOn(ServiceProvider.secondaryService);
    }

    /**
     * Fixed-size lists from Arrays.asList: set works, but add or remove throws
     * UnsupportedOperationException; entries are built when the class is initialized.
     */
    public static class ColorPresets {

        //单色配置
        public static final List<ColorConfig> singleColors = Arrays.asList(
                ColorConfig.single(-10778420),
                ColorConfig.single(-1),
                ColorConfig.single(-3138040),
                ColorConfig.single(-6250339),
                ColorConfig.single(-10642451),
                ColorConfig.single(-4137985),
                ColorConfig.single(-6545639),
                ColorConfig.single(-13741446)
        );

        //渐变色配置
        public static final List<ColorConfig> gradientColors = Arrays.asList(
                ColorConfig.gradient(-13812657, -11706249),
                ColorConfig.gradient(-8092540, -4144703),
                ColorConfig.gradient(-14006179, -10780003),
                ColorConfig.gradient(-7429191, -4535847),
                ColorConfig.gradient(-5138815, -1256000),
                ColorConfig.gradient(-9365214, -6409921)
        );

        /**
         * Seven single-color entries, built the same way as singleColors.
         */
        public static final List<ColorConfig> accentColors = Arrays.asList(
                ColorConfig.single(-133955),
                ColorConfig.single(-2885400),
                ColorConfig.single(-3020548),
                ColorConfig.single(-3943944),
                ColorConfig.single(-2108421),
                ColorConfig.single(-401168),
                ColorConfig.single(-78173)
        );
    }

}
