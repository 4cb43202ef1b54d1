/*
 * Runs the ID photo flow under Robolectric against one ImageServer that every test in the class
 * shares. The flow covers choosing a size, uploading or taking a source photo, building a coloured
 * and dressed result, and opening the trade from its preview. Each test first logs in with a token
 * the server issued. It then drives real activities by clicking their views, and reads back which
 * screen they started or what the server now holds. Slow steps are awaited with the shared
 * helpers, which pump the main looper between checks. After every test, any RxJava error that
 * reached no subscriber fails it.
 */
package com.solnolix.app.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.solnolix.app.magic.JobTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solnolix.app.base_lib.bo.login.LoginToken;
import com.solnolix.app.base_lib.server.service.LoginService;
import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.page.entry.SelectEntryActivity;
import com.solnolix.app.magic.page.general.preview.GeneralPreviewActivity;
import com.solnolix.app.magic.page.general.trade.GeneralTradeActivity;
import com.solnolix.app.magic.page.license.v3.camera.LicenseCameraActivity;
import com.solnolix.app.magic.page.license.v3.make.LicenseMakeActivity;
import com.solnolix.app.magic.page.license.v3.src.LicenseSrcActivity;
import com.solnolix.app.magic.server.entity.LicenseTypeConfig;
import com.solnolix.app.magic.server.entity.task.MagicTaskLicenseTwo;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import app.camera2.CameraLicenseFragment;
import app.camera2.CameraResultFragment;
import app.camera3.LicenseItem;
import app.dress.DressEditFragment;
import app.media2.MediaItem;
import app.media2.MediaSelector;
import app.server.api.LicenseService;
import app.util.GsonHolder;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stubs.server.ImageServer;

/** The ID photo, from the size choice to the result preview, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class IdPhotoJobsTest {
    /**
     * Started once for the whole class, so tasks and images uploaded by earlier tests stay on it
     * for later ones.
     */
    static ImageServer server;

    @BeforeClass
    public static void startServer() {
        server = ImageServer.start();
        // Set before any test builds an activity or a service client, and left in place for the
        // rest of the run.
        System.setProperty("magic.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Errors no subscriber took (a crash on a device). */
    final List<Throwable> undelivered = new CopyOnWriteArrayList<>();

    @Before
    public void logIn() {
        // Replaces whatever login an earlier test left with a fresh token for the same "idphoto"
        // account, so every test starts logged in.
        LoginService.InstanceHolder.INSTANCE.updateLoginToken(new LoginToken(server.token("idphoto"), 4102444800L));
        // Errors are collected instead of being rethrown on the thread. An error in a background
        // chain is then reported by the check after the test rather than crashing a worker.
        RxJavaPlugins.setErrorHandler(undelivered::add);
    }

    @After
    public void noUndeliveredErrors() {
        // The global handler is reset before the assertion, so a failing check still leaves no
        // handler installed for the next test.
        RxJavaPlugins.setErrorHandler(null);
        assertEquals("undelivered Rx errors: " + undelivered, 0, undelivered.size());
    }

    @Test
    public void pickingAHotSizeStartsTheSourceScreenWithIt() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The start call only records an intent on the host activity. The entry screen is then
        // built from that recorded intent, so it gets the same action and extras.
        SelectEntryActivity.start(home, false, "com.solnolix.app.magic.page.license.src", "entry", null);
        SelectEntryActivity entry = Robolectric.buildActivity(SelectEntryActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Lets the hot size list load and bind before its first row is looked up.
        idle();
        RecyclerView hot = entry.findViewById(R.id.hot_size_list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out yet, so
        // this click depends on the idle above.
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals("com.solnolix.app.magic.page.license.src", next.getAction());
        // The size travels as JSON in the "entry" extra. The first hot size must decode to the 295
        // by 413 pixel entry, the same one as ONE_INCH.
        LicenseTypeConfig config = GsonHolder.GSON.fromJson(next.getStringExtra("entry"), LicenseTypeConfig.class);
        assertEquals("一寸", config.getSizeName());
        assertEquals(295, config.getPixWidth());
        assertEquals(413, config.getPixHeight());
    }

    @Test
    public void aPickedImageIsUploadedAndTheMakeScreenOpensWithItsTask() throws Exception {
        Intent intent = new Intent(app(), LicenseSrcActivity.class).putExtra("entry", GsonHolder.GSON.toJson(ONE_INCH));
        LicenseSrcActivity src = Robolectric.buildActivity(LicenseSrcActivity.class, intent).setup().get();
        // Opens the media picker for a result. The recorded request is taken next, so the result
        // below can be matched to it.
        src.binding.panelPhotoSelect.performClick();
        Intent picker = shadowOf(src).getNextStartedActivityForResult().intent;
        byte[] jpeg = jpeg(400, 500);
        MediaItem item = new MediaItem(7, "image/jpeg", jpeg.length, 0, "me.jpg", "Camera");
        // The content resolver now serves these JPEG bytes for the item's uri, which is how the
        // source screen can read and upload the picked photo.
        shadowOf(src.getContentResolver()).registerInputStreamSupplier(item.uri, () -> new ByteArrayInputStream(jpeg));
        // what the media picker leaves for its caller before it finishes with RESULT_OK
        MediaSelector.selectedItems = new ArrayList<>();
        MediaSelector.selectedItems.add(item);
        // The result intent is empty because the selection travels through
        // MediaSelector.selectedItems, set above, and not through extras.
        shadowOf(src).receiveResult(picker, Activity.RESULT_OK, new Intent());

        Intent make = waitForStarted(src, LicenseMakeActivity.class);
        long taskId = make.getLongExtra("taskId", -1);
        // The make screen must receive the id of the task that the upload just created on the
        // server.
        assertEquals(server.lastTaskId(), taskId);
        MagicTaskLicenseTwo task = new LicenseService().api.getTask(taskId).blockingGet().getData();
        // Reads the task back through the app's own client. The stored source image must keep the
        // 400 pixel width of the photo that was sent.
        assertEquals(400, server.image(task.getSrcImage().getUrl()).getWidth());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCameraScreenReturnsTheTakenPhoto() throws Exception {
        // Granted before the activity is built, so the camera fragment fills the container rather
        // than a permission prompt.
        shadowOf((Application) app()).grantPermissions(Manifest.permission.CAMERA);
        LicenseCameraActivity camera = Robolectric.buildActivity(LicenseCameraActivity.class).setup().get();
        idle();
        assertTrue(camera.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CameraLicenseFragment);
        // Robolectric has no camera device for CameraX to capture with: the saved photo is handed
        // to the view model as CameraCallback does when a capture succeeds.
        File photo = new File(app().getCacheDir(), "taken.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(jpeg(300, 400));
        }
        // The 300 by 400 size given here matches the file written above. The 300 width and the
        // "jpg" suffix are checked again in the result JSON.
        camera.viewModel.setCaptureResult(new LicenseItem(photo, 300, 400, ImageFormat.JPEG));
        idle();
        assertTrue(camera.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CameraResultFragment);
        // Confirming on the result fragment finishes the screen with RESULT_OK, with the photo as
        // JSON in the "ImageFile" extra.
        camera.binding.selectorBtnOk.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        JsonObject image = GsonHolder.GSON.fromJson(shadowOf(camera).getResultIntent().getStringExtra("ImageFile"), JsonObject.class);
        assertEquals(photo.getAbsolutePath(), image.get("file").getAsString());
        assertEquals(300, image.get("width").getAsInt());
        assertEquals("jpg", image.get("suffix").getAsString());
    }

    @Test
    public void choosingAColourAndNextBuildsTheResultAndOpensThePreview() throws Exception {
        // Creates the task through the service clients instead of the UI, so this test starts
        // directly at the make screen.
        long taskId = uploadedTask();
        LicenseMakeActivity make = Robolectric.buildActivity(LicenseMakeActivity.class,
                new Intent(app(), LicenseMakeActivity.class).putExtra("taskId", taskId)).setup().get();
        // Both the task and the dress list load asynchronously, and a click before either arrives
        // would act on empty state.
        waitFor(() -> make.viewModel.taskLiveData.getValue() != null && make.dressAdapter.getItemCount() > 0);
        RecyclerView colors = make.binding.configPanelColor.recyclerView;
        // Scrolls the second colour into view and idles, so its view holder exists before the
        // click.
        colors.scrollToPosition(1);
        idle();
        colors.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The view model must now hold index 1 of the preset single colours.
        assertEquals(LicenseService.ColorPresets.singleColors.get(1), make.viewModel.colorConfigLiveData.getValue());
        // the dark suit, its area kept as the dress editor shows it
        make.binding.btnLicenseDress.performClick();
        // Opening the dress panel loads its items; the wait is on waterAdapter filling up.
        waitFor(() -> make.waterAdapter.getItemCount() > 0);
        make.binding.configPanelDress.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("黑色西装", make.viewModel.selectedDress.getName());
        ((DressEditFragment) make.getSupportFragmentManager().findFragmentByTag("DressEditFragment")).binding.btnDressOk.performClick();
        // Pressing Next builds the result on the server and then starts the preview with its ids.
        make.binding.panelPhotoTake.performClick();

        Intent preview = waitForStarted(make, GeneralPreviewActivity.class);
        assertEquals(taskId, preview.getLongExtra("taskId", 0));
        RltResponseOfGeneral result = new app.server.api.OrderApi().api
                .loadResult(taskId, preview.getLongExtra("resultId", 0)).blockingGet().getData();
        // the result's background is the colour chosen, in its top left corner
        BufferedImage image = server.image(result.getImageResult().getUrl());
        // Both sides drop the alpha byte, since commonest compares only RGB. The 30 by 30 corner
        // square gives 900 samples, so a few watermark pixels cannot outvote the background.
        assertEquals(LicenseService.ColorPresets.singleColors.get(1).getColor1() & 0xFFFFFF, commonest(image, 0, 0, 30));
        // the suit (the stub's 黑色西装 is #202020) is on the shoulder, a neck width beside the
        // neck and half of one below it (the neck's y counts up from the photo's bottom)
        MagicTaskLicenseTwo task = make.viewModel.taskLiveData.getValue();
        // Turns the neck's bottom-up y into an image row. For example, a 413 pixel high image with
        // neckPosY 200 gives row 213.
        int neckRow = image.getHeight() - task.getNeckPosY();
        // The 11 by 11 square starts 5 pixels left of and above its centre. That centre lies one
        // neck width left of the neck and half a neck width below its row.
        int shoulder = commonest(image, task.getNeckPosX() - task.getNeckWidth() - 5, neckRow + task.getNeckWidth() / 2 - 5, 11);
        // The hex string is the failure message, so a mismatch shows which colour was found.
        assertEquals(Integer.toHexString(shoulder), 0x202020, shoulder);
    }

    /** The commonest colour of the size x size square at x0, y0 (watermark stripes cross it). */
    static int commonest(BufferedImage image, int x0, int y0, int size) {
        // Counts how many pixels of the square have each colour, keyed by RGB with alpha masked
        // off.
        Map<Integer, Integer> counts = new HashMap<>();
        // There is no bounds check: x0, y0 and size must keep the square inside the image, or
        // getRGB throws.
        for (int y = y0; y < y0 + size; y++) {
            for (int x = x0; x < x0 + size; x++) {
                counts.merge(image.getRGB(x, y) & 0xFFFFFF, 1, Integer::sum);
            }
        }
        // When two colours tie on count, which one is returned is not fixed.
        return Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey();
    }

    @Test
    public void thePreviewShowsTheResultAndBuyOpensTheTrade() throws Exception {
        long taskId = uploadedTask();
        // Builds a result directly through the API, with the first preset colour and no other
        // settings, so the preview has a result id to load.
        RltResponseOfGeneral built = new LicenseService().api.buildLicenseResult(taskId,
                com.solnolix.app.magic.bo.RltRequestOfLicense.create(LicenseService.ColorPresets.singleColors.get(0), null, null))
                .blockingGet().getData();
        Intent intent = new Intent(app(), GeneralPreviewActivity.class)
                .putExtra("taskId", taskId).putExtra("resultId", built.getResultId());
        GeneralPreviewActivity preview = Robolectric.buildActivity(GeneralPreviewActivity.class, intent).setup().get();
        // The preview loads the result asynchronously, and the size title is only filled once it
        // arrives.
        waitFor(() -> preview.viewModel.resultLiveData.getValue() != null);
        assertEquals("图片尺寸：一寸", preview.binding.sizeTitle.getText().toString());

        // The buy panel must start the trade screen in "preview" mode for this result, with a
        // print count of 0.
        preview.binding.panelLoadRight.performClick();
        Intent trade = shadowOf(preview).getNextStartedActivity();
        assertEquals(GeneralTradeActivity.class.getName(), trade.getComponent().getClassName());
        assertEquals("preview", trade.getStringExtra("mode"));
        assertEquals(built.getResultId(), trade.getLongExtra("resultId", 0));
        assertEquals(0, trade.getIntExtra("printCount", -1));
    }

    /** A license task of one inch whose source photo is uploaded, made through the app's clients. */
    static long uploadedTask() throws Exception {
        LicenseService service = new LicenseService();
        // prepareUpload creates the one-inch task on the server and returns it with its id.
        MagicTaskLicenseTwo task = service.api.prepareUpload(ONE_INCH).blockingGet().getData();
        byte[] jpeg = jpeg(400, 500);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "me.jpg",
                RequestBody.create(jpeg, MediaType.parse("image/jpeg")));
        // Blocks until the server has stored the 400 by 500 photo as the task's source at index 0;
        // the response body is ignored.
        service.api.setLicenseSrc(task.getId(), 0, part).blockingGet();
        return task.getId();
    }
}
