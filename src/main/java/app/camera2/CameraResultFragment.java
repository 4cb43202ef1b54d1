/*
 * Shows the capture result and lets the user leave it. It shares the activity-scoped
 * LicenseCameraViewModel with CameraLicenseFragment and observes captureResult with a
 * LiveDataObserver. It resets the result image zoom each time its view is created and routes the
 * cancel button through a ClickDispatcher.
 */
package app.camera2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.FragmentCameraResultBinding;

import app.camera.LiveDataObserver;
import app.click.ClickDispatcher;
import app.decoration.BackPressHandler;
import app.model.LicenseCameraViewModel;

public class CameraResultFragment extends Fragment implements BackPressHandler {
    public static final int INITIAL_VALUE;

    public LicenseCameraViewModel viewModel;
    public FragmentCameraResultBinding binding;

    static {
        INITIAL_VALUE = 0;
    }

    public CameraResultFragment() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera_result, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider must be scoped to the activity so this fragment sees the result
        // CameraCallback stored from the camera fragment.
        viewModel = new ViewModelProvider(requireActivity()).get(LicenseCameraViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding = FragmentCameraResultBinding.bind(view);

        binding.btnCancel.setOnClickListener(new ClickDispatcher(this));

        binding.resultImage.resetZoom();

        LicenseCameraViewModel vm = viewModel;
        vm.captureResult.observe(getViewLifecycleOwner(), new LiveDataObserver(this));
    }

    @Override
    public boolean handleBackPressed() {
        LicenseCameraViewModel vm = viewModel;
        // A back press clears captureResult, which CameraCallback sets on a successful capture,
        // and returning true reports the press as handled.
        vm.setCaptureResult(null);
        return true;
    }
}
