/*
 * Handles the outcome of an SMS-code request. Code 0 receives the send result and either updates
 * the image-code views or opens the verification screen; any other code receives the error and
 * shows an auto-dismissing dialog. The image-code row is visible only while the result carries an
 * image token.
 */
package app.login.phone;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import com.solnolix.app.base_lib.bo.login.SMSCodeSendResult;
import io.reactivex.rxjava3.functions.Consumer;
import app.loading.MessageDialog;

public final class CodeSendConsumer implements Consumer {
    public final int action;
    public final PhoneVCodeLoginFragment fragment;

    public CodeSendConsumer(PhoneVCodeLoginFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (action) {
            case 0:
                accept2((SMSCodeSendResult) obj);
                return;
            default:
                accept2((Throwable) obj);
                return;
        }
    }

    public void accept2(SMSCodeSendResult result) {
        int visibility = View.GONE;
        // A null result hides the image-code row and does nothing else.
        if (result != null && result.getImgToken() != null) {
            visibility = View.VISIBLE;
        }
        fragment.binding.loginImgTest.setVisibility(visibility);
        fragment.binding.loginImgResult.setVisibility(visibility);
        fragment.binding.loginLineDivider2.setVisibility(visibility);
        if (result != null) {
            // Once the code has been sent, the launcher's contract builds the verification intent
            // from this result.
            if (result.isHasSend()) {
                fragment.resultLauncher.launch(result, null);
            }
            else if (result.getImgCode() != null) {
                String imgCode = result.getImgCode();
                fragment.logger.debug("test image: " + imgCode);
                try {
                    // Base64.decode throws IllegalArgumentException on malformed input, which is
                    // caught below. If the bytes are not an image, decodeByteArray returns null
                    // and the picture is cleared.
                    byte[] decode = Base64.decode(imgCode, Base64.DEFAULT);
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    fragment.binding.loginImgTest.setImageBitmap(decodeByteArray);
                    // Clears the previous answer and focuses the field so the user answers the new
                    // picture.
                    fragment.binding.loginImgResult.setText("");
                    fragment.binding.loginImgResult.requestFocus();
                } catch (IllegalArgumentException e) {
                    fragment.logger.errorWithCauseFormat(e, "error base64: %s", imgCode);
                }
            }
        }
    }

    public void accept2(Throwable th) {
        // The dialog is shown in the parent fragment's manager with the tag code_fail.
        MessageDialog.createAutoDismiss(th.getMessage(), 0L).show(fragment.getParentFragmentManager(), "code_fail");
    }
}
