/*
 * Opens the editing screen that matches an order's task type when given a TradeResponseOfGeneral.
 * The task type is compared with MagicType constant names. licenseV2 opens LicenseMakeActivity,
 * resize opens ResizeActivity and recolor opens RecolorActivity, each started from the referenced
 * OrderListActivity with the task id.
 */
package com.solnolix.app.magic.page.order;

import android.content.Intent;

import com.solnolix.app.magic.bo.response.TradeResponseOfGeneral;
import com.solnolix.app.magic.enums.MagicType;
import com.solnolix.app.magic.page.license.v3.make.LicenseMakeActivity;
import com.solnolix.app.magic.page.recolor.RecolorActivity;
import com.solnolix.app.magic.page.resize.ResizeActivity;

import io.reactivex.rxjava3.functions.Consumer;

public class TaskNavigator implements Consumer<Object> {
    public final ActivityRef activityRef;

    public TaskNavigator(ActivityRef activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Any other object type fails here with a ClassCastException.
        TradeResponseOfGeneral tradeResponse = (TradeResponseOfGeneral) obj;
        String taskType = tradeResponse.getTaskType();
        long taskId = tradeResponse.getTaskId();
        OrderListActivity activity = activityRef.activity;
        Intent intent;
        // Comparing from the enum side means a null task type matches no branch instead of
        // throwing. Unknown types likewise fall through without opening anything.
        if (MagicType.licenseV2.name().equals(taskType)) {
            intent = new Intent(activity, LicenseMakeActivity.class);
            intent.putExtra("taskId", taskId);
            activity.startActivity(intent);
        } else if (MagicType.resize.name().equals(taskType)) {
            intent = new Intent(activity, ResizeActivity.class);
            // Resize and recolor also receive mode "load", while the license screen gets only the
            // task id.
            intent.putExtra("mode", "load");
            intent.putExtra("taskId", taskId);
            activity.startActivity(intent);
        } else if (MagicType.recolor.name().equals(taskType)) {
            Intent imageIntent = new Intent(activity, RecolorActivity.class);
            imageIntent.putExtra("mode", "load");
            imageIntent.putExtra("taskId", taskId);
            activity.startActivity(imageIntent);
        }
    }
}
