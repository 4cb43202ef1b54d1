/*
 * Start screen of the repair flow. It obtains the RepairStartViewModel held in the host activity's
 * ViewModelStore, so its state is shared with other fragments of that activity. It also wires the
 * start button to an ActionClickListener that raises the model's progress value by one per click.
 */
package app.repair.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.FragmentRepairEntryBinding;
import com.solnolix.app.magic.page.repair.entry.RepairStartViewModel;

import app.text.Strings;
import app.viewmodel.AppViewModelFactory;

// 开始修复
public class RepairEntryFragment extends Fragment {

    /**
     * Set in onCreate and read by ActionClickListener on each start click. It stays null only if
     * the provider returns some other type.
     */
    public RepairStartViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is scoped to the activity rather than the fragment. Because RepairWorkFragment
        // repeats these same steps, both fragments get the same instance.
        ComponentActivity activity = this.requireActivity();
        ViewModelProvider.Factory factory = new AppViewModelFactory();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        String canonicalName = RepairStartViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            Class modelClass = RepairStartViewModel.class;

            // This is the key that ViewModelProvider.get(Class) builds itself, so any code asking
            // this store for the class by its default key receives this instance.
            String key = Strings.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, RepairStartViewModel.class);
            if (modelClass.isInstance(viewModel)) {
                // The requery hook runs only for factories that implement OnRequeryFactory and is
                // skipped for others.
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
                }

                this.viewModel = (RepairStartViewModel) viewModel;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_repair_entry, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        FragmentRepairEntryBinding binding = FragmentRepairEntryBinding.bind(view);
        // The kind 0 listener holds this fragment and reaches the model through its viewModel
        // field at click time.
        binding.btnStart.setOnClickListener(new ActionClickListener(this));
    }
}
