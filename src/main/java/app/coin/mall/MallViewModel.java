/*
 * ViewModel that owns a ProductApi for product requests and, when constructed, also builds a
 * Retrofit proxy for AccountApi on the shared login OkHttpClient with Gson and RxJava3 adapters,
 * so each new instance sets up two Retrofit clients against the same base URL.
 */
package app.coin.mall;

import androidx.lifecycle.ViewModel;

import app.api.AccountApi;
import app.server.api.ProductApi;

import com.solnolix.app.base_lib.server.service.LoginService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MallViewModel extends ViewModel {

    public final ProductApi repository = new ProductApi();

    public MallViewModel() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Shares the login service's OkHttpClient and its connection pool.
        builder.client(LoginService.InstanceHolder.INSTANCE.okHttpClient);
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        builder.addConverterFactory(converterFactory);
        RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        builder.baseUrl("https://image.server.example");
        AccountApi accountService = builder.build().create(AccountApi.class);
    }
}
