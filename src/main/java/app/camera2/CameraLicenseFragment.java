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
import app.camera.ProviderInitializer;
import app.model.LicenseCameraViewModel;

import app.util.Logger2;
import app.util.LoggerFactory;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.FragmentCameraLicenseBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import v.j0_2;
import v.y_2;

public class CameraLicenseFragment extends Fragment {
    public static final int INITIAL_VALUE;

    public LicenseCameraViewModel viewModel;
    public FragmentCameraLicenseBinding binding;

    public g5.a_2<ProcessCameraProvider> cameraProviderFuture;
    public ExecutorService cameraExecutor;

    /**
     * Locale.US keeps formatted digits ASCII whatever the device locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.US);

    public ProcessCameraProvider cameraProvider;

    public j0_2 imageCapture;

    public final Logger2 logger = LoggerFactory.create("CameraLicenseFragment").unmute();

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
    public void K(@Nullable Bundle savedInstanceState) {
        super.K(savedInstanceState);

        // CameraResultFragment obtains its view model the same way, through d0(), so both can work
        // on one instance.
        viewModel = new ViewModelProvider(d0()).get(LicenseCameraViewModel.class);

        // A new executor is made each time K runs and is shut down in N().
        cameraExecutor = Executors.newSingleThreadExecutor();

        Context context = f0();
        ProcessCameraProvider provider = ProcessCameraProvider.g;
        ProcessCameraProvider instance = ProcessCameraProvider.g;
        g5.a_2 initFuture;
        // 相机只初始化一次, 之后复用同一个初始化结果
        synchronized (instance.a) {
            initFuture = instance.b;
            if (initFuture == null) {
                y_2 cameraX = new y_2(context, null);
                initFuture = m0.c_2.a(new AsyncResultSource(instance, cameraX));
                instance.b = initFuture;
            }
        }
        // providerFuture is derived from initFuture through initializer. It is kept in
        // cameraProviderFuture for onViewCreated and CameraLicenseTask.
        ProviderInitializer initializer = new ProviderInitializer(context);
        Executor executor = d.e_2.l();
        z.e_2 transform = new z.e_2(initializer);
        z.b_2 providerFuture = new z.b_2<>(transform, initFuture);
        initFuture.c(providerFuture, executor);
        cameraProviderFuture = providerFuture;
    }

    @Override
    public void N() {
        D = true;

        LicenseCameraViewModel vm = viewModel;
        // Clear ready before clearing the selection, so clicks during teardown report not ready.
        vm.ready = false;
        vm.selectedCamera.j(null);

        cameraExecutor.shutdown();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding = FragmentCameraLicenseBinding.bind(view);

        // Action 0 switches camera and 1 takes a picture.
        binding.cameraReverse.setOnClickListener(new CameraClickListener(this, 0));
        binding.takeBtn.setOnClickListener(new CameraClickListener(this, 1));

        LicenseCameraViewModel vm = viewModel;
        vm.selectedCamera.e(this, new LiveDataObserver(this));

        // CameraLicenseTask action 0 reads cameraProviderFuture, which K must already have set.
        cameraProviderFuture.c(new CameraLicenseTask(this, 0), w0.b_2.b(f0()));
    }
}
