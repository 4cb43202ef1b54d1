/*
 * Runs Runnables on an Android Handler by posting them as messages, with an optional delay. The
 * scheduler posts directly, while each worker tags its messages with itself so that disposing the
 * worker removes all its pending messages at once. Every task is wrapped in ScheduledRunnable,
 * which can cancel just its own message and catches anything the task throws.
 */
package scheduler.main;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import reactive.core.g_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends g_2 {

  public final Handler handler;

  public HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;
  }

  @Override
  public g_2.c_2 a() {
    return new HandlerWorker(handler, false);
  }

  @Override
  @SuppressLint("NewApi")
  public k8.b_2 c(Runnable run, long delay, TimeUnit unit) {
    Objects.requireNonNull(run, "run == null");
    Objects.requireNonNull(unit, "unit == null");

    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

    Message message = Message.obtain(handler, scheduled);

    // toMillis truncates, e.g. 2 SECONDS becomes 2000 ms and 500 MICROSECONDS becomes 0, which
    // posts without delay.
    handler.sendMessageDelayed(message, unit.toMillis(delay));

    // The returned handle removes only this one message.
    return scheduled;
  }


  public static final class HandlerWorker extends g_2.c_2 {
    public final Handler handler;
    public final boolean async;

    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @SuppressLint("NewApi")
    @Override
    public k8.b_2 c(Runnable run, long delay, TimeUnit unit) {
      k8.b_2 disposable = n8.c_2.INSTANCE;

      if (run == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      // A disposed worker takes no new work and hands back the same shared n8.c_2.INSTANCE value.
      if (disposed) {
        return disposable;
      }

      ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

      Message message = Message.obtain(handler, scheduled);
      message.obj = this; // Used as token for batch disposal of this work.
      if (async) {
        message.setAsynchronous(true);
      }

      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        handler.removeCallbacks(scheduled);
        return disposable;
      }

      return scheduled;
    }

    @Override
    public void e() {
      disposed = true;
      // Removes every pending message whose obj is this worker, which covers everything posted
      // through c.
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override
    public boolean g() {
      return disposed;
    }
  }

  public static final class ScheduledRunnable implements Runnable, k8.b_2 {

    public final Handler handler;
    public final Runnable runnable;

    public volatile boolean disposed; // Tracked solely for isDisposed().

    public ScheduledRunnable(Handler handler, Runnable runnable) {
      this.handler = handler;
      this.runnable = runnable;
    }

    @Override
    public void e() {
      // Cancel any pending messages and indicate disposal immediately.
      handler.removeCallbacks(this);
      disposed = true;
    }

    @Override
    public boolean g() {
      return disposed;
    }

    @Override
    public void run() {
      try {
        runnable.run();
      } catch (Throwable t) {
        // A throwing task is caught here and handed to x8.a_2.c, so nothing escapes from the
        // Handler's dispatch.
        x8.a_2.c(t);
      }
    }
  }
}
