/*
 * Exercises the coin mall, coin history, share, order list, address book, media picker and image
 * viewer screens under Robolectric. All tests run against one ImageServer started for the class.
 * Each test signs in as a fresh account, so the coins, trades and records it sees on the server
 * are its own. Screens are started visible and driven by clicks. waitUntil pumps the main looper
 * until asynchronous loads reach the views, while rowTexts and clickRow read and click list rows.
 * The picker tests register a ContentProvider under the MediaStore authority that answers every
 * query with one JPEG.
 */
package com.solnolix.app.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.solnolix.app.base_lib.bo.login.LoginToken;
import com.solnolix.app.base_lib.bo.login.UserInfo;
import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.base_lib.server.service.LoginService;
import com.solnolix.app.magic.bo.CoinBag;
import com.solnolix.app.magic.bo.ShareToken;
import com.solnolix.app.magic.page.address.display.AddressDisplayActivity;
import com.solnolix.app.magic.page.address.edit.AddressEditActivity;
import com.solnolix.app.magic.page.image.preview.MediaPreviewActivity;
import com.solnolix.app.magic.page.image.selector.pages.MediaSelectActivity;
import com.solnolix.app.magic.page.mine.coin.mall.CoinMallActivity;
import com.solnolix.app.magic.page.mine.coin.record.CoinRecordActivity;
import com.solnolix.app.magic.page.mine.share.ShareActivity;
import com.solnolix.app.magic.page.order.OrderListActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.media2.MediaItem;
import app.media2.MediaSelector;
import app.server.api.ProductApi;
import app.server.api.UserRepository;
import app.storage.PreferenceStore;
import app.util.GsonHolder;
import stubs.server.ImageServer;

/** Coin mall, coin history, share, orders, addresses, picker and viewer. */
@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {
    private static ImageServer server;
    /**
     * The token of this test's account, used to ask the server about its coins, uid and trades.
     */
    private String token;

    @BeforeClass
    public static void startServer() {
        server = ImageServer.start();
        System.setProperty("magic.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        // nanoTime makes the account name differ for each test.
        token = server.token("misc-" + System.nanoTime());
        LoginService.InstanceHolder.INSTANCE.updateLoginToken(new LoginToken(token, 4102444800L));
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds with 20 ms sleeps, about 10 s of real time. After that it fails and
        // names what was awaited.
        for (int i = 0; i < 500; i++) {
            // Idles before checking, so a condition met by work that is already posted passes in
            // the first round.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The texts of the view with this id in each row now laid out in the list. */
    private static String rowTexts(RecyclerView list, int id) {
        StringBuilder texts = new StringBuilder();
        // Only the RecyclerView's children are read, which are the rows laid out now; rows
        // scrolled out of view are missed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View text = list.getChildAt(i).findViewById(id);
            if (text instanceof TextView) {
                // Each text ends with '|', so "35|" matches a whole text of 35 and not 350.
                texts.append(((TextView) text).getText()).append('|');
            }
        }
        return texts.toString();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // visible() attaches the window so views are measured and laid out, which the row lookups
        // need.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void coinMallBagPurchaseStaysUnpaidAndLeavesCoins() throws Exception {
        CoinMallActivity mall = start(CoinMallActivity.class, new Intent());
        RecyclerView bags = mall.findViewById(R.id.coin_bag_list);
        // Bags load from the server; the second bag is clicked once rows exist.
        waitUntil("bags", () -> bags.getChildCount() > 0);
        bags.getChildAt(1).performClick();
        mall.findViewById(R.id.btn_start).performClick();
        // The pay button only exists once the pay type dialog is shown.
        waitUntil("pay type dialog", () -> mall.findViewById(R.id.btn_make_pay) != null);
        mall.findViewById(R.id.pay_type_ali_layout).performClick();
        mall.findViewById(R.id.btn_make_pay).performClick();
        // Waits until the server has recorded a trade and a state for it.
        waitUntil("trade", () -> server.lastTradeId() != null && server.tradeState(server.lastTradeId()) != null);
        // No payment is completed, so the trade stays "paying" and the fresh account still has no
        // coins.
        assertEquals("paying", server.tradeState(server.lastTradeId()));
        assertEquals(0, server.coins(token));
    }

    @Test
    public void coinRecordListsTheServersRecords() throws Exception {
        // The server credits 35 coins, which creates the record the list should show.
        server.creditCoins(token, 35);
        CoinRecordActivity page = start(CoinRecordActivity.class, new Intent());
        RecyclerView list = page.findViewById(R.id.record_list);
        // Waits for a row whose count text is exactly 35.
        waitUntil("records", () -> rowTexts(list, R.id.action_coin_count).contains("35|"));
        assertTrue(rowTexts(list, R.id.action_record_title).contains("金币充值"));
        // The footer row's state text appears once the list has loaded every record.
        assertTrue(rowTexts(list, R.id.load_state).contains("加载完成"));
    }

    @Test
    public void shareCopiesTheUsersInviteCode() throws Exception {
        // Fetches the account through the app's client, so the stored user matches the server's.
        UserInfo user = new UserRepository().api.getAccountData().blockingGet().getData();
        PreferenceStore.Holder.INSTANCE.userPreferences.preferences.edit()
                .putString("ua", GsonHolder.GSON.toJson(user)).commit();
        ShareActivity share = start(ShareActivity.class, new Intent());
        share.findViewById(R.id.btn_invite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = share.getSystemService(ClipboardManager.class);
        String code = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The invite code must start with "TK" and decode back to this account's uid.
        assertTrue(code.startsWith("TK"));
        assertEquals(server.uid(token), ShareToken.decode(code).getUid());
    }

    @Test
    public void orderListShowsTheAccountsTrades() throws Exception {
        // A pay request for a 60-coin bag leaves an unpaid trade on this account.
        new ProductApi().api.requestPayParam(CashPayType.wechatApp, new CoinBag(60, 500, "5元")).blockingGet();
        OrderListActivity orders = start(OrderListActivity.class, new Intent());
        RecyclerView list = orders.findViewById(R.id.order_list);
        waitUntil("trades", () -> rowTexts(list, R.id.order_title).contains("60金币|"));
        assertTrue(rowTexts(list, R.id.common_order_state).contains("支付中"));
    }

    @Test
    public void addressAddedThroughTheEditorIsListed() throws Exception {
        AddressDisplayActivity book = start(AddressDisplayActivity.class, new Intent());
        book.findViewById(R.id.btn_create).performClick();
        // The editor is opened for a result, which is delivered back to the book further down.
        Intent editIntent = shadowOf(book).getNextStartedActivityForResult().intent;
        AddressEditActivity editor = start(AddressEditActivity.class, editIntent);
        ((TextView) editor.findViewById(R.id.editor_rec_name)).setText("张三");
        ((TextView) editor.findViewById(R.id.editor_rec_phone)).setText("13800000000");
        ((TextView) editor.findViewById(R.id.editor_rec_detail)).setText("科技园1号");
        editor.findViewById(R.id.editor_rec_region).performClick();
        // Each region level appears only after the level above is clicked, so the names are
        // awaited one at a time, in order.
        for (String name : Arrays.asList("广东省", "深圳市", "南山区")) {
            waitUntil(name, () -> clickRow(editor.getWindow().getDecorView(), name));
        }
        // Once all three levels are chosen, the region field shows the three names joined by
        // spaces.
        waitUntil("region", () -> "广东省 深圳市 南山区".equals(
                ((TextView) editor.findViewById(R.id.editor_rec_region)).getText().toString()));
        editor.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
        // Hands the editor's result intent back to the book, as a finished editor's result would
        // arrive.
        shadowOf(book).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        RecyclerView list = book.findViewById(R.id.address_list);
        waitUntil("address row", () -> rowTexts(list, R.id.rec_contact_info).contains("张三，13800000000"));
        // The address line is the region followed by the detail text.
        assertTrue(rowTexts(list, R.id.rec_address_info).contains("广东省 深圳市 南山区 科技园1号"));
    }

    /** Clicks the row showing this name in any list under root; false while there is none. */
    private static boolean clickRow(View root, String name) {
        // A view matches only if it is a TextView with id R.id.name whose whole text equals the
        // name.
        if (root instanceof TextView && name.equals(((TextView) root).getText().toString())
                && root.getId() == R.id.name) {
            View row = root;
            // Climbs to the view whose parent is the RecyclerView, which is the row itself, and
            // clicks that row. The match must sit inside a RecyclerView.
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            return true;
        }
        if (root instanceof ViewGroup) {
            // Searches depth first and stops at the first match.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickRow(((ViewGroup) root).getChildAt(i), name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** MediaStore stand-in holding one JPEG in the bucket "Camera". */
    public static class OneImageProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The columns are the ones the caller asked for, in its order, and there is one row
            // whatever the uri or selection.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_id": row[i] = 42L; break;
                    case "bucket_id": row[i] = "7"; break;
                    case "bucket_display_name": row[i] = "Camera"; break;
                    case "mime_type": row[i] = "image/jpeg"; break;
                    case "_display_name": row[i] = "a.jpg"; break;
                    case "_size": row[i] = 1000L; break;
                    case "_data": row[i] = "/sdcard/DCIM/Camera/a.jpg"; break;
                    // Any column not listed above gets 0L.
                    default: row[i] = 0L;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickerListsAStoredImageAndReturnsIt() throws Exception {
        // Registers the provider under the MediaStore authority, so the picker's queries reach it.
        Robolectric.setupContentProvider(OneImageProvider.class, MediaStore.AUTHORITY);
        Application app = ApplicationProvider.getApplicationContext();
        // Granted before the picker starts, so it can query right away.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MediaSelector.create(1).start(caller);
        ShadowActivity.IntentForResult forResult = shadowOf(caller).getNextStartedActivityForResult();
        // The picker must be started with request code 2001.
        assertEquals(2001, forResult.requestCode);
        Intent pick = forResult.intent;
        MediaSelectActivity picker = start(MediaSelectActivity.class, pick);
        RecyclerView grid = picker.findViewById(R.id.select_gallery);
        // The provider's single row must give exactly one grid cell.
        waitUntil("grid", () -> grid.getChildCount() == 1);
        // nothing is selected yet: the toggle offers to select all
        assertEquals(picker.getString(R.string.media_select_all), picker.totalToggle.getText().toString());
        grid.getChildAt(0).findViewById(R.id.check_view).performClick();
        picker.findViewById(R.id.selector_btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // takeSelectedItems hands over what the picker left; its id must be the provider's _id of
        // 42.
        List<MediaItem> items = MediaSelector.takeSelectedItems();
        assertEquals(1, items.size());
        assertEquals(42L, items.get(0).id);
        assertTrue(items.get(0).isImage());
    }

    @Test
    public void selectAllTakesThisAlbumWhenAnotherAlbumHoldsTheSelection() throws Exception {
        Robolectric.setupContentProvider(OneImageProvider.class, MediaStore.AUTHORITY);
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MediaSelector.create(2).start(caller);
        MediaSelectActivity picker = start(MediaSelectActivity.class, shadowOf(caller).getNextStartedActivityForResult().intent);
        RecyclerView grid = picker.findViewById(R.id.select_gallery);
        waitUntil("grid", () -> grid.getChildCount() == 1);
        // one photo picked in another album, as many as this album holds
        picker.viewModel.select(new MediaItem(7L, "image/jpeg", 500L, 0L, "b.jpg", "Screenshots"));
        // Select all adds this album's one photo to the other album's item, making 2 selected and
        // including the grid's first item.
        picker.totalToggle.performClick();
        assertEquals(2, (int) picker.viewModel.selectedCount.getValue());
        assertTrue(picker.viewModel.isSelected(picker.viewModel.getMediaAt(0)));
    }

    @Test
    public void viewerPagesThroughTheUrls() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Asks for the second of the two urls to be shown first.
        MediaPreviewActivity.start(caller, Arrays.asList(server.baseUrl() + "/a.png", server.baseUrl() + "/b.png"), 1);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertNotNull(intent);
        MediaPreviewActivity viewer = start(MediaPreviewActivity.class, intent);
        assertEquals(2, viewer.factory.adapter.getItemCount());
        assertEquals(1, viewer.binding.galleryPager.getCurrentItem());
        // The index text reads the position plus one, over the count.
        assertEquals("2/2", viewer.binding.previewIndex.getText().toString());
        // The navigation icon closes the viewer.
        viewer.binding.previewNavIcon.performClick();
        assertTrue(viewer.isFinishing());
    }
}
