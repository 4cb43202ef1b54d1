/*
 * Camera screen for capturing a license image; its public fields hold the state that
 * CameraClickListener, CameraCallback and CameraLicenseTask read and write. onCreate must run
 * first: it fetches the activity-scoped view model, starts a single-thread executor and requests
 * the camera provider future. onViewCreated then binds the views, attaches the switch (0) and
 * capture (1) click listeners and observes selectedCamera. It also queues CameraLicenseTask(0) to
 * run on the main thread once the provider future completes. onDestroy marks the camera not ready,
 * clears the selection and shuts the executor down.
 */
package app.camera2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.camera.AsyncResultSource;
import app.camera.LiveDataObserver;
import app.model.LicenseCameraViewModel;

import app.util.Logger;
import app.util.LoggerFactory;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.FragmentCameraLicenseBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

public class CameraLicenseFragment extends Fragment {
    public static final int INITIAL_VALUE;

    public LicenseCameraViewModel viewModel;
    public FragmentCameraLicenseBinding binding;

    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public ExecutorService cameraExecutor;

    /**
     * Underscore-separated timestamp down to milliseconds; Locale.US keeps the digits ASCII
     * whatever the device language.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.US);

    /**
     * Filled by CameraLicenseTask from cameraProviderFuture; imageCapture below is built there too
     * and stays null until then.
     */
    public ProcessCameraProvider cameraProvider;

    public ImageCapture imageCapture;

    public final Logger logger = LoggerFactory.create("CameraLicenseFragment").unmute();

    static {
        INITIAL_VALUE = 0;
    }

    public CameraLicenseFragment() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera_license, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so CameraResultFragment in the same activity gets the same
        // instance and sees the capture result that CameraCallback stores.
        viewModel = new ViewModelProvider(requireActivity()).get(LicenseCameraViewModel.class);

        cameraExecutor = Executors.newSingleThreadExecutor();

        Context context = requireContext();
        // 相机只初始化一次, 之后复用同一个初始化结果
        // providerFuture is derived from initFuture through initializer. It is kept in
        // cameraProviderFuture for onViewCreated and CameraLicenseTask.
        cameraProviderFuture = ProcessCameraProvider.getInstance(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LicenseCameraViewModel vm = viewModel;
        // With ready cleared, a later camera switch reports not ready until CameraLicenseTask runs
        // again.
        vm.ready = false;
        vm.selectedCamera.setValue(null);

        cameraExecutor.shutdown();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding = FragmentCameraLicenseBinding.bind(view);

        binding.cameraReverse.setOnClickListener(new CameraClickListener(this, 0));
        binding.takeBtn.setOnClickListener(new CameraClickListener(this, 1));

        LicenseCameraViewModel vm = viewModel;
        vm.selectedCamera.observe(getViewLifecycleOwner(), new LiveDataObserver(this));

        cameraProviderFuture.addListener(new CameraLicenseTask(this, 0), ContextCompat.getMainExecutor(requireContext()));
    }
}
