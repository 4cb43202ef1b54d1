package orders;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solnolix.app.base_lib.bo.http.HttpResult;
import com.solnolix.app.base_lib.bo.http.PageData;
import com.solnolix.app.base_lib.bo.trade.TradeDto;
import com.solnolix.app.base_lib.server.repo.TradeRepo;
import com.solnolix.app.base_lib.server.service.LoginService;

import java.util.ArrayList;
import java.util.List;

import app.server.api.OrderApi;
import app.state.LoadState;
import app.util.Logger;
import app.util.LoggerFactory;
import http.error.HttpApiException;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The order list: the account's trades of one category, loaded a page at a time.
 */
public class OrderListViewModel extends ViewModel {
    public static final int PAGE_SIZE = 10;

    public final Logger logger = LoggerFactory.create("OrderListViewModel");
    public final TradeRepo tradeRepo;
    /**
     * Trade details, read when a trade is remade.
     */
    public final OrderApi repository = new OrderApi();

    public final MutableLiveData<LoadState> stateData = new MutableLiveData<>(LoadState.loadSuccess);
    /**
     * The same LiveData as stateData.
     */
    public final MutableLiveData<LoadState> loadState = stateData;
    public final MutableLiveData<List<TradeDto>> orderData = new MutableLiveData<>(new ArrayList<>());

    public String categoryName;
    /**
     * Stops the page load in flight, null when none runs.
     */
    public Cancellable loadTask;
    /**
     * The last page loaded, null before the first.
     */
    public PageData<TradeDto> pageCursor;
    /**
     * The last page number loaded; 0 means none, so the next request asks for page 1.
     */
    public int page = 0;

    public OrderListViewModel() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(LoginService.InstanceHolder.INSTANCE.okHttpClient);
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        builder.baseUrl("https://image.example");
        tradeRepo = builder.build().create(TradeRepo.class);
    }

    /**
     * Loads the page after the last one, unless a load runs, the last one failed or every page is
     * loaded.
     */
    public void loadNextPage() {
        LoadState state = stateData.getValue();
        if (LoadState.loading.equals(state) || LoadState.loadComplete.equals(state)
                || LoadState.loadFail.equals(state)) {
            logger.debugf("load ignored in state %s", state);
            return;
        }
        stateData.setValue(LoadState.loading);
        final int nextPage = page + 1;
        final String category = categoryName;
        Disposable disposable = tradeRepo.getOwnTradeList(category, nextPage, PAGE_SIZE)
                .map(OrderListViewModel::unwrap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onPageLoaded(nextPage, data), error -> {
                    logger.infof("load page[%d] fail by %s", nextPage, error.getMessage());
                    loadTask = null;
                    stateData.setValue(LoadState.loadFail);
                });
        loadTask = disposable::dispose;
    }

    /**
     * Loads again after a failed load.
     */
    public void reload() {
        stateData.setValue(LoadState.loadSuccess);
        loadNextPage();
    }

    public void onPageLoaded(int loadedPage, PageData<TradeDto> data) {
        loadTask = null;
        page = loadedPage;
        pageCursor = data;
        List<TradeDto> trades = new ArrayList<>();
        List<TradeDto> current = orderData.getValue();
        if (current != null) {
            trades.addAll(current);
        }
        if (data.getData() != null) {
            trades.addAll(data.getData());
        }
        // The state goes first: the list's observer copies it into the adapter.
        stateData.setValue(loadedPage < data.getTotalPages() ? LoadState.loadSuccess : LoadState.loadComplete);
        orderData.setValue(trades);
    }

    public static <T> T unwrap(HttpResult<T> result) throws HttpApiException {
        HttpApiException error = HttpApiException.fromResult(result);
        if (error != null) {
            throw error;
        }
        return result.getData();
    }

    @Override
    public void onCleared() {
        if (loadTask != null) {
            try {
                loadTask.cancel();
            } catch (Throwable ignored) {
            }
        }
    }
}
