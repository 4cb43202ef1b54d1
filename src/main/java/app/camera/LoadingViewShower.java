package app.camera;

import androidx.appcompat.app.AppCompatActivity;

import app.loading.LoadingView;

import com.solnolix.app.magic.R;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Puts the loading view into the host's dialog_container and shows "加载中" when a request is
 * subscribed.
 */
public final class LoadingViewShower implements Consumer<Disposable> {
    public final AppCompatActivity activity;
    public final LoadingView progress;

    public LoadingViewShower(AppCompatActivity activity, LoadingView progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void accept(Disposable disposable) {
        progress.attach(activity, R.id.dialog_container);
        progress.showLoading("加载中");
    }
}
