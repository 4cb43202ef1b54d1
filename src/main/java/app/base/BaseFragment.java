package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solnolix.app.magic.R;

import app.decoration.BackPressHandler;

/**
 * A dialog shown as a fragment inside the page: a dimmed full-size layer whose centre panel
 * (R.id.snow_dialog_container) holds the layout given to setup. Back, or a tap on the dimmed
 * layer, takes it off again.
 */
public class BaseFragment extends Fragment implements BackPressHandler {
    public static final String ARG_LAYOUT = "snow_dialog_layout";

    /**
     * Stores the content layout with the arguments; call before the fragment is added.
     */
    public void setup(int layoutRes, Bundle args) {
        Bundle bundle = args != null ? args : new Bundle();
        bundle.putInt(ARG_LAYOUT, layoutRes);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_snow_dialog, container, false);
        FrameLayout content = root.findViewById(R.id.snow_dialog_container);
        Bundle args = getArguments();
        int layoutRes = args != null ? args.getInt(ARG_LAYOUT, 0) : 0;
        if (layoutRes != 0) {
            inflater.inflate(layoutRes, content, true);
        }
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // taps on the panel itself stay there
        content.setClickable(true);
        return root;
    }

    /**
     * Removes this fragment from its manager.
     */
    public void dismiss() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public boolean handleBackPressed() {
        dismiss();
        return true;
    }
}
