package app.server.api;

import app.api.ResizeTaskApi;

import com.solnolix.app.base_lib.server.service.LoginService;

import ea.w_2;

public class MemberApi {
    public final ResizeTaskApi api;

    /**
     * Each MemberApi builds its own ResizeTaskApi client on the shared LoginService OkHttpClient.
     * Keep one instance.
     */
    public MemberApi() {
        w_2.b_2 builder = new w_2.b_2();
        builder.c(LoginService.InstanceHolder.INSTANCE.okHttpClient);
        ga.a_2 converterFactory = ga.a_2.c();
        builder.d.add(converterFactory);
        fa.g_2 callAdapterFactory = fa.g_2.b();
        builder.e.add(callAdapterFactory);
        builder.a("https://image.server.example");
        api = builder.b().b(ResizeTaskApi.class);
    }

}
