/*
 * Callback contract with separate hooks for a successful, failed or cancelled login.
 */
package app.login;

public interface LoginEventListener {

    void onSuccess();
    void onFailure();
    void onCancel();
}
