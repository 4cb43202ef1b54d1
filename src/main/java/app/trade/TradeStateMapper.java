package app.trade;

import app.camera.Functions;
import app.paytype.PayingViewModel;
import app.service.ServiceProvider;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * One check of a polled payment: asks the server whether the trade is ready and waits on the
 * calling thread for the answer. A failed query is rethrown here instead of returning a value.
 */
public final class TradeStateMapper implements Function<Long, Boolean> {
    public final PayingViewModel model;
    public final String category;
    public final String tradeId;

    public TradeStateMapper(PayingViewModel model, String category, String tradeId) {
        this.model = model;
        this.category = category;
        this.tradeId = tradeId;
    }

    @Override
    public Boolean apply(Long frequency) {
        Single<Boolean> payResult = model.disposables.api.queryPayResult(category, tradeId)
                .map(Functions.UNWRAP);
        // Only a ready trade counts as paid; false keeps the polling going.
        return Boolean.TRUE.equals(payResult.subscribeOn(ServiceProvider.secondaryService).blockingGet());
    }
}
