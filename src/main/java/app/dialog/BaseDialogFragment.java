package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.decoration.BackPressHandler;

/**
 * A dialog page that is added into the host's dialog container. The layout and the arguments are
 * given once by setup; back (or the page itself) removes it from its fragment manager.
 */
public class BaseDialogFragment extends DialogFragment implements BackPressHandler {
    public static final String LAYOUT_KEY = "base_dialog_layout";
    public static final String PARAMS_KEY = "base_dialog_params";

    /**
     * Stores the layout to inflate and the page's own parameters in the fragment arguments, so
     * both survive recreation.
     */
    public void setup(int layoutId, Bundle params) {
        Bundle args = new Bundle();
        args.putInt(LAYOUT_KEY, layoutId);
        args.putBundle(PARAMS_KEY, params);
        setArguments(args);
    }

    /**
     * The parameters given to setup; an empty bundle when there were none.
     */
    public Bundle requireParams() {
        Bundle params = requireArguments().getBundle(PARAMS_KEY);
        return params == null ? new Bundle() : params;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(requireArguments().getInt(LAYOUT_KEY), container, false);
    }

    /**
     * Removes this page; the back press always counts as handled.
     */
    @Override
    public boolean handleBackPressed() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
        return true;
    }
}
