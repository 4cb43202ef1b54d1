/*
 * One observer class for four live values of the license make screen, with kind fixed at
 * construction saying which value arrives and how to cast it. The task updates the pixel size tips
 * and the photo, the colour config goes to the make frame, the dress list goes to the dress
 * adapter, and the dress area redraws the selected dress. The cast in each branch must match the
 * live data the observer is registered on, or onChanged throws a ClassCastException.
 */
package app.license.make;

import android.graphics.Rect;

import androidx.lifecycle.Observer;

import com.solnolix.app.magic.bo.ColorConfig;
import com.solnolix.app.magic.bo.response.MediaInfo;
import com.solnolix.app.magic.page.license.v3.make.LicenseMakeActivity;
import com.solnolix.app.magic.server.entity.LicenseDress;
import com.solnolix.app.magic.server.entity.task.MagicTaskLicenseTwo;

import java.util.List;
import java.util.Locale;

/**
 * Shows the make screen's state, by kind: 0 the task (photo and size), 1 the background colour, 2
 * the dress list, 3 the dress area.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LicenseMakeObserver implements Observer {
    public final LicenseMakeActivity activity;
    public final int kind;

    public LicenseMakeObserver(LicenseMakeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        LicenseMakeActivity activity = this.activity;
        switch (kind) {
            case 0: {
                MagicTaskLicenseTwo task = (MagicTaskLicenseTwo) value;
                if (task == null) {
                    // A null task changes nothing on screen.
                    return;
                }
                // The width goes to the top tip and the height to the right tip; for example, a
                // width of 295 shows as "295px".
                activity.binding.sizeTipTopValue.setText(String.format(Locale.CHINA, "%dpx", task.getPixWidth()));
                activity.binding.sizeTipRightValue.setText(String.format(Locale.CHINA, "%dpx", task.getPixHeight()));
                MediaInfo image = task.getFocusImage();
                if (image != null) {
                    activity.binding.makeFrame.setPhoto(image.getUrl());
                }
                break;
            }
            case 1: {
                activity.binding.makeFrame.setColorConfig((ColorConfig) value);
                break;
            }
            case 2: {
                activity.waterAdapter.adapter.setItems((List<LicenseDress>) value);
                break;
            }
            default: {
                // The dress is read from the view model, not from the value, so the redraw follows
                // changes of the area. A null dress passes a null url together with the area.
                LicenseDress dress = activity.viewModel.selectedDress;
                activity.binding.makeFrame.showDress(dress != null ? dress.getUrl() : null, (Rect) value);
                break;
            }
        }
    }
}
