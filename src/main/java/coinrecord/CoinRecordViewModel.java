package coinrecord;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solnolix.app.base_lib.bo.http.PageData;
import com.solnolix.app.magic.server.entity.ActionRecord;

import java.util.ArrayList;
import java.util.List;

import app.server.api.ResourceApi;
import app.state.LoadState;
import app.util.Logger;
import app.util.LoggerFactory;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import orders.OrderListViewModel;

/**
 * The account's coin records, loaded a page at a time.
 */
public class CoinRecordViewModel extends ViewModel {
    public static final int PAGE_SIZE = 10;

    public final Logger logger = LoggerFactory.create("CoinRecordViewModel");
    public final ResourceApi repository = new ResourceApi();
    public final MutableLiveData<LoadState> loadState = new MutableLiveData<>(LoadState.init);
    /**
     * Every record loaded so far, in page order.
     */
    public final List<ActionRecord> records = new ArrayList<>();
    /**
     * The last page loaded; 0 means none, so the first request asks for page 1.
     */
    public int currentPage = 0;
    public Disposable loadJob;

    /**
     * Loads the page after the last one, unless a load runs or every page is loaded.
     */
    public void loadNextPage() {
        LoadState state = loadState.getValue();
        if (LoadState.loading.equals(state) || LoadState.loadComplete.equals(state)) {
            return;
        }
        loadState.setValue(LoadState.loading);
        final int page = currentPage + 1;
        loadJob = repository.api.getCoinHistory(page, PAGE_SIZE)
                .map(OrderListViewModel::unwrap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onPageLoaded(page, data), error -> {
                    logger.infof("load page[%d] fail by %s", page, error.getMessage());
                    loadJob = null;
                    loadState.setValue(LoadState.loadFail);
                });
    }

    /**
     * Loads again after a failed load.
     */
    public void reload() {
        loadNextPage();
    }

    public void onPageLoaded(int page, PageData<ActionRecord> data) {
        loadJob = null;
        currentPage = page;
        if (data.getData() != null) {
            records.addAll(data.getData());
        }
        loadState.setValue(page < data.getTotalPages() ? LoadState.loadSuccess : LoadState.loadComplete);
    }

    @Override
    public void onCleared() {
        if (loadJob != null && !loadJob.isDisposed()) {
            loadJob.dispose();
        }
    }
}
