/*
 * Shows a cancelable tip with a title and content text, at full screen height with a half dim,
 * created through createTip, which puts both texts in the arguments. onViewCreated sends taps on
 * the background to ActionClickListener and gives the content area its own listener.
 * handleBackPressed removes the fragment with a queued commit.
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
import com.solnolix.app.magic.databinding.DialogSimpleTipBinding;

import app.decoration.BackPressHandler;
import license.ui.PlaceholderClickListener;
import app.repair.ui.ActionClickListener;
import app.util.LoggerFactory;

public class TipDialog extends DialogFragment implements BackPressHandler {
  public static final int DEFAULT_STATE = 0;
  public DialogSimpleTipBinding binding;

  public TipDialog() {
    LoggerFactory.create("TipDialog").unmute();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_simple_tip, container, false);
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

    // Unlike SimpleDialog, cancelable is true here, so the Dialog's own back-press and
    // outside-touch handling can close it.
    boolean cancelable = true;
    setCancelable(cancelable);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    view.setOnClickListener(new ActionClickListener(this));

    binding = DialogSimpleTipBinding.bind(view);
    // Giving the content layout its own listener makes it clickable, so taps inside the content
    // are consumed there and do not reach the root's ActionClickListener.
    binding.simpleTipContentLayout.setOnClickListener(PlaceholderClickListener.fallbackClick);

    String title = null;
    String content = null;

    Bundle args = getArguments();
    // Without arguments the layout's own texts are kept. With arguments, a missing key sets empty
    // text, because getString returns null and setText shows null as empty.
    if (args != null) {
      title = args.getString("title");
      content = args.getString("content");
      binding.tipTitle.setText(title);
      binding.tipContent.setText(content);
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  @Override
  public boolean handleBackPressed() {
    FragmentManager fragmentManager = getParentFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // A plain commit is queued, and it throws IllegalStateException if called after the host's
    // state was saved.
    transaction.remove(this);
    transaction.commit();
    return true;
  }

  public static TipDialog createTip(String title, String content) {
    TipDialog dialog = new TipDialog();
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    bundle.putString("content", content);
    dialog.setArguments(bundle);
    return dialog;
  }

  /**
   * Same as createTip.
   */
  public static TipDialog newInstance(String title, String content) {
    return createTip(title, content);
  }
}
