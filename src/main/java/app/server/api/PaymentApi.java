/*
 * Wraps an InviteApi Retrofit proxy built in the constructor, sending requests through the login
 * service's OkHttpClient with Gson conversion and RxJava3 return types.
 */
package app.server.api;

import app.api.InviteApi;

import com.solnolix.app.base_lib.server.service.LoginService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PaymentApi {
    public final InviteApi api;

    public PaymentApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(LoginService.InstanceHolder.INSTANCE.okHttpClient);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        // Gson converts request and response bodies for every method of the interface.
        builder.addConverterFactory(converterFactory);
        RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        builder.baseUrl("https://image.server.example");
        api = builder.build().create(InviteApi.class);
    }

}
