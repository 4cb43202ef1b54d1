/*
 * RxJava Consumer that can act as the success or the error handler of a pay-param request: the int
 * given to the constructor decides whether accept casts its argument to PayResponse or to
 * Throwable, and each branch only writes a debug line.
 */
package app.coin.mall;

import io.reactivex.rxjava3.functions.Consumer;

import com.solnolix.app.base_lib.bo.http.PayResponse;
import com.solnolix.app.magic.page.mine.coin.mall.CoinMallActivity;

public final class PayParamCallback implements Consumer<Object> {

    public final int kind;
    public final CoinMallActivity activity;

    public PayParamCallback(CoinMallActivity coinMallActivity, int i) {
        this.kind = i;
        this.activity = coinMallActivity;
    }

    // kind 0 handles the pay param response, any other kind handles the failure
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CoinMallActivity coinMallActivity = this.activity;
                // Throws ClassCastException if an instance built with kind 0 is wired as an error
                // consumer and receives a Throwable.
                PayResponse response = (PayResponse) obj;
                coinMallActivity.logger.debug("pay param request success");
                break;
            default:
                CoinMallActivity coinMallActivity2 = this.activity;
                Throwable throwable = (Throwable) obj;
                coinMallActivity2.logger.debug("pay param request fail.");
                break;
        }
    }
}
