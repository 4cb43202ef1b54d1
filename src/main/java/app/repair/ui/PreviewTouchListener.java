/*
 * Drives the press-and-hold comparison on compareBtnLayout by switching the visibility of
 * compareResult from touch actions.
 */
package app.repair.ui;

import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

public final class PreviewTouchListener implements View.OnTouchListener {
    public final RepairWorkFragment fragment;

    public PreviewTouchListener(RepairWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        RepairWorkFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);

        // hide the result while pressed to show the source image below it
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fragment.binding.compareResult.setVisibility(View.GONE);
                break;
            // CANCEL is handled like UP, so the result reappears even when the gesture ends
            // without a release.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fragment.binding.compareResult.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Returning true for ACTION_DOWN makes the view keep sending the later UP or CANCEL to
        // this listener. Every other action is consumed as well.
        return true;
    }
}
