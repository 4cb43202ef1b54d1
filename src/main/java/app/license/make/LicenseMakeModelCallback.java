package app.license.make;

import app.callback.ActionCallback;
import app.callback.ResultCallback;
import app.rx.Disposable;
import java.util.ArrayList;

/**
 * 任务开始时记录任务并清空服饰列表，结束时清除记录的任务
 */
public final class LicenseMakeModelCallback implements ResultCallback, ActionCallback {
  public final LicenseMakeViewModel viewModel;

  public LicenseMakeModelCallback(final LicenseMakeViewModel viewModel, int kind) {
    this.viewModel = viewModel;
  }

  @Override
  public void onResult(Object result) {
    // onResult stores the started job's Disposable and clears the dress list; run() drops that
    // reference when the job ends.
    this.viewModel.pendingJob = (Disposable) result;
    this.viewModel.dressListLiveData.j(new ArrayList<>());
  }

  @Override
  public void run() {
    this.viewModel.pendingJob = null;
  }
}
