/*
 * Handles clicks on the repair trade screen, with kind choosing the action. Kind 0 previews the
 * selected media from index 0. Kind 1 copies the cover's download URL, and kind 2 copies the trade
 * id, each reporting through a toast. Any other kind dispatches on the clicked view's id: customer
 * service, payment, home, or saving the cover.
 */
package app.repair.trade;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.loading.MessageDialog;
import app.paytype.PayTypeDialog;

import com.solnolix.app.base_lib.enums.CashPayType;
import com.solnolix.app.magic.R;
import com.solnolix.app.magic.bo.response.RepairOrderDetail;
import com.solnolix.app.magic.page.home.HomeActivity;
import com.solnolix.app.magic.page.image.preview.MediaPreviewActivity;
import com.solnolix.app.magic.page.mine.customer.CustomerServiceActivity;
import com.solnolix.app.magic.page.repair.trade.RepairTradeActivity;
import com.solnolix.app.magic.page.repair.trade.RepairTradeViewModel;

public final class RepairTradeClickListener implements View.OnClickListener {

  public final int kind;
  public final RepairTradeActivity activity;

  public RepairTradeClickListener(RepairTradeActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        // With nothing selected the click does nothing.
        if (activity.selectedItems.size() > 0) {
          MediaPreviewActivity.start(activity, activity.selectedItems, 0);
        }
        break;
      case 1: {
        // 复制作品的下载链接
        String content = "已复制到系统剪贴板";
        String downUrl = null;
        final RepairTradeViewModel viewModel = activity.viewModel;
        // The URL is read only when the order was loaded by trade id and has a cover. In every
        // other case downUrl stays null and the toast reports that no link was found.
        if (viewModel.loadByTradeId) {
          final RepairOrderDetail detail = viewModel.orderDetail.getValue();
          if (detail != null) {
            if (detail.getCover() != null)
              downUrl = detail.getCover().getUrl();
          }
        }
        if (downUrl != null) {
          // The URL is used both as the clip label and as its text.
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText(downUrl, downUrl));
        } else {
          content = "未找到下载链接";
        }
        Toast.makeText(activity, content, Toast.LENGTH_SHORT).show();
        break;
      }
      case 2:
        String content = "已复制到系统剪贴板";
        // A null trade id shows the same not-found message as kind 1.
        String modeText = activity.viewModel.tradeId;
        if (modeText != null) {
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText(modeText, modeText));
        } else {
          content = "未找到下载链接";
        }
        Toast.makeText(activity, content, Toast.LENGTH_SHORT).show();
        break;
      default:
        if (view.getId() == R.id.panel_preview_left) {
          //go to customer service
          activity.startActivity(new Intent(activity, CustomerServiceActivity.class));
        } else if (view.getId() == R.id.panel_preview_right) {
          RepairTradeViewModel.StatusLabel payStatus = null;
          final RepairTradeViewModel viewModel = activity.viewModel;
          // A pay status is built only when the order was not loaded by trade id and its detail is
          // present. Otherwise payStatus stays null and an auto-dismissing dialog lasting 1500 ms
          // says payment is impossible.
          if (!viewModel.loadByTradeId) {
            final RepairOrderDetail detail = viewModel.orderDetail.getValue();
            if (detail != null)
              payStatus = new RepairTradeViewModel.StatusLabel("照片修复", detail.getPayAmount(), null);
          }
          if (payStatus == null) {
            MessageDialog.createAutoDismiss("无法支付", 1500L)
                .show(activity.getSupportFragmentManager(), "paySelectFail");
          } else if (payStatus.code == 0) {
            activity.pay(CashPayType.zero);
          } else {
            final PayTypeDialog payDialog = PayTypeDialog.newInstance("照片修复", payStatus.label);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace swaps out whatever fragment is in dialog_container, so only one pay type
            // dialog, tagged PayTypeSelect, is shown there at a time.
            fragmentTransaction.replace(R.id.dialog_container, payDialog, "PayTypeSelect");
            fragmentTransaction.commit();
          }
        } else if (view.getId() == R.id.panel_load_left) {
          HomeActivity.start(activity);
        } else if (view.getId() == R.id.panel_load_right) {
          activity.saveCover();
        }
    }
  }
}
