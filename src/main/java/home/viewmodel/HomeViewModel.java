/*
 * Exposes the current user as LiveData driven by login state. The constructor registers a listener
 * with LoginService and calls it once with the current token validity. On logout the listener
 * clears the LiveData and removes the "ua" preference. On login it uses the cached user if one
 * exists, otherwise it fetches the user and logs the outcome. onCleared unregisters the listener
 * under the same key.
 */
package home.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.preview.ResultChains;
import app.server.api.UserRepository;
import app.util.Logger;
import app.util.LoggerFactory;

import com.solnolix.app.base_lib.bo.login.UserInfo;
import com.solnolix.app.base_lib.server.service.LoginService;

import java.lang.ref.WeakReference;

import io.reactivex.rxjava3.core.Single;

public class HomeViewModel extends AndroidViewModel {

    /**
     * The service stores this listener only through a WeakReference, so this final field is what
     * keeps it alive while the view model exists.
     */
    public final LoginService.LoginStateListener loginObserver = new LoginService.LoginStateListener() {
        @Override
        public void onLoginStateChanged(boolean login) {
            if (!login) {
                HomeViewModel.this.userInfo.setValue(null);
                HomeViewModel.this.userInfoStore.prefs.preferences.edit().remove("ua").apply();
                return;
            }
            UserInfo user = HomeViewModel.this.userInfoStore.getCachedUserInfo();
            if (user != null) {
                HomeViewModel.this.userInfo.setValue(user);
                return;
            }

            // Subscribes with two consumers of one class: type 0 handles success and type 1
            // handles the error.
            Single<UserInfo> userInfo = HomeViewModel.this.loadUserInfo();
            userInfo.subscribe(
                            new RefreshAccountObserver(HomeViewModel.this, 0),
                            new RefreshAccountObserver(HomeViewModel.this, 1));
        }
    };

    public final UserRepository userInfoStore;

    public final Logger logger = LoggerFactory.create("HomeActivityModel").unmute();

    public final MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();

    public HomeViewModel(Application application) {
        super(application);
        userInfoStore = new UserRepository();
        LoginService loginService = LoginService.InstanceHolder.INSTANCE;
        // The anonymous listener does not override toString, so the key is Object's identity-based
        // string. If an equal key is already present, put replaces that entry after the warning.
        String key = loginObserver.toString();
        if (loginService.listeners.containsKey(key)) {
            loginService.logger.warnf("login observer[%s] will cover pre observe", key);
        }
        loginService.listeners.put(key, new WeakReference<>(loginObserver));

        boolean has = loginService.isTokenValid();
        loginService.logger.debugf("observe init, login : %s", String.valueOf(has));
        // The call is made synchronously, so userInfo reflects the login state as soon as
        // construction finishes.
        this.loginObserver.onLoginStateChanged(has);
    }

    @Override
    public void onCleared() {
        LoginService loginService = LoginService.InstanceHolder.INSTANCE;
        LoginService.LoginStateListener observer = this.loginObserver;
        if (observer != null) {
            // Removal uses the same toString key as registration.
            loginService.listeners.remove(observer.toString());
        }
    }

    public Single<UserInfo> loadUserInfo() {
        Single<UserInfo> observable = userInfoStore.fetchUserInfo();
        // Passes the userInfo LiveData twice, together with the value 2, to ResultChains along
        // with the fetch.
        return ResultChains.chainWithLifecycle(userInfo, userInfo, 2, observable);
    }
}
