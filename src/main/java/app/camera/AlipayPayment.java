package app.camera;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.solnolix.app.base_lib.bo.http.PayResponse;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.Map;

/**
 * Runs the Alipay payment of a pay response. payV2 blocks until the payment flow ends, so this
 * must not be subscribed on the main thread.
 */
public final class AlipayPayment implements SingleOnSubscribe<Boolean> {
    public final Activity activity;
    public final PayResponse payInfo;

    public AlipayPayment(Activity activity, PayResponse payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
        final String alipayInfo = payInfo.getPayToken();

        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(alipayInfo, true);

        String resultInfo = null;
        String resultStatus = null;
        String memo = null;

        // Only resultStatus, result and memo are read. A null map leaves all three null, which
        // reaches the final throw.
        if (result != null) {
            for (String key : result.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = result.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    resultInfo = result.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = result.get(key);
                }
            }
        }

        // 9000 emits true. 6001 emits false without an error. 4000, 6002, a missing status and
        // any other status throw with memo as the message, and memo may be null.
        if (TextUtils.equals(resultStatus, "9000")) {
            emitter.onSuccess(true);
        } else {
            // 判断resultStatus 为非“9000”则代表可能支付失败
            if (TextUtils.equals(resultStatus, "4000")) {
                throw new Exception(memo);
            } else if (TextUtils.equals(resultStatus, "6002")) {
                throw new Exception(memo);
            }
            // “6001”不抛异常, 只返回 false
            else if (TextUtils.equals(resultStatus, "6001")) {
                emitter.onSuccess(false);
            } else {
                throw new Exception(memo);
            }
        }
    }
}
