package app.license.make;

import app.callback.ResultCallback;
import app.loading.TipDialog;
import app.panel.factory.ColorPanelFactory;
import app.panel.factory.DressPanelFactory;
import com.solnolix.app.magic.bo.response.RltResponseOfGeneral;
import com.solnolix.app.magic.page.general.preview.GeneralPreviewActivity;
import com.solnolix.app.magic.page.license.v3.make.LicenseMakeActivity;

/**
 * 证件制作界面加载服饰数据和制作任务的响应函数
 */
public final class LicenseMakeCallback
    implements ColorPanelFactory.ColorHost, DressPanelFactory.DressHost, ResultCallback {
  /**
   * kind picks the branch in onResult: 2 is a finished build, 3 a failed build, and any other
   * value a dress load count. The result must be of the type cast in that branch.
   */
  public final int kind;
  public final LicenseMakeActivity activity;

  public LicenseMakeCallback(final LicenseMakeActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onResult(Object result) {
    switch (kind) {
      case 2:
        final RltResponseOfGeneral general = (RltResponseOfGeneral) result;
        activity.logger.info(
            "task-%d build success: %d", general.getTaskId(), general.getResultId());
        GeneralPreviewActivity.start(activity, general.getTaskId(), general.getResultId());
        break;
      case 3:
        final Throwable throwable = (Throwable) result;
        activity.logger.error(throwable, "build fail");
        TipDialog.createTip("制作失败", "制作失败，点击下一步重试")
            .v0(activity.getSupportFragmentManager(), "TipDialog");
        break;
      default:
        // Any kind other than 2 or 3 expects an Integer count; another result type throws
        // ClassCastException.
        activity.logger.debug("load dress size: %d", (Integer) result);
        break;
    }
  }

}
