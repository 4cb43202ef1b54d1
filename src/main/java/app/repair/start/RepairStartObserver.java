package app.repair.start;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.repair.entry.RepairStartActivity;
import com.solnolix.app.magic.page.repair.entry.RepairStartViewModel;

import app.media2.MediaSelector;
import app.repair.ui.RepairWorkFragment;

/**
 * Kind 0 follows the entry page's step: each step past the start opens the photo picker, whose
 * choice the activity uploads. Any other kind follows the repair task: when it is cleared (back on
 * the work page), the work page is taken away and the entry page shows again.
 */
public final class RepairStartObserver implements Observer<Object> {
    public final RepairStartActivity activity;
    public final int kind;

    public RepairStartObserver(RepairStartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Integer step = (Integer) value;
                if (step != null && step > 0) {
                    MediaSelector.create(1).start(activity);
                }
                break;
            }
            default: {
                RepairStartViewModel.RepairTask task = (RepairStartViewModel.RepairTask) value;
                if (task == null) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    Fragment page = manager.findFragmentById(R.id.page_root);
                    if (page instanceof RepairWorkFragment) {
                        manager.beginTransaction().remove(page).commit();
                    }
                }
                break;
            }
        }
    }
}
