/*
 * Shows a non-cancelable spinner dialog over the full screen height, with an optional title that
 * createWithTitle passes through the fragment arguments. onStart sizes the window and turns off
 * cancelling, and onViewCreated applies the title and background from the arguments and starts an
 * endless rotation on the icon. dismiss works at once when the fragment is added. Otherwise it
 * hands off to DismissRetryTask on the main-thread handler, which checks again every 100 ms, so a
 * dismiss that arrives before the show transaction has run is not lost.
 */
package app.loading;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.solnolix.app.magic.databinding.DialogLoadingBinding;

import app.util.Logger;
import app.util.LoggerFactory;

public class LoadingDialog extends DialogFragment {
  public final Logger logger = LoggerFactory.create("LoadingDialog").unmute();
  /**
   * Bound to the main looper so retry tasks touch the fragment on the UI thread, whichever thread
   * posts them.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  public DialogLoadingBinding binding;

  // Retries dismissing until the dialog has been added, at most 5 times.
  public class DismissRetryTask implements Runnable {
    /**
     * Number of earlier failed checks; the first task, posted by dismiss, starts at 0.
     */
    public final int retryCount;

    public DismissRetryTask(int retryCount) {
      this.retryCount = retryCount;
    }

    @Override
    public void run() {
      boolean running = LoadingDialog.this.isAdded();
      if (running) {
        LoadingDialog.this.dismiss();
        LoadingDialog.this.logger.debugf("dismiss success at delay times %d", retryCount + 1);
      } else {
        int max = 5;
        // Task 0 runs at once and tasks 1 to 5 follow 100 ms apart, so a dialog that gets added
        // within about 500 ms is still dismissed; the task with count 5 gives up and only logs.
        if (retryCount < max) {
          handler.postDelayed(new DismissRetryTask(retryCount + 1), 100L);
        } else {
          LoadingDialog.this.logger.debugf("dismiss fail by retry times out");
        }
      }
    }
  }

  /**
   * Same as createWithTitle.
   */
  public static LoadingDialog newInstance(String title) {
    return createWithTitle(title);
  }

  public static LoadingDialog createWithTitle(String title) {
    LoadingDialog dialog = new LoadingDialog();
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    // Must match the default read back in onViewCreated; the value is passed unchanged to
    // setBackgroundColor.
    bundle.putInt("background", 0x02000000);
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DialogLoadingBinding.inflate(inflater, container, false);
    return binding.rootView;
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
      int height = getResources().getDisplayMetrics().heightPixels;
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      // The height is the display's pixel height rather than MATCH_PARENT, and the window
      // background is made transparent, so only the layout's own background shows behind the
      // spinner.
      params.height = height;
      window.setAttributes(params);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setDimAmount(0.1f);
    }

    boolean cancelable = false;
    // With cancelable false, back presses and outside touches do not close the dialog; it has to
    // be closed through dismiss or close.
    setCancelable(cancelable);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    String title = null;
    int background = 0x02000000;

    Bundle args = getArguments();
    if (args != null) {
      title = args.getString("title");
      background = args.getInt("background", 0x02000000);
      binding.loadingTitle.setText(title);
      binding.rootView.setBackgroundColor(background);
      // A null or empty title moves the icon to the vertical centre; the title view is still given
      // that text, not hidden.
      if (TextUtils.isEmpty(title)) {
        ViewGroup.LayoutParams layoutParams = binding.loadingIcon.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
          ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layoutParams;
          params.verticalBias = 0.5f;
        }
      }
    }

    RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    rotateAnimation.setDuration(800);
    rotateAnimation.setRepeatMode(RotateAnimation.RESTART);
    // A repeat count of -1 is Animation.INFINITE, so the icon turns once every 800 ms at constant
    // speed, from the linear interpolator, for as long as the view exists.
    rotateAnimation.setRepeatCount(-1);
    Interpolator interpolator = new LinearInterpolator();
    rotateAnimation.setInterpolator(interpolator);
    binding.loadingIcon.startAnimation(rotateAnimation);
  }

  public LoadingDialog showOnce(FragmentManager manager) {
    // Skips show when the fragment is already added, so repeated calls while it is visible do not
    // add a second dialog under the "loading" tag.
    boolean running = isAdded();
    if (running) {
      return this;
    }
    show(manager, "loading");
    return this;
  }

  @Override
  public void dismiss() {
    boolean running = isAdded();
    if (running) {
      super.dismiss();
    } else {
      handler.post(new DismissRetryTask(0));
    }
  }

  /**
   * Same as dismiss.
   */
  public void close() {
    dismiss();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
  }
}
