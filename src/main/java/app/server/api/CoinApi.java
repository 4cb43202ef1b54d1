/*
 * Creates one Retrofit proxy for RepairTaskApi in the constructor and exposes it as the final
 * field api; calls go through the shared login OkHttpClient, Gson converts bodies and interface
 * methods may return RxJava3 types.
 */
package app.server.api;

import app.api.RepairTaskApi;

import com.solnolix.app.base_lib.server.service.LoginService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class CoinApi {
    public final RepairTaskApi api;

    public CoinApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(LoginService.InstanceHolder.INSTANCE.okHttpClient);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        builder.addConverterFactory(converterFactory);
        RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        builder.baseUrl("https://image.server.example");
        // Every new CoinApi repeats this build and gets its own Retrofit instance.
        api = builder.build().create(RepairTaskApi.class);
    }

}
