/*
 * Serves as either an RxJava Consumer or Function depending on the constructor used: an Action
 * makes accept run it, a UserRepository makes accept pass the emitted UserInfo to its prefs, and a
 * Boolean makes apply compare each input with that value.
 */
package app.welcome;

import com.solnolix.app.base_lib.bo.login.UserInfo;

import app.server.api.UserRepository;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class UserAuthCallback implements Consumer, Function {
    public final int kind;
    public final Object target;

    @Override
    public Object apply(Object o) {
        Boolean expected = (Boolean) this.target;
        // With TRUE stored, an input TRUE yields true and FALSE yields false; a null input also
        // yields false because Boolean.equals returns false for null.
        return expected.equals((Boolean) o);
    }

    @Override
    public void accept(Object o) throws Throwable {
        switch (kind) {
            case 0: {
                Action action = (Action) this.target;
                action.run();
                break;
            }

            default: {
                UserRepository repository = (UserRepository) this.target;
                UserInfo info = (UserInfo) o;
                repository.prefs.onUserInfo(info);
                break;
            }
        }
    }

    public UserAuthCallback(UserRepository target) {
        this.kind = 1;
        this.target = target;
    }

    public UserAuthCallback(Boolean target) {
        this.kind = 2;
        this.target = target;
    }

    public UserAuthCallback(Action target) {
        this.kind = 0;
        this.target = target;
    }
}
