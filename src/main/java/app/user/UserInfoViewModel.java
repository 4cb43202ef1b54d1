package app.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.server.api.UserRepository;
import app.util.Logger;
import app.util.LoggerFactory;

import com.solnolix.app.base_lib.bo.login.UserInfo;
import com.solnolix.app.base_lib.server.service.LoginService;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The account page's data: the cached account first, then the one the server returns.
 */
public class UserInfoViewModel extends ViewModel {
    public final Logger logger = LoggerFactory.create("UserInfoViewModel").unmute();
    public final UserRepository repository = new UserRepository();
    public final MutableLiveData<UserInfo> userData = new MutableLiveData<>();
    public Disposable loading;

    public UserInfoViewModel() {
        userData.setValue(repository.getCachedUserInfo());
        if (LoginService.InstanceHolder.INSTANCE.isTokenValid()) {
            loading = refresh().subscribe(user -> { }, error -> { });
        }
    }

    @Override
    protected void onCleared() {
        if (loading != null) {
            loading.dispose();
        }
    }

    /**
     * Loads the account from the server into userData; a failure keeps the shown account.
     */
    public Single<UserInfo> refresh() {
        return repository.fetchUserInfo()
                .doOnSuccess(userData::setValue)
                .doOnError(e -> logger.errorWithCause(e, "refresh account fail"));
    }
}
