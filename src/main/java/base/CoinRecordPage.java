package base;

import android.os.Bundle;

import androidx.core.util.Consumer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import app.state.LoadState;
import app.viewmodel.AppViewModelFactory;

/**
 * Base of the MVVM screens. A subclass inflates its binding and creates its view model (with
 * obtainViewModel) and assigns both fields BEFORE calling super.onCreate; this class then shows the
 * binding's root and calls the hooks in this order: read the Intent, build the views, observe the
 * view model, then load the data.
 */
public abstract class CoinRecordPage<B extends ViewBinding, VM extends ViewModel> extends BaseActivity {
    public B binding;
    public VM viewModel;

    /**
     * The view model of the given class in the owner's store, created by AppViewModelFactory when
     * the store has none yet.
     */
    public static <T extends ViewModel> T obtainViewModel(ViewModelStoreOwner owner, Class<T> modelClass) {
        return new ViewModelProvider(owner, new AppViewModelFactory()).get(modelClass);
    }

    /**
     * Same as obtainViewModel.
     */
    public static <T extends ViewModel> T createViewModel(ViewModelStoreOwner owner, Class<T> modelClass) {
        return obtainViewModel(owner, modelClass);
    }

    /**
     * Same as obtainViewModel.
     */
    public static <T extends ViewModel> T create(ViewModelStoreOwner owner, Class<T> modelClass) {
        return obtainViewModel(owner, modelClass);
    }

    /**
     * Hands a list's load state to the view that shows it.
     */
    public static void handleLoadState(LoadState state, Consumer<LoadState> target) {
        target.accept(state);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        readIntent();

        initView();
        initViews();
        setupViews();
        initFragments();
        addCustomEntryFragment();

        observeData();
        observeViewModel();

        initData();
        setupData();
        loadTaskFromIntent();
        onPostInit();
    }

    /** Reads the starting Intent (first hook). */
    public void readIntent() {
    }

    /** Builds the views (second step). */
    public void initView() {
    }

    /** Builds the views (second step). */
    public void initViews() {
    }

    /** Builds the views (second step). */
    public void setupViews() {
    }

    /** Adds the screen's fragments (second step, after the views). */
    public void initFragments() {
    }

    /** Adds the optional custom-entry fragment (after initFragments). */
    public void addCustomEntryFragment() {
    }

    /** Observes the view model's live data (third step). */
    public void observeData() {
    }

    /** Observes the view model's live data (third step). */
    public void observeViewModel() {
    }

    /** Starts loading the screen's data (last step). */
    public void initData() {
    }

    /** Starts loading the screen's data (last step). */
    public void setupData() {
    }

    /** Loads the task named by the Intent (last step). */
    public void loadTaskFromIntent() {
    }

    /** Called once every other hook has run. */
    public void onPostInit() {
    }
}
