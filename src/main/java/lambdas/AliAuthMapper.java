package lambdas;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;

import java.util.Map;

import io.reactivex.rxjava3.functions.Function;

/**
 * Runs the Alipay authorization (AuthTask, blocking, so off the main thread) with the signed auth
 * info and answers the auth code it grants.
 */
public final class AliAuthMapper implements Function<String, String> {
    public final Activity activity;

    public AliAuthMapper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String apply(String authInfo) throws Exception {
        Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
        String status = result != null ? result.get("resultStatus") : null;
        String text = result != null ? result.get("result") : null;
        // 9000 with result_code 200 is a granted authorization; its result holds auth_code=...
        if ("9000".equals(status) && text != null && text.contains("result_code=200")) {
            for (String item : text.split("&")) {
                if (item.startsWith("auth_code=")) {
                    return item.substring("auth_code=".length());
                }
            }
        }
        String memo = result != null ? result.get("memo") : null;
        throw new Exception(TextUtils.isEmpty(memo) ? "支付宝授权失败" : memo);
    }
}
