/*
 * Robolectric tests of the app's shared dialogs, each shown on the fragment manager of a freshly
 * set-up AppCompatActivity. Fragment transactions and posted work run only when the main looper is
 * idled, so every check follows an idle. The cases cover the loading dialog closed by
 * DialogTaskRunner when its Single ends, the message dialog's timed close, button clicks on
 * SimpleDialog and ConfirmDialogFragment, and how LoadingView handles back in its loading and tip
 * states.
 */
package app.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.solnolix.app.magic.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.click.DialogTaskRunner;
import app.common.ui.ConfirmDialogFragment;
import io.reactivex.rxjava3.core.Single;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shared dialogs, shown from a real Activity and taken off as the app's code does. */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {
    private AppCompatActivity activity;
    private FragmentManager fm;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
    }

    /**
     * Runs every task already due on the main looper without moving the clock, so it completes
     * pending shows and dismisses but not delayed ones.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadingDialogGoesWhenItsRequestEnds() {
        LoadingDialog dialog = LoadingDialog.createWithTitle("加载中");
        dialog.showOnce(fm);
        idle();
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("加载中", dialog.binding.loadingTitle.getText().toString());

        List<Object> results = new ArrayList<>();
        // A Single that succeeds: one value reaching the subscriber and no fragment left under the
        // "loading" tag show the dialog went away when the request ended.
        DialogTaskRunner.attach(dialog, 0, Single.just("done")).subscribe(v -> results.add(v), e -> { });
        idle();
        assertEquals(1, results.size());
        assertNull(fm.findFragmentByTag("loading"));

        // A request that ends before the show transaction ran: the dismiss waits for it.
        LoadingDialog early = LoadingDialog.createWithTitle("");
        early.showOnce(fm);
        // No idle between show and attach, so the error arrives while the show transaction is
        // still pending.
        DialogTaskRunner.attach(early, 0, Single.error(new Exception("x"))).subscribe(v -> { }, e -> { });
        idle();
        assertNull(fm.findFragmentByTag("loading"));
    }

    @Test
    public void messageDialogClosesItselfAfterItsDelay() {
        MessageDialog.createAutoDismiss("请先选择要购买的金币包", 1500L).show(fm, "error");
        idle();
        MessageDialog shown = (MessageDialog) fm.findFragmentByTag("error");
        TextView tip = shown.getView().findViewById(R.id.dialog_tip);
        assertEquals("请先选择要购买的金币包", tip.getText().toString());
        // The clock moves 1400 ms, short of the 1500 ms delay, so the dialog is still added; 200
        // ms more makes 1600 ms, past the delay, and it is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertTrue(shown.isAdded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(fm.findFragmentByTag("error"));
    }

    @Test
    public void confirmDialogsReportTheButtonAndClose() {
        List<Integer> clicks = new ArrayList<>();
        SimpleDialog simple = SimpleDialog.createSimpleDialog("del", "删除", "确定删除?");
        simple.listener = (d, which) -> clicks.add(which);
        simple.show(fm, "del");
        idle();
        simple.binding.btnCancel.performClick();
        idle();
        // The cancel button reports BUTTON_NEGATIVE to the listener exactly once and removes the
        // dialog.
        assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE), clicks);
        assertNull(fm.findFragmentByTag("del"));

        ConfirmDialogFragment confirm = new ConfirmDialogFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("extra_title", "提示");
        confirm.setArguments(args);
        confirm.show(fm, "confirm");
        idle();
        AlertDialog alert = (AlertDialog) confirm.getDialog();
        // ConfirmDialogFragment shows an AlertDialog; its positive button both hides the dialog
        // and removes the fragment.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(alert.isShowing());
        assertNull(fm.findFragmentByTag("confirm"));
    }

    @Test
    public void loadingViewKeepsBackWhileLoadingAndLeavesInTipState() {
        LoadingView view = new LoadingView().showInContainer(activity, android.R.id.content);
        view.showLoading("上传中");
        idle();
        assertEquals(android.view.View.VISIBLE, view.binding.loadingLayout.getVisibility());
        assertEquals("上传中", view.binding.loadingTitle.getText().toString());
        // While loading, back is consumed (true) yet the view stays added.
        assertTrue(view.handleBackPressed());
        idle();
        assertTrue(view.isAdded());

        view.setTitleAndMessage("加载失败", "重试?").showDialogState();
        idle();
        assertEquals(android.view.View.VISIBLE, view.binding.dialogLayout.getVisibility());
        // In the tip state back is consumed too, but now it removes the fragment, which sits under
        // the "loading" tag.
        assertTrue(view.handleBackPressed());
        idle();
        assertNull(fm.findFragmentByTag("loading"));
    }
}
