/*
 * Handles clicks on the share screen's two actions, with mode choosing the action. Mode 0 shows a
 * LoadingView in fragment_container and either shows a tip or copies the activity's share token to
 * the clipboard and switches the view to a dialog. Any other mode replaces the fragment in
 * fragment_container with an InviteCodeInputFragment.
 */
package app.share;

import android.content.ClipData;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.mine.share.ShareActivity;

import app.invite.InviteCodeInputFragment;
import app.loading.LoadingView;

public final class ShareClickListener implements View.OnClickListener {
    public final ShareActivity activity;
    public final int mode;

    public ShareClickListener(ShareActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // copy the invite token to the clipboard and tell the user about it
                LoadingView dialog = new LoadingView();
                // The LoadingView is placed in the container before the token is checked, so it
                // appears in both branches.
                dialog.showInContainer(activity, R.id.fragment_container);
                activity.logger.infof("share token: %s", activity.shareToken);
                String token = activity.shareToken;
                // Without a token only a short tip is shown and the clipboard is left untouched.
                if (token == null) {
                    dialog.showSimpleTip("\u8bf7\u5148\u767b\u5f55", 0L);
                } else {
                    // The token serves as both the clip's label and its text.
                    activity.clipboardManager.setPrimaryClip(ClipData.newPlainText(token, token));
                    dialog.setTitleAndMessage("\u9080\u8bf7\u597d\u53cb\u52a9\u529b",
                            "\u5df2\u590d\u5236\u9080\u8bf7\u7801\uff0c\u8bf7\u8f6c\u53d1\u597d\u53cb\uff1b\u597d\u53cb\u8fdb\u5165\u672c\u9875\u9762\u8f93\u5165\u9080\u8bf7\u7801\uff0c\u5373\u53ef\u5b8c\u6210\u52a9\u529b\u3002");
                    dialog.setButtonTexts(null, "\u786e\u5b9a");
                    dialog.showDialogState();
                }
                break;
            }
            default: {
                // open the invite code input page
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // replace removes whatever fragment currently sits in fragment_container. The
                // "input" tag lets the new fragment be looked up later with findFragmentByTag.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment fragment = new InviteCodeInputFragment();
                fragment.setArguments(new Bundle());
                transaction.replace(R.id.fragment_container, fragment, "input");
                // commit only schedules the transaction, so the fragment is attached
                // asynchronously on the main thread.
                transaction.commit();
                break;
            }
        }
    }
}
