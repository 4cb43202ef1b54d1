/*
 * Gives access to PrintTradeApi through a Retrofit proxy that the constructor builds on the shared
 * login OkHttpClient with Gson and RxJava3 adapters.
 */
package app.server.api;

import app.api.PrintTradeApi;

import com.solnolix.app.base_lib.server.service.LoginService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class OrderApi {
    public final PrintTradeApi api;

    public OrderApi() {
        // A fresh builder per instance, so two OrderApi objects hold two separate Retrofit
        // instances over one OkHttpClient.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(LoginService.InstanceHolder.INSTANCE.okHttpClient);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        builder.addConverterFactory(converterFactory);
        RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        builder.baseUrl("https://image.server.example");
        api = builder.build().create(PrintTradeApi.class);
    }

}
