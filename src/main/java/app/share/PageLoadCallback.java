/*
 * Applies the outcome of one page request started by ShareViewModel.loadNextPage back onto that
 * model, with mode choosing the outcome: 0 treats the result as a loaded PageData, and any other
 * value treats it as the failure Throwable. Success appends the page's records to the model's
 * list, stores the page number and sets loadSuccess or loadComplete. Failure sets loadFail and
 * logs. Both paths clear the model's loadJob reference once the request has finished.
 */
package app.share;

import com.solnolix.app.base_lib.bo.http.PageData;
import com.solnolix.app.magic.server.entity.ActionRecord;

import io.reactivex.rxjava3.functions.Consumer;
import app.state.LoadState;

import java.util.List;
import java.util.Objects;

public final class PageLoadCallback implements Consumer<Object> {
    public final ShareViewModel model;
    public final int page;
    public final int mode;

    public PageLoadCallback(ShareViewModel model, int page, int mode) {
        this.mode = mode;
        this.model = model;
        this.page = page;
    }

    @Override
    public final void accept(Object result) {
        switch (this.mode) {
            case 0: {
                // page loaded: append its records and update the load state
                PageData data = (PageData) result;
                int totalPages = data.getTotalPages();
                // The list is changed in place and then set again so LiveData observers are
                // notified. It is never null here because recordsData starts with an empty
                // ArrayList.
                List<ActionRecord> records = model.recordsData.getValue();
                Objects.requireNonNull(records);
                records.addAll(data.getData());
                model.recordsData.setValue(records);
                model.currentPage = page;
                // For page 3 of 5 the state becomes loadSuccess and more pages can be requested.
                // For page 5 of 5 it becomes loadComplete, which makes loadNextPage refuse further
                // requests.
                model.stateData.setValue((page < totalPages) ? LoadState.loadSuccess : LoadState.loadComplete);
                model.loadJob = null;
                break;
            }
            default: {
                // page load failed
                Throwable cause = (Throwable) result;
                model.stateData.setValue(LoadState.loadFail);
                model.loadJob = null;
                // A null cause is logged with an empty message instead of throwing.
                model.logger.infof("load page[%d] fail by %s", page, cause != null ? cause.getMessage() : "");
                break;
            }
        }
    }
}
