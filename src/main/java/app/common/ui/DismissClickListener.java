/*
 * Stateless click listener, shared through INSTANCE, that dismisses the dialog whichever button
 * was pressed.
 */
package app.common.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
