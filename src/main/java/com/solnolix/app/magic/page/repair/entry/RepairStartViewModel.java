/*
 * Holds the state the repair start screen observes: a CoinApi used for the upload, LiveData for
 * progress, the created repair task and a task result. RepairTask pairs the picked media item with
 * the server's task.
 */
package com.solnolix.app.magic.page.repair.entry;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.server.api.CoinApi;

import app.media2.MediaItem;

import com.solnolix.app.magic.server.entity.GeneralTaskResult;
import com.solnolix.app.magic.server.entity.task.MagicTaskRepair;

public class RepairStartViewModel extends ViewModel {
    /**
     * Each view model creates its own CoinApi, and the activity reaches the upload API through it.
     */
    public final CoinApi repository = new CoinApi();
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();
    public final MutableLiveData<RepairTask> repairTask;
    public final MutableLiveData<GeneralTaskResult> taskResult;

    public RepairStartViewModel() {
        // live data created but not kept
        new MutableLiveData<>();
        repairTask = new MutableLiveData<>();
        new MutableLiveData<>(Boolean.FALSE);
        taskResult = new MutableLiveData<>();
    }

    /**
     * Pairs the uploaded media item with the repair task the server created for it.
     */
    public static class RepairTask {
        public final MediaItem item;
        public final MagicTaskRepair task;

        public RepairTask(MediaItem item, MagicTaskRepair task) {
            this.item = item;
            this.task = task;
        }
    }
}
