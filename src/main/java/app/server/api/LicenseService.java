package app.server.api;

import ca.a0_2;
import ca.g_2;
import ca.o_2;
import ca.z_2;

import app.api.LicenseTaskApi;
import app.camera.UploadResultMapper;
import app.service.ServiceProvider;
import app.util.Logger2;
import app.util.LoggerFactory;

import com.solnolix.app.base_lib.server.service.LoginService;
import com.solnolix.app.magic.bo.ColorConfig;
import com.solnolix.app.magic.server.entity.task.MagicTaskLicenseTwo;

import ea.w_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import q9.e0_2;
import q9.x_2;
import q9.y_2;

public class LicenseService {

    public final LicenseTaskApi api;
    /**
     * unmute() is applied at creation, so the debug lines in this service are emitted.
     */
    public final Logger2 logger = LoggerFactory.create("MagicLicenseService").unmute();

    public LicenseService() {
        w_2.b_2 builder = new w_2.b_2();
        builder.c(LoginService.InstanceHolder.INSTANCE.okHttpClient);
        ga.a_2 converterFactory = ga.a_2.c();
        builder.d.add(converterFactory);
        fa.g_2 callAdapterFactory = fa.g_2.b();
        builder.e.add(callAdapterFactory);
        builder.a("https://image.server.example");
        api = builder.b().b(LicenseTaskApi.class);
    }

    /**
     * Sends stream as the multipart part "file" for taskId and srcType. size is the byte count
     * written from the stream, so it must match what the stream actually holds.
     */
    public i8.h_2<MagicTaskLicenseTwo> uploadLicenseFile(
            long taskId,
            long size,
            String mimeType,
            String fileName,
            int srcType,
            InputStream stream) {

        // The source is created once, outside c(). A second call to c() would continue from
        // wherever the stream was left rather than from the start.
        final z_2 source = new o_2(stream, new a0_2());
        e0_2 image = new e0_2() {

            @Override
            public x_2 b() {
                return x_2.b(mimeType);
            }

            @Override
            public void c(g_2 sink) throws IOException {
                final long s1 = System.currentTimeMillis();
                // The timestamps surround only the sink write, so the logged cost is the time
                // spent streaming the bytes.
                logger.debugf("start upload data ---> size: " + size);
                sink.x(source, size);
                logger.debugf("end upload data ---> cost: " + (System.currentTimeMillis() - s1));
            }

        };

        // The part is named "file". The server-side field name must match it.
        final y_2.c_2 part = y_2.c_2.a("file", fileName, image);
        final i8.h_2 observable = api.setLicenseSrc(taskId, srcType, part);
        UploadResultMapper mapper = UploadResultMapper.INSTANCE;
        // Fails fast with NullPointerException if setLicenseSrc returned null, before the mapper
        // wraps it.
        Objects.requireNonNull(observable);
        return new t8.h_2<>(observable, mapper).o(ServiceProvider.secondaryService);
    }

    /**
     * Lists from Arrays.asList are fixed size: set works, but add or remove throws
     * UnsupportedOperationException.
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
