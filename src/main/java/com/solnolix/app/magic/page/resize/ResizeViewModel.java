/*
 * Keeps the resize screen's state in a ViewModel: the chosen source and the target size as
 * LiveData that the activity observes, plus the API client used for task fetches and uploads.
 */
package com.solnolix.app.magic.page.resize;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media2.MediaItem;
import app.server.api.MemberApi;

import com.solnolix.app.magic.bo.LicenseSize;
import com.solnolix.app.magic.server.entity.task.ImageTask;

public class ResizeViewModel extends ViewModel {

    public final MutableLiveData<SourceSelection> selectedSource = new MutableLiveData<>();
    public final MutableLiveData<LicenseSize> licenseSize = new MutableLiveData<>();
    public final MemberApi imageRepository = new MemberApi();

    /**
     * The entry is fixed at construction while the task can be set later; a task loaded from the
     * server carries a null entry.
     */
    public static class SourceSelection {
        public ImageTask task;
        public final MediaItem entry;

        public SourceSelection(MediaItem entry) {
            this.entry = entry;
        }
    }

}
