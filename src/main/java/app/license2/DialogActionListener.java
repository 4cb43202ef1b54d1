/*
 * Handles dialog button clicks for three different screens through one class, choosing the
 * behavior by a kind code that each constructor fixes alongside the object it stores in target.
 * onClick switches on kind, casts target back to the type that constructor accepted, and acts only
 * when the positive button was pressed. Kind 0 opens login from a license source activity, kind 1
 * opens the coin mall from a repair fragment's host activity, and kind 2 starts a media selector
 * on the resize activity reached through a click listener's outer field.
 */
package app.license2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.media2.MediaSelector;
import app.repair.ui.RepairWorkFragment;

import com.solnolix.app.magic.page.license.v3.src.LicenseSrcActivity;
import com.solnolix.app.magic.page.mine.coin.mall.CoinMallActivity;
import com.solnolix.app.magic.page.mine.login.LoginActivity;
import com.solnolix.app.magic.page.resize.ResizeActivity;

import java.util.Objects;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Set only by the constructors to 0, 1 or 2; the switch has no default, so any other value
     * would make clicks do nothing.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                LicenseSrcActivity activity = (LicenseSrcActivity) target;
                Objects.requireNonNull(activity);
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    LoginActivity.start(activity);
                }
                break;
            }
            case 1: {
                Fragment fragment = (RepairWorkFragment) target;
                Objects.requireNonNull(fragment);
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    Activity activity = fragment.requireActivity();
                    activity.startActivity(new Intent(activity, CoinMallActivity.class));
                }
                break;
            }
            case 2: {
                ResizeActivity.ClickListener listener = (ResizeActivity.ClickListener) target;
                Objects.requireNonNull(listener);
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    ResizeActivity activity = listener.outer;
                    MediaSelector.create(1).start(activity);
                }
                break;
            }
        }
    }

    public DialogActionListener(ResizeActivity.ClickListener listener) {
        this.kind = 2;
        this.target = listener;
    }

    public DialogActionListener(LicenseSrcActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public DialogActionListener(RepairWorkFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }
}
