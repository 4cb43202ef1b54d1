/*
 * One click listener class serves three targets. The constructor that is called fixes kind, and
 * onClick casts target back to that type to advance a repair view model's progress, remove a
 * loading view, or dismiss a tip dialog.
 */
package app.repair.ui;

import android.view.View;

import app.loading.LoadingView;
import app.loading.LoadingViewModel;
import app.loading.TipDialog;
import com.solnolix.app.magic.page.repair.entry.RepairStartViewModel;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(LoadingView loadingView) {
        kind = 1;
        target = loadingView;
    }

    public ActionClickListener(TipDialog dialog) {
        kind = 2;
        target = dialog;
    }

    public ActionClickListener(RepairEntryFragment fragment) {
        kind = 0;
        target = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                RepairEntryFragment fragment = (RepairEntryFragment) target;
                RepairStartViewModel model = fragment.viewModel;
                Integer step = model.progress.getValue();
                // A progress that was never set reads as null and counts as 0, so the first click
                // stores 1.
                Integer current = step == null ? Integer.valueOf(0) : step;
                model.progress.setValue(current + 1);
                return;
            case 1:
                LoadingView loadingView = (LoadingView) target;
                // The view removes itself only while its view model reports the simpleTip state,
                // and clicks in any other state are ignored.
                if (LoadingViewModel.LoadingState.simpleTip.equals(loadingView.viewModel.state.getValue())) {
                    loadingView.removeSelf();
                }
                return;
            // Any kind other than 0 or 1 lands here, and only the TipDialog constructor sets kind
            // 2.
            default:
                TipDialog dialog = (TipDialog) target;
                dialog.dismiss();
                return;
        }
    }
}
