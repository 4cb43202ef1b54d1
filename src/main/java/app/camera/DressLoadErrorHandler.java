/*
 * Opens a confirm dialog on the activity's support FragmentManager when a load fails; its positive
 * button calls loadDresses with the same kind, so the retry goes through the activity's normal
 * load path.
 */
package app.camera;

import android.content.DialogInterface;

import app.loading.SimpleDialog;

import com.solnolix.app.magic.page.license.v3.make.LicenseMakeActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A failed dress list load offers to load the list of the same colour again.
 */
public final class DressLoadErrorHandler implements Consumer<Throwable> {
    public final LicenseMakeActivity activity;
    /**
     * Passed back unchanged to loadDresses on retry.
     */
    public final String dressKind;

    public DressLoadErrorHandler(LicenseMakeActivity activity, String dressKind) {
        this.activity = activity;
        this.dressKind = dressKind;
    }

    @Override
    public void accept(Throwable exc) {
        SimpleDialog confirm = SimpleDialog.createSimpleDialog("dress_load", "加载失败", "加载换装列表失败，是否重新加载？");
        confirm.listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any other button leaves the list unloaded; the error itself is neither shown nor
                // logged here.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity.loadDresses(dressKind);
                }
            }
        };
        confirm.show(activity.getSupportFragmentManager(), confirm.tag);
    }
}
