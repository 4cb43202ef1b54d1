/*
 * Robolectric tests that drive the real activities against an ImageServer started once for the
 * class, its base url handed to the app through the "magic.server" system property. Server replies
 * come back off the main thread, so waitFor and settle alternate idling the main looper with real
 * sleeps. Started activities are not run: each is read back as an Intent from the application's
 * shadow queue. login puts a server-issued token into LoginService, and logOut clears it after
 * every test so each one starts logged out.
 */
package com.solnolix.app.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.app.base_lib.bo.login.LoginToken;
import com.solnolix.app.base_lib.server.service.LoginService;
import com.solnolix.app.magic.page.entry.SelectEntryActivity;
import com.solnolix.app.magic.page.home.HomeActivity;
import com.solnolix.app.magic.page.license.v3.src.LicenseSrcActivity;
import com.solnolix.app.magic.page.mine.about.AboutActivity;
import com.solnolix.app.magic.page.mine.coin.mall.CoinMallActivity;
import com.solnolix.app.magic.page.mine.customer.CustomerServiceActivity;
import com.solnolix.app.magic.page.mine.login.LoginActivity;
import com.solnolix.app.magic.page.mine.qa.CustomerQAActivity;
import com.solnolix.app.magic.page.mine.user.UserInfoActivity;
import com.solnolix.app.magic.page.repair.entry.RepairStartActivity;
import com.solnolix.app.magic.page.web.WebViewActivity;
import com.solnolix.app.magic.page.welcome.WelcomeActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.storage.PreferenceStore;
import stubs.server.ImageServer;

/** Welcome, Home, web page, account, about, customer service and FAQ. */
@RunWith(RobolectricTestRunner.class)
public class DataHomeJobsTest {
    /**
     * Static so one server instance serves every test of the class, from startServer to
     * stopServer.
     */
    private static ImageServer server;

    @BeforeClass
    public static void startServer() {
        server = ImageServer.start();
        // Set before any test builds an activity, so the app's requests go to this server.
        System.setProperty("magic.server", server.baseUrl());
    }

    @After
    public void logOut() {
        LoginService.InstanceHolder.INSTANCE.updateLoginToken(null);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Up to 200 rounds of idle plus a 50 ms sleep, about 10 s, ending early once done holds; the
     * last idle runs what the final round posted. A timeout does not fail here, the caller's
     * assertion that follows does.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles for the whole time whatever happens, for checks that something has still not happened
     * after a while.
     */
    private static void settle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String login(String user) {
        String token = server.token(user);
        LoginService.InstanceHolder.INSTANCE.updateLoginToken(
                new LoginToken(token, System.currentTimeMillis() / 1000 + 3600));
        return token;
    }

    private static Intent nextStarted() {
        // Each call takes the next started Intent off Robolectric's queue, or null when none is
        // left, so an Intent is seen only once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent waitForStarted() throws InterruptedException {
        // One-element array because the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    private static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip returns null when nothing was copied, and then this line throws.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void welcomeAsksForAgreementOnceThenOpensHome() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The agreement dialog is added asynchronously, so the test waits for its tag.
        waitFor(() -> welcome.getSupportFragmentManager().findFragmentByTag("agreement") != null);
        Fragment agreement = welcome.getSupportFragmentManager().findFragmentByTag("agreement");
        // 700 ms with the dialog unanswered, and no start request may come out of it.
        settle(700);
        assertNull("no Home before the user agreed", nextStarted());

        agreement.requireView().findViewById(R.id.tip_action_positive).performClick();
        Intent home = waitForStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Agreeing both starts Home and finishes Welcome, taking the dialog with it.
        assertTrue(welcome.isFinishing());
        assertNull(welcome.getSupportFragmentManager().findFragmentByTag("agreement"));

        // agreed before: straight on to Home, no dialog
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The agreement stored by the click above carries over to this second Welcome in the same
        // test.
        assertEquals(HomeActivity.class.getName(), waitForStarted().getComponent().getClassName());
        assertNull(again.getSupportFragmentManager().findFragmentByTag("agreement"));
    }

    @Test
    public void declinedAgreementClosesTheAppWithoutHome() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> welcome.getSupportFragmentManager().findFragmentByTag("agreement") != null);
        welcome.getSupportFragmentManager().findFragmentByTag("agreement").requireView()
                .findViewById(R.id.tip_action_negative).performClick();
        settle(300);
        assertTrue(welcome.isFinishing());
        assertNull(nextStarted());
        // The default is true, so reading false proves the decline stored agree as false.
        assertFalse(welcome.getSharedPreferences("usr_agreement", Context.MODE_PRIVATE).getBoolean("agree", true));
    }

    @Test
    public void homeStartTabEntriesOpenTheirScreens() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.findViewById(R.id.entry_4_1_1_layout) != null);

        home.findViewById(R.id.entry_4_1_1_layout).performClick();
        // Read with no idle after the click, so the start happens during the click itself.
        Intent license = nextStarted();
        assertEquals(LicenseSrcActivity.class.getName(), license.getComponent().getClassName());
        assertTrue(license.getStringExtra("entry").contains("295"));
        home.findViewById(R.id.entry_1).performClick();
        assertEquals(SelectEntryActivity.class.getName(), nextStarted().getComponent().getClassName());

        // repair needs a login: logged out it opens the login page instead
        home.findViewById(R.id.entry_2).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Logged in now, the same entry opens repair: the check reads the login state at click
        // time.
        login("home");
        home.findViewById(R.id.entry_2).performClick();
        assertEquals(RepairStartActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void userCenterShowsTheAccountAndOpensItsPages() throws Exception {
        // a first sign-in on this device: no account cached yet (the app shows a cached account
        // instead of loading it, and earlier tests' accounts stay in the app-wide store)
        PreferenceStore.Holder.INSTANCE.userPreferences.preferences.edit().remove("ua").commit();
        String token = login("center");
        // The server holds 7 coins for this user, the number the user tab must show once loaded.
        server.creditCoins(token, 7);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Switching the bottom navigation to the user tab is what shows the account and loads its
        // coins.
        home.binding.navigation.setSelectedItemId(R.id.home_nav_user);
        waitFor(() -> "7".equals(coins(home)));
        assertEquals("7", coins(home));

        home.findViewById(R.id.user_avatar).performClick();
        assertEquals(UserInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.line_4).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());

        // a purchase in the coin mall: its RESULT_OK reloads the coins
        home.findViewById(R.id.line_1_col_1).performClick();
        // The mall opens for a result, so it sits in the for-result queue; receiveResult feeds
        // RESULT_OK back to Home.
        Intent mall = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CoinMallActivity.class.getName(), mall.getComponent().getClassName());
        // 5 more coins on the server: 7 + 5 = 12 on screen shows the coins were reloaded after the
        // result.
        server.creditCoins(token, 5);
        shadowOf(home).receiveResult(mall, Activity.RESULT_OK, null);
        waitFor(() -> "12".equals(coins(home)));
        assertEquals("12", coins(home));

        LoginService.InstanceHolder.INSTANCE.updateLoginToken(null);
        // Logged out, the avatar opens login instead of the account page.
        settle(300);
        home.findViewById(R.id.user_avatar).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the next user to log in sees their own account, not the one cached before the logout
        server.creditCoins(login("center-next"), 3);
        waitFor(() -> "3".equals(coins(home)));
        assertEquals("3", coins(home));
    }

    private static String coins(HomeActivity home) {
        TextView value = home.findViewById(R.id.user_coin_value);
        // Null while the user tab's view is absent, so waitFor keeps polling instead of throwing.
        return value == null ? null : value.getText().toString();
    }

    @Test
    public void webPageShowsTitleAndLoadsUrl() {
        Context context = RuntimeEnvironment.getApplication();
        // viewName becomes the action bar title and viewPath the url loaded into the page's
        // WebView.
        Intent intent = new Intent(context, WebViewActivity.class)
                .putExtra("viewName", "用户协议").putExtra("viewPath", "https://image.example/contract/user");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("用户协议", page.getSupportActionBar().getTitle().toString());
        // The shadow WebView records the url passed to its last load.
        assertEquals("https://image.example/contract/user", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void accountPageShowsTheUserAndLogsOut() throws Exception {
        login("amy");
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The nickname is filled only after the account comes back from the server.
        waitFor(() -> page.binding.nikeName.getText().length() > 0);
        assertTrue(page.binding.nikeName.getText().length() > 0);

        // the logout entry stands on the page with its word
        assertTrue(page.binding.exitLayout.getHeight() > 0);
        // The logout clears the token asynchronously, hence the wait on isTokenValid.
        page.binding.exitLayout.performClick();
        waitFor(() -> !LoginService.InstanceHolder.INSTANCE.isTokenValid());
        assertFalse(LoginService.InstanceHolder.INSTANCE.isTokenValid());
    }

    @Test
    public void aboutShowsVersionOpensAgreementAndCopiesContact() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.9.8", about.binding.appVersionText.getText().toString());
        about.binding.agreementPrivacy.performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The privacy entry opens the web page with the contract_privacy string as its path.
        assertEquals(about.getString(R.string.contract_privacy), web.getStringExtra("viewPath"));
        about.binding.customWeixinLayout.performClick();
        // Tapping the WeChat row copies the customer_tip_weixin_value string to the clipboard.
        assertEquals(about.getString(R.string.customer_tip_weixin_value), clip());
    }

    @Test
    public void customerServiceCopiesTheWeChatId() {
        Activity page = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        page.findViewById(R.id.btn_wx_copy).performClick();
        assertEquals(page.getString(R.string.customer_tip_weixin_value), clip());
    }

    @Test
    public void faqListsQuestionsAndExpandsAnAnswer() {
        CustomerQAActivity page = Robolectric.buildActivity(CustomerQAActivity.class).setup().get();
        RecyclerView list = page.qaListView;
        // Measured and laid out by hand at 1080 × 4000 px so the RecyclerView creates its rows,
        // which getChildAt then reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(9, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("证件照下载的文件格式和大小",
                ((TextView) row.findViewById(R.id.qa_question)).getText().toString());
        // Each answer starts collapsed; tapping the row expands it.
        assertEquals(View.GONE, row.findViewById(R.id.qa_answer_layout).getVisibility());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap's change shows only after another measure and layout rebinds the rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertNotNull(list.getChildAt(0));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.qa_answer_layout).getVisibility());
    }
}
