/*
 * Hosts the start tab of Home. The view comes from FragmentHomeStartBinding, and once the view is
 * created, a single ClickDispatcher bound to this fragment becomes the click listener of eight
 * entry views. checkLogin returns whether the login token is valid, and starts the login screen
 * when it is not.
 */
package app.entry;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solnolix.app.base_lib.server.service.LoginService;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.databinding.FragmentHomeStartBinding;
import com.solnolix.app.magic.page.mine.login.LoginActivity;

import app.click.ClickDispatcher;

/**
 * The start tab of Home: each entry card opens its feature through ClickDispatcher.
 */
public class EntryFragment extends Fragment {
    public FragmentHomeStartBinding binding;

    /**
     * True when logged in; otherwise the login screen opens and the caller opens nothing.
     */
    public static boolean checkLogin(Activity activity) {
        if (LoginService.InstanceHolder.INSTANCE.isTokenValid()) {
            return true;
        }
        LoginActivity.start(activity);
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, since the fragment framework attaches the returned root to
        // the container itself.
        binding = FragmentHomeStartBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        View.OnClickListener listener = new ClickDispatcher(this);
        int[] ids = {R.id.btn_invite, R.id.entry_1, R.id.entry_2, R.id.entry_3_col_1, R.id.entry_3_col_2,
                R.id.entry_4_1_1_layout, R.id.entry_4_1_2_layout, R.id.entry_4_2_1_layout};
        for (int id : ids) {
            // The result of findViewById is not null-checked, so each of the eight ids must exist
            // in the inflated layout, or setOnClickListener throws.
            view.findViewById(id).setOnClickListener(listener);
        }
    }
}
