/*
 * Shows a confirmation dialog with a title, content and confirm and cancel buttons, at full screen
 * height with a half dim, which back presses and outside touches cannot cancel. The factories
 * store the texts in the arguments, and onViewCreated writes them to the views and attaches a
 * ButtonClickListener to each button. That listener dismisses the dialog and reports the choice to
 * the listener field. The caller sets listener directly; it is not kept in the arguments.
 */
package app.loading;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.DialogSimpleBinding;

import app.decoration.BackPressHandler;
import app.util.LoggerFactory;

public class SimpleDialog extends DialogFragment implements BackPressHandler {
  public DialogSimpleBinding binding;
  /**
   * Set only by the constructor; an instance that the framework recreates through the no-argument
   * constructor has a null tag.
   */
  public final String tag;
  /**
   * Receives -1 for confirm and -2 for cancel; when it is null, the buttons only dismiss.
   */
  public DialogInterface.OnClickListener listener;

  public static SimpleDialog createSimpleDialog(String tag, String title, String content) {
    SimpleDialog dialog = new SimpleDialog(tag);
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    bundle.putString("content", content);
    dialog.setArguments(bundle);
    return dialog;
  }

  public static SimpleDialog createSimpleDialogWithPositive(String tag, String title, String content, String positiveText) {
    SimpleDialog dialog = new SimpleDialog(tag);
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    bundle.putString("content", content);
    bundle.putString("positive", positiveText);
    dialog.setArguments(bundle);

    return dialog;
  }

  public SimpleDialog() {
    this(null);
  }

  public SimpleDialog(String tag) {
    LoggerFactory.create("SimpleDialog");
    this.tag = tag;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DialogSimpleBinding.inflate(inflater, container, false);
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
      params.height = height;
      window.setAttributes(params);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setDimAmount(0.5f);
    }

    boolean cancelable = false;
    setCancelable(cancelable);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Bundle args = getArguments();
    if (args == null) {
      // Without arguments no text is set and neither button gets a click listener.
      return;
    }
    String title = args.getString("title");
    String content = args.getString("content");
    String positiveText = args.getString("positive");
    if (positiveText == null) {
      // When the arguments have no positive text, as with createSimpleDialog, the label falls back
      // to the tip_text_confirm string.
      positiveText = getString(R.string.tip_text_confirm);
    }
    binding.dialogTitle.setText(title);
    binding.dialogContent.setText(content);
    binding.btnSure.setText(positiveText);
    binding.btnSure.setOnClickListener(new ButtonClickListener(this, 0));
    binding.btnCancel.setOnClickListener(new ButtonClickListener(this, 1));
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  @Override
  public boolean handleBackPressed() {
    // Removes the fragment with a queued commit and always reports the back press as handled.
    FragmentManager fragmentManager = getParentFragmentManager();
    FragmentTransaction transition = fragmentManager.beginTransaction();
    transition.remove(this);
    transition.commit();
    return true;
  }
}
