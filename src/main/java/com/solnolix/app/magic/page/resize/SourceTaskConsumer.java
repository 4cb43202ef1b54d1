/*
 * Side-effect consumer for a fetched task: it publishes the task as the selected source with no
 * local entry, which triggers the activity's source observer.
 */
package com.solnolix.app.magic.page.resize;

import com.solnolix.app.magic.server.entity.task.ImageTask;

import io.reactivex.rxjava3.functions.Consumer;

public class SourceTaskConsumer implements Consumer<Object> {

    public final ResizeViewModel viewModel;

    public SourceTaskConsumer(ResizeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        // If the stream emits anything other than an ImageTask, the cast throws, and RxJava turns
        // that into an error for the subscriber.
        ImageTask task = (ImageTask) o;
        ResizeViewModel.SourceSelection sourceSelection = new ResizeViewModel.SourceSelection(null);
        sourceSelection.task = task;
        viewModel.selectedSource.setValue(sourceSelection);
    }
}
