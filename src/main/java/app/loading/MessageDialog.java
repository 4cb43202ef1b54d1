/*
 * Shows a small wrap-content dialog with a fixed tip icon and an optional message, built through
 * createAutoDismiss. When the autoDismiss argument is positive, onViewCreated posts
 * autoDismissTask on the handler created in onCreate. The task dismisses the dialog, or reposts
 * itself every second while the fragment manager's state is saved. onDestroy removes any pending
 * run so that it does not fire on a destroyed fragment.
 */
package app.loading;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.solnolix.app.magic.R;

public class MessageDialog extends DialogFragment {
  public Handler handler;
  public final Runnable autoDismissTask = new Runnable() {
    @Override
    public void run() {
      FragmentManager fragmentManager = MessageDialog.this.getFragmentManager();
      // Retry later while the fragment manager reports R(); otherwise dismiss now.
      boolean finished = fragmentManager == null || !fragmentManager.isStateSaved();
      if (!finished) {
        int delayMillis = 1000;
        MessageDialog.this.handler.postDelayed(this, delayMillis);
        return;
      }
      MessageDialog.this.dismiss();
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created here on the current thread's looper; onViewCreated and onDestroy both need it to
    // exist.
    handler = new Handler();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_simple_message, container, false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    handler.removeCallbacks(autoDismissTask);
  }

  @Override
  public void onStart() {
    super.onStart();

    Window window = null;
    Dialog dialog = getDialog();
    if (dialog != null) {
      window = dialog.getWindow();
    }
    if (window != null) {
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = WindowManager.LayoutParams.WRAP_CONTENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setDimAmount(0.1f);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ImageView imageView = view.findViewById(R.id.dialog_icon);
    int resId = R.drawable.svg_icon_tip;
    imageView.setImageResource(resId);

    String msg = null;
    Bundle args = getArguments();
    if (args != null) {
      msg = args.getString("msg");
    }
    // A null or empty message leaves the text the layout already has.
    if (!TextUtils.isEmpty(msg)) {
      TextView textView = view.findViewById(R.id.dialog_tip);
      textView.setText(msg);
    }

    long delayDismiss = 0;
    if (args != null) {
      delayDismiss = args.getLong("autoDismiss", 0);
    }
    // Zero or a missing argument means the dialog stays until it is closed some other way.
    if (delayDismiss > 0) {
      handler.postDelayed(autoDismissTask, delayDismiss);
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  public static MessageDialog createAutoDismiss(String msg, long delayDismiss) {
    Bundle bundle = new Bundle();
    bundle.putString("msg", msg);
    bundle.putLong("autoDismiss", delayDismiss);

    MessageDialog dialog = new MessageDialog();
    dialog.setArguments(bundle);
    return dialog;
  }
}
