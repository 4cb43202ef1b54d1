/*
 * Handles the two buttons of SimpleDialog: each click first asks the dialog to dismiss, then, if
 * the dialog's listener field is set, reports the choice to it together with the dialog's
 * underlying Dialog. SimpleDialog wires index 0 to its confirm button and index 1 to its cancel
 * button.
 */
package app.loading;

import android.content.DialogInterface;
import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
  public final int buttonIndex;
  public final SimpleDialog dialog;

  public ButtonClickListener(SimpleDialog dialog, int buttonIndex) {
    this.buttonIndex = buttonIndex;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (this.buttonIndex) {
      case 0: {
        SimpleDialog simpleDialog = this.dialog;
        boolean backPressed = false;
        simpleDialog.dismiss();
        DialogInterface.OnClickListener listener = simpleDialog.listener;
        if (listener != null) {
          boolean okClick = true;
          // -1 点击确认，-2 其他情况
          int code = okClick ? -1 : -2;
          listener.onClick(simpleDialog.getDialog(), code);
        }

        return;
      }
      // Every index other than 0 lands here and reports -2, the DialogInterface.BUTTON_NEGATIVE
      // value, while index 0 reports -1, BUTTON_POSITIVE.
      default: {
        SimpleDialog simpleDialog = this.dialog;
        boolean backPressed = false;
        simpleDialog.dismiss();
        DialogInterface.OnClickListener listener = simpleDialog.listener;
        if (listener != null) {
          boolean okClick = false;
          int code = okClick ? -1 : -2;
          listener.onClick(simpleDialog.getDialog(), code);
        }
      }
    }
  }
}
