/*
 * Keeps the phone field to at most 11 characters and copies its text into the shared view model's
 * SMS state. It shows the clear button past three characters and moves focus to the login button
 * once the number is complete.
 */
package app.login.phone;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public class PhoneTextWatcher implements TextWatcher {
    public final PhoneVCodeLoginFragment fragment;
    public String lastText;

    public PhoneTextWatcher(PhoneVCodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Saved only so afterTextChanged can log whether the text really changed.
        lastText = charSequence.toString();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        fragment.logger.debug("afterTextChanged:" + editable);
        String obj = editable != null ? editable.toString() : null;
        int length = obj != null ? obj.length() : 0;
        // phone numbers are limited to 11 digits
        if (length > 11) {
            // Deleting inside afterTextChanged re-enters this watcher, so the nested call stores
            // the trimmed text as well. For example, 13 pasted digits become the first 11.
            editable.delete(11, length);
            obj = obj.substring(0, 11);
        }
        boolean equals = TextUtils.equals(obj, lastText);
        fragment.logger.debug("changed: " + equals);
        fragment.viewModel.smsState.phone = obj;
        int length2 = editable != null ? editable.length() : 0;
        // The clear button appears from 4 characters; exactly 11 moves focus to the login button.
        fragment.binding.loginInputPhoneClear.setVisibility(length2 > 3 ? View.VISIBLE : View.GONE);
        if (length2 == 11) {
            fragment.binding.phoneLoginBtn.requestFocus();
        }
    }
}
