/*
 * Builds a RecolorTaskApi proxy once per instance, using the login service's OkHttpClient, Gson
 * conversion and the RxJava3 call adapter, and exposes it through the final api field.
 */
package app.server.api;

import app.api.RecolorTaskApi;

import com.solnolix.app.base_lib.server.service.LoginService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FaceApi {
    public final RecolorTaskApi api;

    public FaceApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(LoginService.InstanceHolder.INSTANCE.okHttpClient);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        builder.addConverterFactory(converterFactory);
        RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
        // With the adapter from create(), a call behind an Rx return type runs synchronously on
        // the thread that subscribes.
        builder.addCallAdapterFactory(callAdapterFactory);
        builder.baseUrl("https://image.server.example");
        api = builder.build().create(RecolorTaskApi.class);
    }

}
