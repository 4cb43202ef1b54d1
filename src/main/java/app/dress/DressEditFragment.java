/*
 * Lets the user position and resize a dress overlay on a task photo. The fragment shares an
 * activity-scoped LicenseMakeViewModel. Three observers pull the task, the current area and the
 * colour config from it into the edit view, and the OK button writes the confirmed rect back
 * through areaCache and areaLiveData. Six DressAreaListener instances, one per button, change the
 * view's dressRect by 1 pixel per tap or by 2 pixels every 35 ms while the button is held.
 * Confirming and back press both remove the fragment from its parent manager.
 */
package app.dress;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.FragmentDressEditBinding;
import com.solnolix.app.magic.server.entity.LicenseDress;
import com.solnolix.app.magic.ui.widget.EditableDressPhotoView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

import app.click.ClickDispatcher;
import app.decoration.BackPressHandler;
import app.license.make.LicenseMakeViewModel;
import license.ui.PlaceholderClickListener;
import app.move.MoveDirection;
import androidx.appcompat.content.res.AppCompatResources;
import app.util.Logger;
import app.util.LoggerFactory;
import app.viewmodel.AppViewModelFactory;

public class DressEditFragment extends Fragment
        implements BackPressHandler {

    public static final int DEFAULT_VALUE = 0;

    public final Logger logger =
            LoggerFactory.create("DressEditFragment").unmute();

    public FragmentDressEditBinding binding;

    public LicenseMakeViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model comes from the activity's store, so this fragment shares one
        // LicenseMakeViewModel instance with the activity, and re-creating the fragment does not
        // reset it.
        ComponentActivity owner = requireActivity();
        viewModel = new ViewModelProvider(owner.getViewModelStore(),
                new AppViewModelFactory()).get(LicenseMakeViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Only inflates; binding stays null until onViewCreated binds this view.
        return inflater.inflate(R.layout.fragment_dress_edit, container, false);
    }

    public class DressAreaListener implements View.OnClickListener,
            View.OnLongClickListener, View.OnTouchListener {

        /**
         * Ticker subscription while the button is held, otherwise null. The touch release, a new
         * long press or MoveTaskCallbacks.run clears it.
         */
        public Disposable pendingTask = null;

        /**
         * Button code 1 to 6, assigned in onViewCreated and tested by moveDressArea.
         */
        public final int index;

        public final DressEditFragment fragment;

        public DressAreaListener(int index) {
            fragment = DressEditFragment.this;
            this.index = index;
        }

        /**
         * Edits photoView.dressRect in place. Codes 1 to 4 shift the whole rect by step, and 5 and
         * 6 trade height for width. For example, code 5 with step 1 turns (10,10,110,60) into
         * (9,11,111,59), so the width goes from 100 to 102 and the height from 50 to 48.
         */
        public final void moveDressArea(boolean fastMode) {
            EditableDressPhotoView photoView = binding.dressEditArea;
            int direction = index;
            int step = fastMode ? 2 : 1;
            Rect rect = photoView.dressRect;
            if (MoveDirection.is(1, direction)) {
                rect.set(rect.left, rect.top + step, rect.right, rect.bottom + step);
            } else if (MoveDirection.is(2, direction)) {
                rect.set(rect.left, rect.top - step, rect.right, rect.bottom - step);
            } else if (MoveDirection.is(3, direction)) {
                rect.set(rect.left - step, rect.top, rect.right - step, rect.bottom);
            } else if (MoveDirection.is(4, direction)) {
                rect.set(rect.left + step, rect.top, rect.right + step, rect.bottom);
            } else if (MoveDirection.is(5, direction)) {
                rect.set(rect.left - step, rect.top + step, rect.right + step, rect.bottom - step);
            } else if (MoveDirection.is(6, direction)) {
                rect.set(rect.left + step, rect.top - step, rect.right - step, rect.bottom + step);
            }
            // The rect object itself is changed, so a redraw has to be requested explicitly.
            photoView.postInvalidate();
        }

        @Override
        public boolean onLongClick(View v) {
            // Disposes any earlier ticker so that two long presses never drive two tickers at
            // once.
            if (pendingTask != null && !pendingTask.isDisposed()) {
                pendingTask.dispose();
                pendingTask = null;
            }
            // repeat the move every 35 ms on the main thread until released
            Observable ticks = Observable.interval(35L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
            // Kind 0 serves only as the doFinally Action that clears pendingTask, kind 1 moves the
            // area on each tick, and kind 2 logs a failure.
            MoveTaskCallbacks onFinally = new MoveTaskCallbacks(this, 0);
            MoveTaskCallbacks onTick = new MoveTaskCallbacks(this, 1);
            MoveTaskCallbacks onError = new MoveTaskCallbacks(this, 2);
            Disposable observer;
            // A NullPointerException from subscribe is rethrown as is. Fatal errors are rethrown
            // by throwIfFatal. Any other error is reported to RxJavaPlugins and then rethrown
            // wrapped in a NullPointerException.
            try {
                observer = ticks.doFinally(onFinally).subscribe(onTick, onError);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            pendingTask = observer;
            // With false, the press is not marked as a handled long click, so releasing it can
            // still fire onClick and add one more step of 1.
            return false;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_UP or ACTION_CANCEL stops the repeat. Returning false keeps the view's own
            // click and long-press handling.
            if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (pendingTask != null && !pendingTask.isDisposed()) {
                    pendingTask.dispose();
                    pendingTask = null;
                }
            }
            return false;
        }

        /**
         * Call once per view with its own instance, because pendingTask belongs to the instance.
         */
        public void bindTouchListeners(View view) {
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
            view.setOnTouchListener(this);
        }

        @Override
        public void onClick(View v) {
            moveDressArea(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // consume all clicks on the background
        view.setOnClickListener(PlaceholderClickListener.emptyClick);

        // binding must be set before the observers below are registered, because each observer
        // reads fragment.binding when it is called.
        binding = FragmentDressEditBinding.bind(view);
        Drawable water = AppCompatResources
                .getDrawable(requireContext(), R.drawable.license_water);
        binding.dressEditArea.setWater(water);

        binding.editTipLayout.setOnClickListener(new ClickDispatcher(this));

        (new DressAreaListener(1)).bindTouchListeners(binding.editMoveUpLayout);
        (new DressAreaListener(2)).bindTouchListeners(binding.editMoveDownLayout);
        (new DressAreaListener(3)).bindTouchListeners(binding.editMoveLeftLayout);
        (new DressAreaListener(4)).bindTouchListeners(binding.editMoveRightLayout);
        (new DressAreaListener(5)).bindTouchListeners(binding.btnScaleBigger);
        (new DressAreaListener(6)).bindTouchListeners(binding.btnScaleSmaller);

        binding.btnDressOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DressEditFragment fragment = DressEditFragment.this;
                LicenseMakeViewModel model = fragment.viewModel;
                // Reads the rect from the view at the moment of confirming, including all moves
                // made with the buttons.
                Rect dressArea = fragment.binding.dressEditArea.getDressArea();
                LicenseDress dress = model.selectedDress;
                // Caches the area per dress id only when a dress is selected; areaLiveData is
                // updated in either case, which also notifies this fragment's DressRectObserver
                // before the fragment is removed.
                if (dress != null) {
                    long id = dress.getId();
                    model.areaCache.put(id, dressArea);
                }
                model.areaLiveData.setValue(dressArea);
                DressEditFragment.this.handleBackPressed();
            }
        });

        // Registered with the view lifecycle owner, so the observers stop when the view is
        // destroyed.
        viewModel.taskLiveData.observe(getViewLifecycleOwner(), new TaskObserver(this));
        viewModel.areaLiveData.observe(getViewLifecycleOwner(), new DressRectObserver(this));
        viewModel.colorConfigLiveData.observe(getViewLifecycleOwner(), new ColorConfigObserver(this));
    }

    @Override
    public boolean handleBackPressed() {
        // Removes this fragment from its parent manager and reports the back press as handled.
        // commit is asynchronous, so the fragment stays attached until the transaction runs.
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        t.remove(DressEditFragment.this);
        t.commit();
        return true;
    }
}
