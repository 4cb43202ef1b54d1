/*
 * One class serves as several callbacks for the license make screen: panel listener, RxJava
 * Consumer and Action, with the int kind choosing what accept does. Kind 0 shows the loading
 * dialog, kind 2 handles a finished build, kind 3 handles a failed build, and any other kind logs
 * a dress count. run ignores kind and always dismisses the loading dialog.
 */
package app.license.make;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import app.loading.LoadingDialog;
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
    implements ColorPanelFactory.Listener, DressPanelFactory.Listener, Consumer<Object>, Action {
  public final int kind;
  public final LicenseMakeActivity activity;

  /**
   * Leaves loading null, so instances built here suit only kinds whose accept never touches it (2,
   * 3 and the default) and must not be used as the run Action.
   */
  public LicenseMakeCallback(final LicenseMakeActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.loading = null;
  }

  /**
   * Kinds 0 and 1 show and dismiss the loading dialog around a request of the make screen: accept
   * shows it when the request is subscribed, run dismisses it when the request ends.
   */
  public final LoadingDialog loading;

  public LicenseMakeCallback(final LicenseMakeActivity activity, final LoadingDialog loading, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.loading = loading;
  }

  @Override
  public void run() {
    loading.dismiss();
  }

  @Override
  public void accept(Object result) {
    // The kind decides how result is cast: kind 2 expects RltResponseOfGeneral, kind 3 a
    // Throwable, the default an Integer. Any other type throws ClassCastException.
    switch (kind) {
      case 0:
        loading.showOnce(activity.getSupportFragmentManager());
        break;
      case 2:
        final RltResponseOfGeneral general = (RltResponseOfGeneral) result;
        activity.logger.infof(
            "task-%d build success: %d", general.getTaskId(), general.getResultId());
        // Opens the preview with both ids, the same pair just logged.
        GeneralPreviewActivity.start(activity, general.getTaskId(), general.getResultId());
        break;
      case 3:
        final Throwable throwable = (Throwable) result;
        activity.logger.errorWithCause(throwable, "build fail");
        // The tip tells the user to retry with the next step, so the build can be started again.
        TipDialog.createTip("制作失败", "制作失败，点击下一步重试")
            .show(activity.getSupportFragmentManager(), "TipDialog");
        break;
      default:
        activity.logger.debugf("load dress size: %d", (Integer) result);
        break;
    }
  }

}
