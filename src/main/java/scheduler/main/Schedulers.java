/*
 * Exposes one shared scheduler bound to the main Looper, built once when this class is
 * initialized.
 */
package scheduler.main;

import android.os.Handler;
import android.os.Looper;

import reactive.core.g_2;

import java.util.Objects;

/**
 * 主线程执行
 */
public final class Schedulers {

  /**
   * 执行主线程
   */
  public static final g_2 MAIN;

  static {
    g_2 scheduler;
    try {
      // MainSchedulerHolder builds the scheduler in its own class initializer; any failure is
      // passed to w8.a_2.a and the result thrown, which fails initialization of this class.
      scheduler = MainSchedulerHolder.MAIN_SCHEDULER;
      if (scheduler == null) {
        throw new NullPointerException("Scheduler Callable returned null");
      }
    } catch (Throwable e) {
      throw w8.a_2.a(e);
    }
    MAIN = scheduler;
  }

  /**
   * 主线程.
   */
  public static g_2 getMainThread() {
    g_2 scheduler = MAIN;
    Objects.requireNonNull(scheduler, "scheduler == null");
    return scheduler;
  }


  public static final class MainSchedulerHolder {
    public static final g_2 MAIN_SCHEDULER = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
  }
}
