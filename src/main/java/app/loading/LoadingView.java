/*
 * Hosts a loading overlay as a plain fragment placed into an activity container, switching one
 * layout between a spinner, a two-button message and a short tip. The display data lives in
 * LoadingViewModel's LiveData: callers set values through the show and set methods, and the four
 * ViewStateObserver instances registered in onViewCreated update the views. showInContainer must
 * run first. It commits synchronously, which runs onCreate and creates viewModel, and every other
 * method dereferences viewModel. The setters use setValue, so they must be called on the main
 * thread.
 */
package app.loading;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.FragmentLoadingViewBinding;

import app.media.DismissCallback;
import app.media.StubClickListener;
import app.repair.ui.ActionClickListener;
import app.decoration.BackPressHandler;
import app.util.Logger;
import app.util.LoggerFactory;
import app.viewmodel.AppViewModelFactory;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class LoadingView extends Fragment implements BackPressHandler {
  public static final int DEFAULT_STATE = 0;
  public final Logger logger = LoggerFactory.create("LoadingView").unmute();
  public FragmentLoadingViewBinding binding;
  public LoadingViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Repeats what ViewModelProvider.get does for the default key: an existing LoadingViewModel in
    // this fragment's store is reused, so the state survives recreation; otherwise the factory
    // builds one and stores it under the same key.
    ViewModelProvider.Factory factory = new AppViewModelFactory();
    ViewModelStore store = getViewModelStore();
    String canonicalName = LoadingViewModel.class.getCanonicalName();
    if (canonicalName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
    ViewModel model = store.get(key);
    if (LoadingViewModel.class.isInstance(model)) {
      if (factory instanceof ViewModelProvider.OnRequeryFactory) {
        ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
      }
    } else {
      model = factory.create(LoadingViewModel.class);
      store.put(key, model);
    }
    viewModel = (LoadingViewModel) model;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_loading_view, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    binding = FragmentLoadingViewBinding.bind(view);
    binding.rootView.setOnClickListener(new ActionClickListener(this));
    final StubClickListener listener = StubClickListener.fourth;
    // The inner layouts get a listener of their own, which makes them clickable, so taps inside
    // them are consumed there instead of reaching the root's listener.
    binding.dialogLayout.setOnClickListener(listener);
    binding.layoutSimpleTip.setOnClickListener(listener);
    binding.dialogLayout.setOnClickListener(listener);
    // 加载动画
    RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    rotateAnimation.setDuration(800);
    rotateAnimation.setRepeatMode(RotateAnimation.RESTART);
    rotateAnimation.setRepeatCount(-1);
    Interpolator interpolator = new LinearInterpolator();
    rotateAnimation.setInterpolator(interpolator);
    binding.loadingIcon.startAnimation(rotateAnimation);
    // tip对话框
    binding.btnLeft.setOnClickListener(clickListener);
    // Both buttons share clickListener, which tells them apart by view id.
    binding.btnRight.setOnClickListener(clickListener);

    // The observers are tied to the view lifecycle because they write through binding; the second
    // constructor argument picks which value each one renders and must match the LiveData it is
    // attached to.
    viewModel.state.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 0));
    viewModel.loadingText.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 1));
    viewModel.tipContent.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 2));
    viewModel.simpleTipText.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 3));
  }

  @Override
  public boolean handleBackPressed() {
    LoadingViewModel.LoadingState state = viewModel.state.getValue();
    if (LoadingViewModel.LoadingState.loading.equals(state)) {
      return true;
    }
    removeSelf();
    return true;
  }

  public void showLoading(String loadingText) {
    viewModel.state.setValue(LoadingViewModel.LoadingState.loading);
    viewModel.loadingText.setValue(loadingText);
  }

  public void showSimpleTip(String text, long delayDismissMillis) {
    viewModel.state.setValue(LoadingViewModel.LoadingState.simpleTip);
    viewModel.simpleTipText.setValue(text);
    // A positive delay starts a one-shot timer on the computation scheduler, whose value or error
    // is delivered on the main thread to the two DismissCallback consumers; a delay of 0 or less
    // leaves the tip until something else removes the fragment.
    if (delayDismissMillis > 0) {
      TimeUnit unit = TimeUnit.MILLISECONDS;
      Scheduler scheduler = Schedulers.computation();
      Objects.requireNonNull(unit, "unit is null");
      Objects.requireNonNull(scheduler, "scheduler is null");
      Observable<Long> timerObservable = Observable.timer(
          delayDismissMillis, unit, scheduler);
      timerObservable.observeOn(AndroidSchedulers.mainThread())
          .subscribe(
                  new DismissCallback(this, 5),
                  new DismissCallback(this, 6));
    }
  }

  public void showDialogState() {
    viewModel.state.setValue(LoadingViewModel.LoadingState.dialog);
  }

  public LoadingView setTitleAndMessage(String title, String message) {
    // Reuses the current TipContent so that button texts set earlier stay in place; for example,
    // setButtonTexts("No", "Yes") followed by this call keeps both labels. Setting the same object
    // again still notifies the observer.
    LoadingViewModel.TipContent tipContent = viewModel.tipContent.getValue();
    if (tipContent == null) {
      tipContent = new LoadingViewModel.TipContent();
    }
    tipContent.title = title;
    tipContent.message = message;
    viewModel.tipContent.setValue(tipContent);
    return this;
  }

  public LoadingView setButtonTexts(String negativeText, String positiveText) {
    LoadingViewModel.TipContent tipContent = viewModel.tipContent.getValue();
    // A fresh TipContent starts with its default button labels, which the next lines replace.
    if (tipContent == null) {
      tipContent = new LoadingViewModel.TipContent();
    }
    tipContent.cancelText = negativeText;
    tipContent.confirmText = positiveText;
    viewModel.tipContent.setValue(tipContent);
    return this;
  }

  public LoadingView showInContainer(AppCompatActivity activity, int container) {
    final FragmentManager manager = activity.getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    // replace removes any fragment already in that container, and commitNowAllowingStateLoss runs
    // the transaction before returning, even after the activity state was saved.
    transaction.replace(container, this, "loading");
    transaction.commitNowAllowingStateLoss();
    return this;
  }

  /**
   * Same as showInContainer.
   */
  public LoadingView attach(AppCompatActivity activity, int container) {
    return showInContainer(activity, container);
  }

  /**
   * Same as setTitleAndMessage.
   */
  public LoadingView setMessage(String title, String message) {
    return setTitleAndMessage(title, message);
  }

  /**
   * Same as setButtonTexts.
   */
  public LoadingView setButtons(String negativeText, String positiveText) {
    return setButtonTexts(negativeText, positiveText);
  }

  /**
   * Same as showDialogState.
   */
  public void showMessage() {
    showDialogState();
  }

  public void dismiss() {
    FragmentManager fragmentManager = getParentFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // Removes the fragment synchronously and tolerates saved state, unlike removeSelf, whose plain
    // commit is queued and throws IllegalStateException if called after the state was saved.
    transaction.remove(this);
    transaction.commitNowAllowingStateLoss();
  }

  public void removeSelf() {
    FragmentManager fragmentManager = getParentFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.remove(this);
    transaction.commit();
  }

  public final View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      try {
        // The listener is held weakly in the view model; if it is unset or already collected, the
        // click only reaches the finally block. The DialogInterface passed on is null because no
        // Dialog exists here.
        WeakReference<DialogInterface.OnClickListener> listenerRef = viewModel.dialogListener;
        DialogInterface.OnClickListener listener = null;
        if (listenerRef != null) {
          listener = listenerRef.get();
        }
        if (listener == null) {
          return;
        }
        int id = view.getId();
        if (id == R.id.btn_right) {
          listener.onClick(null, DialogInterface.BUTTON_POSITIVE);
        } else if (id == R.id.btn_left) {
          listener.onClick(null, DialogInterface.BUTTON_NEGATIVE);
        }
      } finally {
        // Runs on every path, including the early return and a throwing listener, so a button
        // click in the dialog state removes the fragment.
        handleBackPressed();
      }
    }
  };
}
