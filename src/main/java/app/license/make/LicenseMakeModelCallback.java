/*
 * Tracks the view model's running job: accept receives the subscription's Disposable, stores it as
 * pendingJob and empties the dress list. run clears pendingJob when the job ends.
 */
package app.license.make;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;

/**
 * 任务开始时记录任务并清空服饰列表，结束时清除记录的任务
 */
public final class LicenseMakeModelCallback implements Consumer<Object>, Action {
  public final LicenseMakeViewModel viewModel;

  /**
   * kind is ignored; every instance behaves the same.
   */
  public LicenseMakeModelCallback(final LicenseMakeViewModel viewModel, int kind) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object result) {
    this.viewModel.pendingJob = (Disposable) result;
    // A fresh empty list is published so observers show no stale dresses while the new load runs.
    this.viewModel.dressListLiveData.setValue(new ArrayList<>());
  }

  @Override
  public void run() {
    this.viewModel.pendingJob = null;
  }
}
