/*
 * Builds a one-button alert dialog from the fragment's arguments, reading the title from
 * extra_title and the message from extra_message; the single positive button only dismisses the
 * dialog through the shared listener.
 */
package app.common.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solnolix.app.magic.R;

public class ConfirmDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, so callers must always set them.
        Bundle arguments = requireArguments();
        String title = arguments.getString("extra_title");
        String message = arguments.getString("extra_message");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // A null or empty title or message is left out rather than shown as a blank row.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        DismissClickListener listener = DismissClickListener.INSTANCE;
        // Positive button text and its click listener
        builder.setPositiveButton(R.string.media_select_btn_sure, listener);
        return builder.create();
    }
}
