package app.camera;

import app.user.UserInfoViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * When the logout request is subscribed, a still running account load is dropped (it would show
 * the account again), and the logout becomes the model's running job, which onCleared disposes.
 */
public final class LogoutStateUpdater implements Consumer<Disposable> {
    public final UserInfoViewModel viewModel;

    public LogoutStateUpdater(UserInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        if (viewModel.loading != null) {
            viewModel.loading.dispose();
        }
        viewModel.loading = disposable;
    }
}
