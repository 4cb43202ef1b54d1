/*
 * A click handler for the general trade screen, with kind choosing the action. Kinds 0 and 1
 * preview the left or right image. Kind 2 routes by the clicked view's id, and any other kind
 * opens the address picker. Kind 2 serves both the preview panel and the load panel. Its right
 * preview button builds a pay option from the activity's current trade result. It then submits a
 * free trade, opens the pay type dialog, or shows a short failure message.
 */
package app.media;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.loading.MessageDialog;
import app.paytype.PayTypeDialog;

import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.response.TradeResponseOfGeneral;
import com.solnolix.app.magic.page.address.display.AddressDisplayActivity;
import com.solnolix.app.magic.page.general.trade.GeneralTradeActivity;
import com.solnolix.app.magic.page.general.trade.GeneralTradeViewModel;
import com.solnolix.app.magic.page.home.HomeActivity;

import java.util.Objects;

public final class TradeClickListener implements View.OnClickListener {
    public final GeneralTradeActivity activity;
    public final int kind;

    public TradeClickListener(GeneralTradeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                GeneralTradeActivity activity = this.activity;
                int defaultValue = GeneralTradeActivity.defaultValue;
                activity.previewImage(0);
                break;
            case 1:
                GeneralTradeActivity activity1 = this.activity;
                int defaultValue1 = GeneralTradeActivity.defaultValue;
                activity1.previewImage(1);
                break;
            case 2:
                GeneralTradeActivity activity2 = this.activity;
                int defaultValue2 = GeneralTradeActivity.defaultValue;
                Objects.requireNonNull(activity2);
                // One listener serves four views; an id that matches none of them does nothing.
                int id = v.getId();
                if (id == R.id.panel_preview_left) {
                    activity2.previewImage(0);
                } else if (id == R.id.panel_preview_right) {
                    TradeResponseOfGeneral result = activity2.viewModel.tradeResultLiveData.getValue();
                    GeneralTradeViewModel.TradeOption tradeOption = null;
                    // A pay option exists only when a result is loaded and its trade id is empty.
                    // With no result, or with a trade id already set, tradeOption stays null and
                    // the failure tip is shown.
                    if (result != null && TextUtils.isEmpty(result.getTradeId())) {
                        String title = result.getTitle();
                        int cash = result.getPayCash();
                        tradeOption = new GeneralTradeViewModel.TradeOption(title, cash);
                    }
                    if (tradeOption == null) {
                        // The tip dismisses itself after 1500 ms.
                        MessageDialog.createAutoDismiss("无法支付", 1500L).show(activity2.getSupportFragmentManager(), "paySelectFail");
                    } else {
                        // When the option's code is 0, no payment type is chosen and the trade is
                        // submitted at once with CashPayType.zero.
                        if (tradeOption.code == 0)
                            activity2.submitPrintTrade(CashPayType.zero);
                        else {
                            PayTypeDialog dialog = PayTypeDialog.newInstance(tradeOption.label, tradeOption.text);
                            FragmentManager fragmentManager = activity2.getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            // replace removes whatever fragment already sits in dialog_container,
                            // so only one pay type dialog is there at a time. commit is
                            // asynchronous, so the dialog is not attached when onClick returns.
                            transaction.replace(R.id.dialog_container, dialog, "PayTypeSelect");
                            transaction.commit();
                        }
                    }
                } else if (id == R.id.panel_load_left) {
                    // The left load button leaves the trade screen for the home screen.
                    HomeActivity.start(activity2);
                } else if (id == R.id.panel_load_right) {
                    activity2.saveTradeImage();
                }
                break;
            default:
                // TradeDataObserver uses this branch as kind 3 on the delivery module while the
                // screen is in the preview state.
                ComponentActivity target = (ComponentActivity) this.activity;
                int defaultValue3 = GeneralTradeActivity.defaultValue;
                Objects.requireNonNull(target);
                Intent intent2 = new Intent(target, AddressDisplayActivity.class);
                intent2.putExtra("selectMode", true);
                // The activity must handle the picker's result under request code 1001; selectMode
                // true is passed in as an extra.
                target.startActivityForResult(intent2, 1001);
                break;
        }
    }
}
