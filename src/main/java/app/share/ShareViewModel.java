/*
 * Holds the share screen's state as LiveData: the share token, the loaded action records and a
 * load state. It also pages through records from PaymentApi ten at a time. loadNextPage gates on
 * stateData, sets it to loading and requests page currentPage + 1 on
 * ServiceProvider.secondaryService. It delivers the result on the main thread to two
 * PageLoadCallback instances, which update recordsData, currentPage, stateData and loadJob.
 * onCleared disposes a request that is still pending.
 */
package app.share;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.server.api.PaymentApi;
import app.server.api.UserRepository;

import com.solnolix.app.base_lib.bo.http.PageData;
import com.solnolix.app.base_lib.bo.login.UserInfo;
import com.solnolix.app.magic.bo.ShareToken;
import com.solnolix.app.magic.server.entity.ActionRecord;

import app.camera.Functions;
import app.service.ServiceProvider;
import app.state.LoadState;
import app.util.Logger;
import app.util.LoggerFactory;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ShareViewModel extends ViewModel {
    public final Logger logger = LoggerFactory.create("ShareActivityModel").unmute();
    public final UserRepository userSource = new UserRepository();
    public final PaymentApi shareRepo = new PaymentApi();
    public final MutableLiveData<ShareToken> tokenData = new MutableLiveData<>();
    /**
     * Stays 0 when no cached user info exists.
     */
    public long uid = 0L;
    public final MutableLiveData<LoadState> stateData = new MutableLiveData<>();
    public final MutableLiveData<List<ActionRecord>> recordsData = new MutableLiveData<>(new ArrayList<>());
    public int currentPage = 0;
    public Disposable loadJob;

    public ShareViewModel() {
        UserInfo userInfo = userSource.getCachedUserInfo();
        if (userInfo != null) {
            this.uid = userInfo.getUid();
        }
    }

    @Override
    public void onCleared() {
        if (this.loadJob != null && !this.loadJob.isDisposed()) {
            this.loadJob.dispose();
        }
    }

    /**
     * A null state, as on first use, falls through to start a load. ignoreIfFail set to true lets
     * a caller retry after loadFail, which otherwise blocks loading.
     */
    public void loadNextPage(boolean ignoreIfFail) {
        LoadState state = this.stateData.getValue();
        if (LoadState.loadComplete.equals(state)) {
            this.logger.info("total page data loaded");
        } else if (LoadState.loading.equals(state)) {
            this.logger.info("data loading, ignore new request");
        } else if (LoadState.loadFail.equals(state) && !ignoreIfFail) {
            this.logger.info("data load fail");
        } else {
            this.stateData.setValue(LoadState.loading);
            // With currentPage 0 this requests page 1. currentPage itself only advances when the
            // success callback runs.
            int currentPage = this.currentPage + 1;
            // observeOn the main thread is needed because the callbacks call LiveData.setValue,
            // which must run on the main thread.
            Single<PageData<ActionRecord>> observable = this.shareRepo.api.getActionRecords(currentPage, 10).map(Functions.responseMapper).subscribeOn(ServiceProvider.secondaryService).observeOn(AndroidSchedulers.mainThread());
            Consumer<Object> onDataLoad = new PageLoadCallback(this, currentPage, 0);
            Consumer<Object> onLoadFail = new PageLoadCallback(this, currentPage, 1);
            // The subscription is kept so onCleared can cancel it if the model is cleared
            // mid-request.
            Disposable observer = observable.subscribe(onDataLoad, onLoadFail);
            this.loadJob = observer;
        }
    }
}
