package app.camera;

import com.solnolix.app.magic.page.mine.coin.record.CoinRecordActivity;

/**
 * Loads the coin record list's next page (posted when its footer comes into view).
 */
public final class LoadNextPageTask implements Runnable {
    public final CoinRecordActivity.PagingHost host;

    public LoadNextPageTask(CoinRecordActivity.PagingHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.viewModel.loadNextPage();
    }
}
