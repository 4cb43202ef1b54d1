/*
 * Drives the app's trade, resize, recolor and old-photo repair screens under Robolectric against
 * one in-process ImageServer that lives for the whole class. startServer binds the server once,
 * puts its base URL in the system property "magic.server" and signs in a "trade" account; logIn
 * installs that account's token in LoginService before every test, and stopServer shuts the server
 * down after the last one. Each test builds its inputs through the app's own API clients
 * (OrderApi, MemberApi, CoinApi) or by clicking through activities. It then checks screen text and
 * view-model values against what the server's test controls report, such as lastTradeId,
 * lastTaskId, tradeState and image. The helpers pick, resizedResult and filePart are shared by
 * several tests: pick answers the media picker a screen has just launched, resizedResult makes a
 * one-inch resize result, and filePart wraps JPEG bytes as an upload part.
 */
package com.solnolix.app.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.solnolix.app.magic.JobTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.solnolix.app.base_lib.bo.http.PayResponse;
import com.solnolix.app.base_lib.bo.login.LoginToken;
import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.base_lib.server.service.LoginService;
import com.solnolix.app.magic.bo.LicenseSize;
import com.solnolix.app.magic.bo.request.PrintTradeConfig;
import com.solnolix.app.magic.bo.request.RltRequestOfResize;
import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.page.general.preview.GeneralPreviewActivity;
import com.solnolix.app.magic.page.general.trade.GeneralTradeActivity;
import com.solnolix.app.magic.page.general.trade.TradeLoadState;
import com.solnolix.app.magic.page.recolor.RecolorActivity;
import com.solnolix.app.magic.page.repair.entry.RepairStartActivity;
import com.solnolix.app.magic.page.repair.trade.RepairTradeActivity;
import com.solnolix.app.magic.page.resize.ResizeActivity;
import com.solnolix.app.magic.page.resize.SourceImageTarget;
import com.solnolix.app.magic.server.entity.GeneralTaskResult;
import com.solnolix.app.magic.server.entity.LicenseTypeConfig;
import com.solnolix.app.magic.server.entity.task.ImageTask;
import com.solnolix.app.magic.server.entity.task.MagicTaskRepair;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.loading.SimpleDialog;
import app.media2.MediaItem;
import app.media2.MediaSelector;
import app.paytype.PayTypeDialog;
import app.paytype.PayingFragment;
import app.paytype.PayingViewModel;
import app.repair.ui.RepairWorkFragment;
import app.server.api.CoinApi;
import app.server.api.MemberApi;
import app.server.api.OrderApi;
import app.server.api.LicenseService;
import app.util.GsonHolder;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stubs.server.ImageServer;

/** Trades and payment, resize, recolor and old-photo repair, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class TradeJobsTest {
    static ImageServer server;
    /**
     * Every test acts as this one account, so coin credits add up across tests: each repair test
     * credits 100 on top of whatever an earlier test left.
     */
    static String token;

    @BeforeClass
    public static void startServer() {
        server = ImageServer.start();
        // Set before any test builds an activity or API client, so they can all read the same
        // server address.
        System.setProperty("magic.server", server.baseUrl());
        token = server.token("trade");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void logIn() {
        // Runs before each test, so every test starts with the same signed-in account whatever an
        // earlier test did to the login state.
        LoginService.InstanceHolder.INSTANCE.updateLoginToken(new LoginToken(token, 4102444800L));
    }

    @Test
    public void aPaidTradeShowsItsPriceAndSavesTheImage() throws Exception {
        // The result is made through the API rather than through the resize screen, so this test
        // covers only the trade page.
        RltResponseOfGeneral result = resizedResult();
        // Creating the trade with a WeChat pay type only records a trade on the server; nothing is
        // actually paid here.
        PayResponse pay = new OrderApi().api.createTrade("resize", result.getResultId(), CashPayType.wechatApp,
                new PrintTradeConfig()).blockingGet().getData();
        // Marks the trade paid directly on the server, so the page opened in "load" mode below
        // shows a paid trade without running a payment.
        server.markPaid(pay.getTradeId());
        Intent intent = new Intent(app(), GeneralTradeActivity.class)
                .putExtra("mode", "load").putExtra("tradeId", pay.getTradeId());
        ActivityController<GeneralTradeActivity> page = Robolectric.buildActivity(GeneralTradeActivity.class, intent).setup();
        GeneralTradeActivity trade = page.get();
        // The trade result arrives after setup() returns, so the test waits for it before reading
        // it; getValue() below is used without a null check.
        waitFor(() -> trade.viewModel.tradeResultLiveData.getValue() != null);
        int cash = trade.viewModel.tradeResultLiveData.getValue().getPayCash();
        assertTrue(cash > 0);
        // The expected text is built with the app's own formatter from the server's pay cash, so
        // the test checks that the page shows that amount rather than a fixed string.
        assertEquals(app.format.Formatter.formatAmount(cash, "￥"), trade.binding.priceTotal.getText().toString());
        assertEquals(pay.getTradeId(), trade.binding.orderTrade.getText().toString());
        // an electronic-only trade: no delivery part on the page
        assertFalse(trade.binding.deliveryName.isShown());

        // The right-hand button of the load panel saves the image; the "downSuccess" dialog is the
        // sign that the save finished.
        trade.binding.panelLoadRight.performClick();
        waitFor(() -> trade.getSupportFragmentManager().findFragmentByTag("downSuccess") != null);
        // turning the phone rebuilds the page with the dialog still on it
        page.recreate();
        // Taken from the recreated activity; instanceof also fails when no fragment has that tag,
        // so this checks both that the dialog survived the rebuild and its type.
        assertTrue(page.get().getSupportFragmentManager().findFragmentByTag("downSuccess") instanceof SimpleDialog);
    }

    @Test
    public void payingLeavesTheTradeUnpaidUntilItIsPaidThenTheHostIsTold() throws Exception {
        RltResponseOfGeneral result = resizedResult();
        // Opens the page in "preview" mode for a result that has no trade yet; printCount 0 makes
        // it a download-only order.
        Intent intent = new Intent(app(), GeneralTradeActivity.class).putExtra("mode", "preview")
                .putExtra("resultId", result.getResultId()).putExtra("taskType", "resize").putExtra("printCount", 0);
        GeneralTradeActivity trade = Robolectric.buildActivity(GeneralTradeActivity.class, intent).setup().get();
        waitFor(() -> trade.viewModel.tradeResultLiveData.getValue() != null);

        // Asks to pay, which puts a PayTypeDialog into dialog_container; idle() lets that fragment
        // transaction run before the lookup.
        trade.binding.panelPreviewRight.performClick();
        idle();
        Fragment dialog = trade.getSupportFragmentManager().findFragmentById(R.id.dialog_container);
        assertTrue(dialog instanceof PayTypeDialog);
        // WeChat is the default choice; the WeChat app is absent, so its pay request goes nowhere
        dialog.requireView().findViewById(R.id.btn_make_pay).performClick();
        waitFor(() -> trade.getSupportFragmentManager().findFragmentById(R.id.dialog_container) instanceof PayingFragment);
        PayingFragment paying = (PayingFragment) trade.getSupportFragmentManager().findFragmentById(R.id.dialog_container);
        // The trade id is read from the paying fragment's response and must equal the id of the
        // trade the server created last.
        String tradeId = paying.payResponse.getTradeId();
        assertEquals(server.lastTradeId(), tradeId);

        // Confirming starts the repeated checks of whether the trade is paid.
        paying.requireView().findViewById(R.id.btn_pay_confirm).performClick();
        // the first check (after 1 s) finds the trade unpaid, and the polling goes on
        for (int i = 0; i < 75; i++) {
            // 75 rounds of idle() plus 20 ms give at least 75 × 20 = 1500 ms, past the first check
            // at about 1 s, while the server still holds the trade unpaid.
            idle();
            Thread.sleep(20);
        }
        // After that check the view model is still in payChecking, not paid or failed.
        assertEquals(PayingViewModel.PayState.payChecking, paying.viewModel.state.getValue());
        // The check itself must not change the trade on the server: it stays "paying" until the
        // test marks it paid.
        assertEquals("paying", server.tradeState(tradeId));
        // From here the server's check/ready answers true for this trade, so the next poll sees it
        // paid.
        server.markPaid(tradeId);
        // a later check reports it paid: onPaid turns the screen to the paid trade
        waitFor(() -> tradeId.equals(trade.viewModel.orderId));
        // Once paid, the same activity switches from preview to load state and shows the new trade
        // id.
        assertEquals(TradeLoadState.load, trade.viewModel.stateLiveData.getValue());
        waitFor(() -> tradeId.equals(trade.binding.orderTrade.getText().toString()));
    }

    @Test
    public void resizingAPickedImageToAChosenSizeOpensTheResultPreview() throws Exception {
        // Started without an intent: the resize flow begins from its own select button.
        ResizeActivity resize = Robolectric.buildActivity(ResizeActivity.class).setup().get();
        // The select click launches the media picker, which pick answers on the next line.
        resize.binding.workspaceSelect.performClick();
        pick(resize, jpeg(400, 500));
        waitFor(() -> resize.viewModel.selectedSource.getValue() != null);
        // Glide cannot decode under Robolectric: the loaded image is handed to the crop view as
        // SourceImageTarget does when a load succeeds
        new SourceImageTarget(resize).onResourceReady(new BitmapDrawable(resize.getResources(),
                Bitmap.createBitmap(400, 500, Bitmap.Config.ARGB_8888)), null);

        // Opens the size list for a result; the test answers it the way that screen does, with the
        // chosen size as JSON under "entry".
        resize.binding.btnSelectSrc.performClick();
        Intent sizes = shadowOf(resize).getNextStartedActivityForResult().intent;
        shadowOf(resize).receiveResult(sizes, Activity.RESULT_OK,
                new Intent().putExtra("entry", GsonHolder.GSON.toJson(ONE_INCH)));
        idle();
        // The size name on screen comes from the entry returned above.
        assertEquals("裁剪尺寸：一寸", resize.binding.targetSizeName.getText().toString());

        resize.binding.btnSelectedRight.performClick();
        // Tapping the right-hand button submits the resize and opens GeneralPreviewActivity with
        // the new task and result ids.
        Intent preview = waitForStarted(resize, GeneralPreviewActivity.class);
        long taskId = preview.getLongExtra("taskId", 0);
        assertEquals(server.lastTaskId(), taskId);
        // The result is loaded back through the API so the image checked is the one the server
        // stored, not what the screen drew.
        RltResponseOfGeneral result = new OrderApi().api.loadResult(taskId, preview.getLongExtra("resultId", 0))
                .blockingGet().getData();
        BufferedImage image = server.image(result.getImageResult().getUrl());
        // The 400 x 500 source comes back as 295 x 413, so the crop was resized to the chosen size
        // rather than passed through.
        assertEquals(295, image.getWidth());
        assertEquals(413, image.getHeight());
    }

    @Test
    public void recolorBuildsThePickedImageOnTheChosenColour() throws Exception {
        RecolorActivity recolor = Robolectric.buildActivity(RecolorActivity.class).setup().get();
        recolor.binding.srcSelectLayout.performClick();
        pick(recolor, jpeg(400, 500));
        // The recolor task exists only after the picked image has been handled, so the colour list
        // is used after this wait.
        waitFor(() -> recolor.viewModel.task.getValue() != null);
        RecyclerView colors = recolor.binding.recolorList;
        // idle() lets the RecyclerView lay out its rows; before that
        // findViewHolderForAdapterPosition can return null.
        idle();
        // a colour other than the first (preselected) one and the server's default white
        colors.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The click must store the preset at the same index in the view model's colour config.
        assertEquals(LicenseService.ColorPresets.singleColors.get(2), recolor.viewModel.colorConfig.getValue());

        recolor.binding.btnSelectedRight.performClick();
        Intent preview = waitForStarted(recolor, GeneralPreviewActivity.class);
        long taskId = preview.getLongExtra("taskId", 0);
        // The preview must open for the task the screen created, not some other task on the
        // server.
        assertEquals(recolor.viewModel.task.getValue().getId(), taskId);
        RltResponseOfGeneral result = new OrderApi().api.loadResult(taskId, preview.getLongExtra("resultId", 0))
                .blockingGet().getData();
        BufferedImage image = server.image(result.getImageResult().getUrl());
        // the unpaid preview carries diagonal watermark lines (x + y near a multiple of 66 here):
        // (12, 28) is background between them; JPEG may move a channel by a few units
        int want = LicenseService.ColorPresets.singleColors.get(2).getColor1(), got = image.getRGB(12, 28);
        // shift takes the values 0, 8 and 16, which compare blue, green and red in turn; alpha at
        // 24 is left out. For example shift 8 compares (want >> 8) & 0xFF with the same green byte
        // of got, allowing a difference of up to 6.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals((want >> shift) & 0xFF, (got >> shift) & 0xFF, 6);
        }
    }

    @Test
    public void repairUploadsThePhotoAndRepairsItAfterTheCoinsAreAgreedTo() throws Exception {
        // The repair preview is paid in coins, so the account gets 100 before the screen asks for
        // them.
        server.creditCoins(token, 100);
        RepairStartActivity start = Robolectric.buildActivity(RepairStartActivity.class).setup().get();
        idle();
        // The start button opens the picker; pick answers it, and the work page is then shown in
        // page_root.
        start.findViewById(R.id.btn_start).performClick();
        idle();
        pick(start, jpeg(300, 300));
        waitFor(() -> start.getSupportFragmentManager().findFragmentById(R.id.page_root) instanceof RepairWorkFragment);
        RepairWorkFragment work = (RepairWorkFragment) start.getSupportFragmentManager().findFragmentById(R.id.page_root);
        idle();

        // The first press with no result yet asks for coins instead of repairing.
        work.binding.btnStart.performClick();
        // the preview costs coins: the user is asked first
        waitFor(() -> work.getParentFragmentManager().findFragmentByTag("sure") != null);
        SimpleDialog ask = (SimpleDialog) work.getParentFragmentManager().findFragmentByTag("sure");
        // Calls the dialog's listener directly with BUTTON_POSITIVE, which is what pressing its
        // confirm button delivers.
        ask.listener.onClick(ask.getDialog(), DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> work.viewModel.taskResult.getValue() != null);
        GeneralTaskResult result = work.viewModel.taskResult.getValue();
        // The result must belong to the task the server created for this upload.
        assertEquals(server.lastTaskId(), result.getTaskId());

        // The same button, pressed again once a result exists, moves on to the trade page for that
        // result.
        work.binding.btnStart.performClick();
        Intent trade = waitForStarted(start, RepairTradeActivity.class);
        // The trade page is handed the id of the repaired result.
        assertEquals(result.getId(), trade.getLongExtra("resultId", 0));

        // back from the result: the next photo is a work page of its own, with no result yet
        start.onBackPressed();
        idle();
        start.findViewById(R.id.btn_start).performClick();
        idle();
        pick(start, jpeg(200, 200));
        waitFor(() -> start.getSupportFragmentManager().findFragmentById(R.id.page_root) instanceof RepairWorkFragment);
        assertNull(work.viewModel.taskResult.getValue());
    }

    @Test
    public void theRepairTradeLoadsWithItsPrice() throws Exception {
        server.creditCoins(token, 100);
        CoinApi coins = new CoinApi();
        // Uploads the photo and repairs it through the API, so only RepairTradeActivity is driven
        // here.
        MagicTaskRepair task = coins.api.submitRepair(filePart(jpeg(300, 300)), 0).blockingGet().getData();
        GeneralTaskResult repaired = coins.api.repair(task.getId(), false, true).blockingGet().getData();
        // isLoad false opens the page for a result that has no trade yet, with both ids it needs.
        Intent intent = new Intent(app(), RepairTradeActivity.class).putExtra("isLoad", false)
                .putExtra("taskId", task.getId()).putExtra("resultId", repaired.getId());
        RepairTradeActivity trade = Robolectric.buildActivity(RepairTradeActivity.class, intent).setup().get();
        waitFor(() -> trade.viewModel.orderDetail.getValue() != null);
        int payAmount = trade.viewModel.orderDetail.getValue().getPayAmount();
        // This page formats its total with formatPrice, while the general trade page uses
        // formatAmount.
        assertEquals(app.format.Formatter.formatPrice(payAmount, "￥"), trade.binding.priceTotal.getText().toString());
        // The size shown is that of the uploaded 300 x 300 JPEG.
        assertEquals("300 x 300 PX", trade.binding.taskRawSize.getText().toString());
    }

    /** A resize result of one inch, made through the app's own clients. */
    static RltResponseOfGeneral resizedResult() throws Exception {
        MemberApi resize = new MemberApi();
        // Creates the task, uploads the source to it and then asks for the resize; each step waits
        // on the previous call, so the order is kept.
        ImageTask task = resize.api.createObservable().blockingGet().getData();
        resize.api.uploadImage(task.getId(), filePart(jpeg(400, 500))).blockingGet();
        // The crop rectangle covers the whole 400 x 500 upload, so the entire image is resized to
        // one inch.
        return resize.api.resize(task.getId(), RltRequestOfResize.create(ONE_INCH, new android.graphics.Rect(0, 0, 400, 500)))
                .blockingGet().getData();
    }

    /** What the media picker leaves for its caller before it finishes with RESULT_OK. */
    static void pick(FragmentActivity screen, byte[] jpeg) {
        // Takes the activity the screen started last, so it must be called right after the click
        // that opens the picker; with nothing started, getNextStartedActivityForResult gives null
        // and .intent throws.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        MediaItem item = new MediaItem(7, "image/jpeg", jpeg.length, 0, "me.jpg", "Camera");
        // Registers the JPEG bytes under the item's content URI, so when the screen reads the
        // picked image through its ContentResolver it gets these bytes.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(item.uri, () -> new ByteArrayInputStream(jpeg));
        // A new list each time, so an item left from an earlier pick is never handed to this
        // screen.
        MediaSelector.selectedItems = new ArrayList<>();
        MediaSelector.selectedItems.add(item);
        // The result intent is empty: the selection reaches the screen through
        // MediaSelector.selectedItems.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent());
        idle();
    }

    static MultipartBody.Part filePart(byte[] jpeg) {
        // The part is named "file" with a file name, as the upload endpoints expect, and carries
        // the bytes as image/jpeg.
        return MultipartBody.Part.createFormData("file", "me.jpg", RequestBody.create(jpeg, MediaType.parse("image/jpeg")));
    }
}
