/*
 * Holds the loading overlay's state for LoadingView: which mode is shown, the text for each mode
 * and the listener for the message buttons. It lives in a ViewModel so it outlives the fragment's
 * view.
 */
package app.loading;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

public class LoadingViewModel extends ViewModel {
  public final MutableLiveData<LoadingState> state = new MutableLiveData<>();
  public final MutableLiveData<String> loadingText = new MutableLiveData<>();
  public final MutableLiveData<TipContent> tipContent = new MutableLiveData<>();
  public final MutableLiveData<String> simpleTipText = new MutableLiveData<>();
  public WeakReference<DialogInterface.OnClickListener> dialogListener;

  public enum LoadingState {
    loading,
    dialog,
    simpleTip
  }

  public static class TipContent {
    public String title;
    public String message;
    /**
     * Default button labels, kept when only the title and message are set.
     */
    public String cancelText = "取消";
    public String confirmText = "确定";
  }
}
