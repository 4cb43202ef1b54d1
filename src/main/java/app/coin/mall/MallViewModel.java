package app.coin.mall;

import androidx.lifecycle.t_2;

import app.api.AccountApi;
import app.server.api.ProductApi;

import com.solnolix.app.base_lib.server.service.LoginService;

import ea.w_2;

public class MallViewModel extends t_2 {

    public final ProductApi api = new ProductApi();

    public MallViewModel() {
        w_2.b_2 builder = new w_2.b_2();
        // Every API class here passes the same LoginService client instance, so all of them share
        // one HTTP client.
        builder.c(LoginService.InstanceHolder.INSTANCE.okHttpClient);
        ga.a_2 converterFactory = ga.a_2.c();
        builder.d.add(converterFactory);
        fa.g_2 callAdapterFactory = fa.g_2.b();
        builder.e.add(callAdapterFactory);
        builder.a("https://image.server.example");
        // The AccountApi is held only in this local and is not kept after the constructor returns.
        AccountApi accountService = builder.b().b(AccountApi.class);
    }
}
