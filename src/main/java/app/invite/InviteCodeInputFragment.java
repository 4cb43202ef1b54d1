/*
 * Shows a panel where the user types an invite code and sees a preview of the inviter. A text
 * watcher decodes the typed text into a ShareToken and pushes it into the activity-scoped
 * ShareViewModel. The view model's tokenData observer then shows the inviter's avatar and name and
 * closes the keyboard. onCreate must run before the view is built, because both the watcher and
 * the observer use the view model and input manager it fetches. Back press closes the keyboard and
 * removes this fragment.
 */
package app.invite;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.solnolix.app.magic.R;
import app.click.ClickDispatcher;
import app.decoration.BackPressHandler;
import app.share.ShareViewModel;
import com.solnolix.app.magic.app.ui.ClickListeners;
import app.util.LoggerFactory;
import com.solnolix.app.magic.bo.ShareToken;
import com.solnolix.app.magic.databinding.FragmentInviteCodeInputBinding;

public class InviteCodeInputFragment extends Fragment implements BackPressHandler {
    public static final int STATE_INITIAL = 0;
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            ShareViewModel model = viewModel;
            String text = editable.toString();
            ShareToken token = ShareToken.decode(text);
            ShareToken current = model.tokenData.getValue();
            // Publish only a token that is not the user's own and differs from the current one
            if (token == null) {
                // Clearing only when something is set avoids needless notifications to the
                // observer.
                if (current != null) {
                    model.tokenData.setValue(null);
                }
            } else if (token.getUid() != model.uid && (current == null || token.getUid() != current.getUid())) {
                model.tokenData.setValue(token);
            }
        }
    };
    public FragmentInviteCodeInputBinding binding;
    public InputMethodManager inputMethodManager;
    public ShareViewModel viewModel;

    public InviteCodeInputFragment() {
        LoggerFactory.create("InviteCodeInputFragment").unmute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so other screens of the same activity see the same tokenData.
        viewModel = new ViewModelProvider(requireActivity()).get(ShareViewModel.class);
        inputMethodManager = requireActivity().getSystemService(InputMethodManager.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invite_code_input, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding = FragmentInviteCodeInputBinding.bind(view);
        // A do-nothing click listener makes the panel consume taps instead of letting them reach
        // views beneath it.
        binding.rootView.setOnClickListener(ClickListeners.NOOP);
        binding.inviteCodeInput.addTextChangedListener(textWatcher);
        binding.inviteCodeConfirm.setOnClickListener(new ClickDispatcher(this));
        viewModel.tokenData.observe(getViewLifecycleOwner(), tokenData -> {
            // INVISIBLE rather than GONE keeps the avatar and name slots in the layout when no
            // token is present.
            binding.inviterAvatar.setVisibility(tokenData != null ? View.VISIBLE : View.INVISIBLE);
            binding.inviterName.setVisibility(tokenData != null ? View.VISIBLE : View.INVISIBLE);

            if (tokenData != null) {
                Glide.with(requireContext()).load(tokenData.getAvatar()).into(binding.inviterAvatar);
                binding.inviterName.setText(tokenData.getName());
                inputMethodManager.hideSoftInputFromWindow(binding.inviteCodeInput.getWindowToken(), 0);
            }
        });
    }

    @Override
    public boolean handleBackPressed() {
        // Uses binding, so this only works after onViewCreated has run.
        inputMethodManager.hideSoftInputFromWindow(binding.inviteCodeInput.getWindowToken(), 0);
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = fm.beginTransaction().remove(this);
        ft.commit();
        return true;
    }
}
