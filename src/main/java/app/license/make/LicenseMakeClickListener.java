/*
 * Handles every click on the license make screen in one class, with kind fixed at construction
 * choosing the branch. Each branch works directly on the activity's public binding, adapters and
 * view model. Depending on kind, a click clears the dress, confirms, switches between the colour
 * and dress panels, or selects one of a panel's three tabs and loads that tab's colours or
 * dresses. Any kind other than 0 to 3 is handled as the dress tabs.
 */
package app.license.make;

import android.view.View;

import app.server.api.LicenseService;

import com.solnolix.app.magic.page.license.v3.make.LicenseMakeActivity;

/**
 * Clicks of the make screen, by kind: 0 the "none" dress, 1 the next step (build the photo), 2 the
 * colour / dress panel switch, 3 the colour-style tabs, 4 the dress-category tabs.
 */
public final class LicenseMakeClickListener implements View.OnClickListener {
    public final LicenseMakeActivity activity;
    public final int kind;

    public LicenseMakeClickListener(LicenseMakeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        LicenseMakeActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // no dress: the panel drops its highlight and the photo shows no dress
                activity.waterAdapter.selectDress(null);
                // The dress adapter's highlight and the view model's choice are both cleared
                // first, and then the "none" item is marked selected in their place.
                activity.viewModel.selectDress(null);
                activity.binding.configPanelDress.itemNone.getRoot().setSelected(true);
                break;
            }
            case 1: {
                activity.onConfirm("license");
                break;
            }
            case 2: {
                // One listener serves both switch buttons, so a click on any view other than
                // btnLicenseColor is treated as the dress button.
                boolean color = v == activity.binding.btnLicenseColor;
                activity.binding.btnLicenseColor.setSelected(color);
                activity.binding.btnLicenseDress.setSelected(!color);
                activity.binding.configPanelColor.getRoot().setVisibility(color ? View.VISIBLE : View.GONE);
                activity.binding.configPanelDress.getRoot().setVisibility(color ? View.GONE : View.VISIBLE);
                // the first time a panel shows, its first tab is chosen
                if (color && activity.dressAdapter.getItemCount() == 0) {
                    // The colour panel counts as unfilled when dressAdapter, which the colour tabs
                    // fill, is empty, and the dress panel when waterAdapter, which holds the dress
                    // list, is empty.
                    activity.binding.configPanelColor.tabStart.performClick();
                } else if (!color && activity.waterAdapter.getItemCount() == 0) {
                    activity.binding.configPanelDress.tabStart.performClick();
                }
                break;
            }
            case 3: {
                View start = activity.binding.configPanelColor.tabStart;
                View center = activity.binding.configPanelColor.tabCenter;
                View end = activity.binding.configPanelColor.tabEnd;
                // Only the clicked tab ends up selected; a view that is none of the three
                // deselects all of them and falls through to the single colours.
                start.setSelected(v == start);
                center.setSelected(v == center);
                end.setSelected(v == end);
                if (v == center) {
                    // center loads the gradient presets, end loads the accent presets, and start
                    // or any other view loads the single colours.
                    activity.dressAdapter.onColorsLoaded(LicenseService.ColorPresets.gradientColors);
                } else if (v == end) {
                    activity.dressAdapter.onColorsLoaded(LicenseService.ColorPresets.accentColors);
                } else {
                    activity.dressAdapter.onColorsLoaded(LicenseService.ColorPresets.singleColors);
                }
                break;
            }
            default: {
                View start = activity.binding.configPanelDress.tabStart;
                View center = activity.binding.configPanelDress.tabCenter;
                View end = activity.binding.configPanelDress.tabEnd;
                start.setSelected(v == start);
                center.setSelected(v == center);
                end.setSelected(v == end);
                // the dress categories: male, female, child
                if (v == center) {
                    // As with the colour tabs, the start tab and any view that matches no tab load
                    // the male dresses.
                    activity.loadDresses("female");
                } else if (v == end) {
                    activity.loadDresses("child");
                } else {
                    activity.loadDresses("male");
                }
                break;
            }
        }
    }
}
