/*
 * Drives the login screens under Robolectric against one ImageServer for the class. The tests
 * cover switching login types, WeChat login, requesting and entering an SMS code, and one-click
 * carrier login when it works and when it is unavailable. Each test starts logged out. Its outcome
 * is read from the shared LoginService's token, which the server must map to a user id. The WeChat
 * and carrier steps are driven by calling their handlers and static switches directly.
 */
package com.solnolix.app.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.solnolix.app.base_lib.server.service.LoginService;
import com.solnolix.app.magic.page.mine.login.LoginActivity;
import com.solnolix.app.magic.page.phone.sms.PhoneCodeVerifyActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.login.phone.PhoneVCodeLoginFragment;
import app.login.phone.WxLoginFragment;
import app.third.ThirdAbility;
import stubs.server.ImageServer;

/** The login screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private static ImageServer server;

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
    public void loggedOut() {
        // Clears any token an earlier test left, since the LoginService instance is shared by all
        // tests.
        LoginService.Holder.INSTANCE.updateLoginToken(null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms of looper time plus a 50 ms real sleep, about 10 s of waiting
        // in all.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // One last full idle runs anything the final round posted before the condition is checked
        // for good.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static LoginActivity startLogin() {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        // Runs posted work, so the first login fragment is attached before a test looks it up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    private static Fragment page(LoginActivity a, String tag) {
        return a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String loggedInToken() {
        LoginService service = LoginService.Holder.INSTANCE;
        // Null when there is no token or it is no longer valid, so tests can wait for it to become
        // non-null.
        return service.isTokenValid() ? service.authInterceptor.token.token : null;
    }

    @Test
    public void loginTypeSwitchShowsThePage() {
        LoginActivity a = startLogin();
        WxLoginFragment wx = (WxLoginFragment) page(a, "wx");
        assertNotNull(wx);
        // third option: "other phone" -> SMS-code page
        wx.binding.otherLoginTypeLayout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(a, "phoneVCode") instanceof PhoneVCodeLoginFragment);
        // The WeChat page must be removed, not kept underneath the SMS page.
        assertNull(page(a, "wx"));
    }

    @Test
    public void weChatCodeLogsIn() throws Exception {
        LoginActivity a = startLogin();
        WxLoginFragment wx = (WxLoginFragment) page(a, "wx");
        wx.binding.wxLoginBtn.performClick();
        // the agreement is not checked yet: nothing is asked of WeChat
        assertTrue(ThirdAbility.wxCenter.authCallbacks.isEmpty());
        wx.binding.contractCheckBtn.performClick();
        wx.binding.wxLoginBtn.performClick();
        // One click after the agreement is checked registers exactly one pending request.
        assertEquals(1, ThirdAbility.wxCenter.authCallbacks.size());
        // what WXEntryActivity hands over when the WeChat app answers
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code-1";
        // Callbacks are looked up by state, so the response carries the key of the only pending
        // request.
        resp.state = ThirdAbility.wxCenter.authCallbacks.keySet().iterator().next();
        ThirdAbility.wxCenter.eventHandler.onResp(resp);
        // The activity finishes once the code has been exchanged for a login.
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The stored token must map to a real user on the server.
        assertTrue(server.uid(loggedInToken()) > 0);
    }

    @Test
    public void smsCodeRequestOpensTheCodePage() throws Exception {
        LoginActivity a = startLogin();
        ((WxLoginFragment) page(a, "wx")).binding.otherLoginTypeLayout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneVCodeLoginFragment p = (PhoneVCodeLoginFragment) page(a, "phoneVCode");
        // Twelve digits are typed but the field keeps eleven, so the expected number is the first
        // eleven.
        p.binding.loginInputPhone.setText("138001380001");
        assertEquals("13800138000", p.binding.loginInputPhone.getText().toString());
        p.binding.contractCheckBtn.performClick();
        p.binding.phoneLoginBtn.performClick();
        // peek leaves the intent in place for getNextStartedActivity below to take.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PhoneCodeVerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800138000", next.getStringExtra("phoneNumber"));
        // The expiry is an absolute time in milliseconds and must lie in the future.
        assertTrue(next.getLongExtra("expireTime", 0) > System.currentTimeMillis());
        // The server must have issued a code for the eleven-digit number.
        assertNotNull(server.smsCode("13800138000"));
    }

    @Test
    public void typingTheSentCodeLogsIn() throws Exception {
        String phone = "13900139000";
        // Requests a code through the client directly, so this test starts on the code page.
        LoginService.Holder.INSTANCE.api.requestSMSCode(phone, null, null).blockingGet();
        String code = server.smsCode(phone);
        Intent intent = new Intent().putExtra("phoneNumber", phone)
                .putExtra("expireTime", System.currentTimeMillis() + 60000L);
        PhoneCodeVerifyActivity v = Robolectric.buildActivity(PhoneCodeVerifyActivity.class, intent).setup().get();
        // a wrong code is refused and the boxes reset
        for (EditText box : v.codeInputs) {
            // Each box gets a digit different from the code's first digit. For a code "012345"
            // every box gets "1", so the entered code can never match.
            box.setText("0".equals(code.substring(0, 1)) ? "1" : "0");
        }
        // A refused code shows as the first box enabled and empty again.
        await(() -> v.codeInputs.get(0).isEnabled() && v.codeInputs.get(0).length() == 0);
        assertFalse(v.isFinishing());
        for (int i = 0; i < 6; i++) {
            // Types one digit per box across all six boxes, in order.
            v.codeInputs.get(i).setText(code.substring(i, i + 1));
        }
        await(v::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(v).getResultCode());
        assertTrue(server.uid(loggedInToken()) > 0);
    }

    @Test
    public void codePageBoxesStandInOrderAndTheTipLeadsBackToTheNumberPage() {
        Intent intent = new Intent().putExtra("phoneNumber", "13700137000")
                .putExtra("expireTime", System.currentTimeMillis() + 60000L);
        PhoneCodeVerifyActivity v = Robolectric.buildActivity(PhoneCodeVerifyActivity.class, intent).setup().get();
        LinearLayout line = v.findViewById(R.id.verify_code_line);
        for (int i = 0; i < 6; i++) {
            // The codeInputs list must be in the same order as the boxes in the layout row.
            assertSame(v.codeInputs.get(i), line.getChildAt(i));
        }
        // The tip finishes the code page with RESULT_FIRST_USER, which differs from both RESULT_OK
        // and a cancel.
        v.expireTimeTip.performClick();
        assertTrue(v.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(v).getResultCode());
    }

    @Test
    public void oneClickLoginPostsTheCarrierTokenAndLogsIn() throws Exception {
        LoginActivity a = startLogin();
        // first option: one-click login with this phone's number; the user confirms the carrier's page
        ((WxLoginFragment) page(a, "wx")).binding.otherLoginTypeLayout.getChildAt(0).performClick();
        // With a SIM present, the carrier flow completes and logs in without any further input.
        await(() -> loggedInToken() != null);
        assertTrue(server.uid(loggedInToken()) > 0);
    }

    @Test
    public void oneClickUnavailableStaysOnLoginPage() throws Exception {
        // This switch is static, so it is turned back on in finally and later tests still see a
        // SIM.
        PhoneNumberAuthHelper.setSimCardPresent(false);
        try {
            LoginActivity a = startLogin();
            ((WxLoginFragment) page(a, "wx")).binding.otherLoginTypeLayout.getChildAt(0).performClick();
            // Without a SIM, the flow shows the "phoneAuthError" fragment and the login screen
            // stays open on the WeChat page.
            await(() -> page(a, "phoneAuthError") != null);
            assertFalse(a.isFinishing());
            assertNotNull(page(a, "wx"));
            assertNull(loggedInToken());
        } finally {
            PhoneNumberAuthHelper.setSimCardPresent(true);
        }
    }
}
