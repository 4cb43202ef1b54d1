package app.common.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solnolix.app.magic.R;

public class ConfirmDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Either argument may be absent; each missing or empty one is left unset, and its part of
        // the alert is not set.
        Bundle arguments = e0();
        String title = arguments.getString("extra_title");
        String message = arguments.getString("extra_message");
        AlertDialog.Builder builder = new AlertDialog.Builder(d0());
        if (!TextUtils.isEmpty(title)) {
            builder.a.d = title;
        }
        if (!TextUtils.isEmpty(message)) {
            builder.a.f = message;
        }
        DismissClickListener listener = DismissClickListener.INSTANCE;
        AlertController.AlertParams params = builder.a;
        // Positive button text and its click listener
        params.g = params.a.getText(R.string.media_select_btn_sure);
        // The only button just dismisses the dialog; no choice is reported back to the caller.
        builder.a.h = listener;
        return builder.a();
    }
}
