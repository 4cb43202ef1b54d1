/*
 * Lets the user enter a custom photo size in pixels or in millimetres, and shows each pair
 * converted to the other unit as they type. Text watchers rebuild the preview on every edit.
 * SizeTypeClickListener switches the fragment-scoped size mode, and on confirm it checks the
 * active pair and publishes a LicenseTypeConfig to the activity-scoped LicenseViewModel. onCreate
 * must run before onViewCreated, because the listeners and the observer read both view models. The
 * input getters need the binding that onViewCreated sets.
 */
package license.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.LicenseSize;
import com.solnolix.app.magic.databinding.FragmentCustomSizeBinding;
import app.decoration.BackPressHandler;
import app.license.LicenseViewModel;
import app.camera.LiveDataObserver;
import app.util.LoggerFactory;
import app.viewmodel.AppViewModelFactory;

import java.util.Locale;

public class CustomSizeFragment extends Fragment implements BackPressHandler {
    public LicenseViewModel viewModel;
    public SizeTypeViewModel sizeTypeModel;
    public FragmentCustomSizeBinding binding;

    /**
     * 首次进入
     */
    public boolean firstLaunch = false;

    public CustomSizeFragment() {
        LoggerFactory.create("CustomSizeFragment").unmute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_custom_size, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireArguments throws if the fragment was created without a Bundle, so callers must
        // always pass one. A missing "isFirst" key counts as not the first launch.
        Bundle bundle = requireArguments();
        firstLaunch = bundle.getBoolean("isFirst", false);

        // Because this is scoped to the activity, it is the same LicenseViewModel instance the
        // other selection fragments get. sizeTypeModel is scoped to this fragment and lives only
        // as long as it does.
        viewModel = new ViewModelProvider(requireActivity(), new AppViewModelFactory()).get(LicenseViewModel.class);
        sizeTypeModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SizeTypeViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding = FragmentCustomSizeBinding.bind(view);
        // Setting a click listener makes the root clickable, so taps on empty areas are consumed
        // here and do not reach views underneath.
        binding.rootView.setOnClickListener(PlaceholderClickListener.emptyClick);

        // One listener serves both mode tabs and tells them apart by view id; type 1 is the
        // confirm action.
        SizeTypeClickListener typeClick = new SizeTypeClickListener(this, 0);
        binding.sizeTypePixLayout.setOnClickListener(typeClick);
        binding.sizeTypePrintLayout.setOnClickListener(typeClick);

        binding.btnConfirm.setOnClickListener(new SizeTypeClickListener(this, 1));

        binding.pixPixWidthInput.addTextChangedListener(pixelWatcher);
        binding.pixPixHeightInput.addTextChangedListener(pixelWatcher);

        binding.printPrintWidthInput.addTextChangedListener(mmWatcher);
        binding.printPrintHeightInput.addTextChangedListener(mmWatcher);

        sizeTypeModel.sizeType.observe(getViewLifecycleOwner(), new LiveDataObserver(this));
    }

    @Override
    public boolean handleBackPressed() {
        // On first launch this returns false, so the press is not consumed here. Otherwise the
        // fragment removes itself and reports the press as handled. commit is asynchronous, so the
        // removal takes effect after this returns.
        if (firstLaunch) {
            return false;
        }

        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(this);
        transaction.commit();
        return true;
    }

    /**
     * Empty, non-numeric or out-of-int-range text makes parseInt throw, and the result stays 0: ""
     * or "abc" both give 0. Negative text such as "-5" parses as -5. The three getters below
     * follow the same rule.
     */
    public final int getPixelWidth() {
        int res = 0;
        String text = binding.pixPixWidthInput.getText().toString();
        try {
            res = Integer.parseInt(text);
        } catch (Exception ignore) {
        }

        return res;
    }

    public final int getPixelHeight() {
        int res = 0;
        String text = binding.pixPixHeightInput.getText().toString();
        try {
            res = Integer.parseInt(text);
        } catch (Exception ignore) {
        }

        return res;
    }

    public final int getMmWidth() {
        int res = 0;
        String text = binding.printPrintWidthInput.getText().toString();
        try {
            res = Integer.parseInt(text);
        } catch (Exception ignore) {
        }

        return res;
    }

    public final int getMmHeight() {
        int res = 0;
        String text = binding.printPrintHeightInput.getText().toString();
        try {
            res = Integer.parseInt(text);
        } catch (Exception ignore) {
        }

        return res;
    }

    /**
     * 像素输入的变动
     */
    public final SimpleTextWatcher pixelWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Both fields are re-read on every edit, whichever one changed, so the preview always
            // shows the whole pair.
            int pixWidth = getPixelWidth();
            int pixHeight = getPixelHeight();


            String mmWidth = "";
            // A zero dimension leaves its side blank. For example, width 600 with an empty height
            // prints the converted width, then " * ", then nothing before the unit.
            if (pixWidth != 0) {
                mmWidth = String.valueOf(LicenseSize.pix2mm(300, pixWidth));
            }

            String mmHeight = "";
            if (pixHeight != 0) {
                mmHeight = String.valueOf(LicenseSize.pix2mm(300, pixHeight));
            }

            String format = String.format(Locale.CHINA,
                    "%s * %s 毫米(mm)",
                    mmWidth, mmHeight);

            binding.pixPrintSizeValue.setText(format);
        }
    };

    /**
     * 毫米输入的变动
     */
    public final SimpleTextWatcher mmWatcher = new SimpleTextWatcher() {
        // Does the same as pixelWatcher, converting the millimetre pair with mm2pix and the same
        // 300 argument into the print tab's preview.
        @Override public void afterTextChanged(Editable s) {
            int mmWidth = getMmWidth();
            int mmHeight = getMmHeight();

            String pixWidth = "";
            if (mmWidth != 0) {
                pixWidth = String.valueOf(LicenseSize.mm2pix(300, mmWidth));
            }

            String pixHeight = "";
            if (mmHeight != 0) {
                pixHeight = String.valueOf(LicenseSize.mm2pix(300, mmHeight));
            }

            String format = String.format(Locale.CHINA,
                    "%s * %s 像素(px)",
                    pixWidth, pixHeight);

            binding.printPixSizeValue.setText(format);
        }
    };

    /**
     * Supplies empty beforeTextChanged and onTextChanged, so the two watchers only implement
     * afterTextChanged.
     */
    public static abstract class SimpleTextWatcher implements TextWatcher {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * ZERO is assigned in a static block rather than at its declaration, so it is not a
     * compile-time constant. Reading it, as PlaceholderClickListener does, goes through
     * CustomSizeFragment's class initialization.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
