/*
 * Drives one-tap phone number login through a single PhoneNumberAuthHelper shared by every stage.
 * The constructor registers tokenListener. CheckEnvTask and ShowAuthTask each turn an SDK callback
 * into a Single by installing themselves as the helper's listener when subscribed, so only one
 * stage hears results at a time. When tokenListener receives a token, loginWithToken exchanges it
 * with the server and then, on success or failure, clears the listener and closes the page through
 * LoginCallback. tokenListener must be put back after the page is shown, or the token never
 * reaches loginWithToken.
 */
package app.phoneauth;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.solnolix.app.base_lib.server.service.LoginService;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.page.mine.login.LoginActivity;

import app.login.LoginModelConsumer;
import app.login.LoginViewModel;

import app.util.Logger;
import app.util.LoggerFactory;

import app.camera.Functions;
import functions.LoginCalls;
import app.service.LoginStep;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 电话登陆流程
 */
public class PhoneLoginManager {

	public final LoginHost host;
	public final Activity activity;
	public final PhoneNumberAuthHelper authHelper;
	/**
	 * Always an AuthPageConfig, since the constructor assigns one; ShowAuthTask relies on this for
	 * its cast.
	 */
	public final BaseAuthPage pageConfig;
	public final Logger logger = LoggerFactory.create("LocalPhoneLogin").unmute();

	/**
	 * Default listener for the login stage. A success result with code 600000 carries the token
	 * and starts the server login; any other code or a parse failure is only logged.
	 */
	public final TokenResultListener tokenListener = new TokenResultListener() {
		@Override
		public void onTokenSuccess(String s) {
			try {
				TokenRet tokenRet = TokenRet.fromJson(s);
				String retCode = tokenRet.getCode();
				if ("600000".equals(retCode)) {
					logger.debug("tokenLsn, get token success");
					loginWithToken(PhoneLoginManager.this, tokenRet.getToken());
				} else {
					logger.debugf("tokenLsn, parse retCode fail: %s", retCode);
				}
			} catch (Exception e) {
				logger.errorWithCauseFormat(e, "tokenLsn, parse result fail: %s", s);
			}
		}

		@Override
		public void onTokenFailed(String s) {
			try {
				TokenRet tokenRet = TokenRet.fromJson(s);
				String retCode = tokenRet.getCode();
				// 700000 is logged as the user cancelling; this listener never shows an error to
				// the user.
				if ("700000".equals(retCode)) {
					logger.debug("tokenLsn, user cancel auth");
				} else {
					logger.debugf("tokenLsn, parse code fail： %s", retCode);
				}
			} catch (Exception e) {
				logger.errorWithCauseFormat(e, "get token parse fail");
			}
		}
	};

	/**
	 * Configures the SDK singleton with the default token listener and sdkInfo, turning off its
	 * reporter logging and upload. It then builds the page config that ShowAuthTask lays out.
	 */
	public PhoneLoginManager(Activity activity, LoginHost host, String sdkInfo) {
		this.activity = activity;
		this.host = host;
		//sdk初始化
		authHelper = PhoneNumberAuthHelper.getInstance(activity, tokenListener);
		authHelper.getReporter().setLoggerEnable(false);
		authHelper.getReporter().setUploadEnable(false);
		authHelper.setAuthSDKInfo(sdkInfo);
		//授权页配置
		pageConfig = new AuthPageConfig(activity, authHelper);
	}

	/**
	 * 一键登陆
	 */
	public static void loginWithToken(PhoneLoginManager outer, String token) {
		// Requires the host to be a LoginActivity.PhoneLoginHost, otherwise this cast throws
		// ClassCastException; that host's activity supplies the logger and view model.
		LoginActivity.PhoneLoginHost host = (LoginActivity.PhoneLoginHost) outer.host;
		host.outer().logger.debug("phone auth token received");
		LoginViewModel viewModel = host.outer().viewModel;
		// The server request is subscribed on the io scheduler and observed on the main thread.
		// Its result goes to LoginModelConsumer on success, and doFinally clears the listener and
		// closes the page whatever the outcome.
		LoginService service = LoginService.Holder.INSTANCE;
		//用token请求服务器登陆，结束后关闭授权页
		LoginCalls.wrap(service, 6, service.api.loginByPhoneAuth(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(Functions.RESPONSE_MAPPER))
				.doOnError(new LoginStep(service, 7))
				.map(new LoginStep(service, 8))
				.doOnSuccess(new LoginModelConsumer(viewModel, 3))
				.doFinally(new LoginCallback(outer, 0))
				.subscribe(new LoginCallback(outer, 1), new LoginCallback(outer, 2));
	}

	/**
	 * Checks whether the device can use one-tap login. Its Single completes with true when it can,
	 * or fails with a user-facing message otherwise.
	 */
	public class CheckEnvTask implements TokenResultListener, SingleOnSubscribe<Boolean> {
		public final Single<Boolean> resultSource;
		/**
		 * Set on each subscription; the null checks below drop results that arrive before anything
		 * has subscribed.
		 */
		public SingleEmitter<Boolean> emitter;

		public CheckEnvTask(int timeout) {
			this.resultSource = Single.create(this);
		}

		/**
		 * 检查环境回调结果：
		 * 600024: 环境检查通过
		 * 600017|600008: 环境未通过检查
		 * 其他： 异常错误
		 */
		public final void handleEnvResult(TokenRet tokenRet) {
			// A null result yields a null code, which falls through to the generic error branch.
			String retCode = tokenRet != null ? tokenRet.getCode() : null;
			if ("600024".equals(retCode)) {
				logger.debug("check env success");
				if (emitter != null) emitter.onSuccess(Boolean.TRUE);
			} else if ("600008".equals(retCode)) {
				Exception err = new Exception(tokenRet.getMsg());
				if (emitter != null) emitter.onError(err);
			} else if ("600017".equals(retCode)) {
				Exception err = new Exception("本机不支持免密登录");
				if (emitter != null) emitter.onError(err);
			} else {
				logger.debugf("check env success, fail code: %s", retCode);
				Exception err = new Exception("本机暂不支持免密登录");
				if (emitter != null) emitter.onError(err);
			}
		}

		@Override
		public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
			// Single.create is cold, so each subscriber reruns this. The emitter is replaced and
			// this task becomes the helper's listener, taking results from tokenListener until
			// something restores it.
			this.emitter = emitter;
			authHelper.setAuthListener(this);
			authHelper.checkEnvAvailable(2);
		}

		@Override
		public void onTokenSuccess(String s) {
			// Success and failure callbacks share the same code check, because the code decides
			// the outcome either way; unparsable text becomes an error.
			try {
				handleEnvResult(TokenRet.fromJson(s));
			} catch (Exception e) {
				logger.debugf("check env success: %s", s);
				logger.errorWithCause(e, "check env parse result fail");
				Exception err = new Exception("本机暂不支持一键免密登录");
				if (emitter != null) emitter.onError(err);
			}
		}

		@Override
		public void onTokenFailed(String s) {
			try {
				handleEnvResult(TokenRet.fromJson(s));
			} catch (Exception e) {
				logger.debugf("check env fail: %s", s);
				logger.errorWithCause(e, "check env parse result fail");
				Exception err = new Exception("本机暂不支持一键免密登录");
				if (emitter != null) emitter.onError(err);
			}
		}
	}

	/**
	 * 拉起授权页，处理结果
	 */
	public class ShowAuthTask implements TokenResultListener, SingleOnSubscribe<Boolean> {
		/**
		 * Cold Single: each subscription lays out the dialog and launches the page again,
		 * succeeding once the SDK reports the page shown.
		 */
		public final Single<Boolean> resultSource;
		public SingleEmitter<Boolean> emitter;

		ShowAuthTask() {
			this.resultSource = Single.create(this);
		}

		/**
		 * 进入拉起授权页逻辑
		 */
		@Override
		public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
			this.emitter = emitter;
			authHelper.setAuthListener(this);
			//界面配置
			AuthPageConfig page = (AuthPageConfig) pageConfig;
			// Clears earlier custom registrations so that a repeated launch registers the action
			// bar layout only once.
			page.authHelper.removeAuthRegisterXmlConfig();
			page.authHelper.removeAuthRegisterViewConfig();
			int authPageOrientation = page.evaluateScreenOrientation();
			// The dialog is 80% of the screen width and 65% of the height minus 50. A 360 by 780
			// screen gives 288 by 457, and unit becomes 457 / 10 = 45.
			int dialogWidth = (int) (page.screenWidth * 0.8F);
			int dialogHeight = (int) (page.screenHeight * 0.65F) - 50;
			//各控件尺寸和偏移的基本单位
			int unit = dialogHeight / 10;
			page.authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
					.setLayout(R.layout.custom_port_dialog_action_bar, new ActionBarDelegate(page)).build());
			Resources resources = page.activity.getResources();
			Drawable logoDrawable = resources.getDrawable(R.drawable.app_round_512, null);
			Drawable loginBtnDrawable = resources.getDrawable(R.drawable.selector_phone_auth_btn_bg, null);
			String userContract = resources.getString(R.string.contract_with_user);
			String privacyContract = resources.getString(R.string.contract_privacy);
			resources.getColor(R.color.primary_color, null);
			int privacyColor = resources.getColor(R.color.primary_variant, null);
			float unitF = unit;
			// With unit 45 the checkbox is round(20.25) = 20 and the logo 63. Below, the number
			// field sits at 189 and the slogan at 202. The login button is 288 - 63 = 225 wide and
			// 40 high, at offset 225.
			float checkBoxSize = 0.45F * unitF;
			float logoSize = 1.4F * unitF;
			int logoSizePx = (int) logoSize;
			// Privacy consent starts unchecked with the checkbox shown. The nav bar, account
			// switch and return button are hidden, and the page uses the orientation computed
			// above; the page is launched only after this config is set.
			page.authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
					.setAppPrivacyOne("《隐私政策》", privacyContract)
					.setAppPrivacyTwo("《用户协议》", userContract)
					.setAppPrivacyColor(-7829368, privacyColor).setPrivacyConectTexts(new String[]{",", "和"})
					.setPrivacyTextSizeDp(14).setPrivacyOperatorIndex(2).setPrivacyState(false).setCheckboxHidden(false)
					.setCheckBoxWidth(Math.round(checkBoxSize)).setCheckBoxHeight(Math.round(checkBoxSize))
					.setNavHidden(true).setNavColor(0).setSwitchAccHidden(true).setNavReturnHidden(true)
					.setDialogBottom(false).setProtocolAction("com.solnolix.app.magic.phoneAuth").setPackageName(page.packageName)
					.setLogoOffsetY(unit)
					.setLogoWidth(logoSizePx).setLogoHeight(logoSizePx).setLogoImgDrawable(logoDrawable)
					.setNumFieldOffsetY((int) (4.2F * unitF)).setNumberSizeDp(18).setSloganText("  ")
					.setSloganOffsetY((int) (4.5F * unitF)).setSloganTextSizeDp(11).setLogBtnWidth((int) (dialogWidth - logoSize))
					.setLogBtnHeight((int) (unitF * 0.9F)).setLogBtnTextSizeDp(16).setLogBtnBackgroundDrawable(loginBtnDrawable)
					.setLogBtnOffsetY(unit * 5).setLogBtnTextColor(-14408668)
					.setPageBackgroundPath("dialog_page_background").setAuthPageActIn("in_activity", "out_activity")
					.setAuthPageActOut("in_activity", "out_activity").setVendorPrivacyPrefix("《")
					.setVendorPrivacySuffix("》").setDialogWidth(dialogWidth).setDialogHeight(dialogHeight)
					.setScreenOrientation(authPageOrientation)
					.create());
			//拉起授权页
			authHelper.getLoginToken(activity, 5000);
		}

		@Override
		public void onTokenSuccess(String s) {
			try {
				TokenRet tokenRet = TokenRet.fromJson(s);
				String retCode = tokenRet.getCode();
				// 600001 is the code treated as the page being shown; any other success code, or
				// unparsable text, fails the Single.
				if ("600001".equals(retCode)) {
					logger.debug("show auth page success");
					if (emitter != null) emitter.onSuccess(Boolean.TRUE);
				} else {
					logger.debugf("show auth success, parse retCode fail: %s", retCode);
					Exception err = new Exception("本机暂不支持免密登录");
					if (emitter != null) emitter.onError(err);
				}
			} catch (Exception e) {
				logger.debugf("show auth success, parse result fail: %s", s);
				Exception err = new Exception("本机暂不支持免密登录", e);
				if (emitter != null) emitter.onError(err);
			}
		}

		@Override
		public void onTokenFailed(String s) {
			// Every failure callback fails the Single with the same fixed message, whatever its
			// code.
			logger.debugf("show auth fail: %s", s);
			Exception err = new Exception("本机暂不支持免密登录");
			if (emitter != null) emitter.onError(err);
		}
	}


	/**
	 * 登陆宿主
	 */
	public interface LoginHost {

	}

}
