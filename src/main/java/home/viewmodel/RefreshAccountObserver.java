/*
 * A single Consumer class serves both callbacks of the user-info subscription. With callbackType 0
 * the value is cast to UserInfo and success is logged. Any other type casts the value to Throwable
 * and logs the failure with its cause.
 */
package home.viewmodel;

import io.reactivex.rxjava3.functions.Consumer;

import com.solnolix.app.base_lib.bo.login.UserInfo;

final class RefreshAccountObserver implements Consumer {
    private final HomeViewModel owner;
    private final int callbackType;

    RefreshAccountObserver(HomeViewModel owner, int callbackType) {
        this.callbackType = callbackType;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        switch (this.callbackType) {
            case 0: {
                UserInfo userInfo = (UserInfo) object;
                this.owner.logger.debugf("refresh account success at login observer");
                break;
            }
            default: {
                // This cast holds only when the instance was passed as the error consumer.
                Throwable throwable = (Throwable) object;
                this.owner.logger.errorWithCauseFormat(throwable, "refresh account fail at login observer");
            }
        }
    }
}
