/*
 * Base for schedulers that run Runnables on Workers obtained from createWorker. A one-shot task is
 * wrapped in ScheduledRunnable, which disposes its worker after the task runs. A periodic task is
 * wrapped in DisposableTask and passed to Worker.schedulePeriodically, whose PeriodicTask
 * reschedules itself after each run. The fixed-rate timeline is measured with the worker's now()
 * and restarts whenever the clock jumps by more than driftToleranceNanos.
 */
package reactive.core;

import reactive.disposable.Disposable;
import reactive.disposable.internal.DisposableHelper;
import reactive.disposable.internal.EmptyDisposable;
import reactive.disposable.internal.SequentialDisposable;
import reactive.plugins.RxJavaPlugins;
import reactive.schedulers.ExecutorWorker;
import util.collection.ExceptionHelper;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    public static final long driftToleranceNanos;

    static {
        // Read in minutes from the system property rx2.scheduler.drift-tolerance, default 15, so
        // the default is 900,000,000,000 ns.
        driftToleranceNanos = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    /**
     * Each call creates its own worker, and disposing the returned handle disposes that worker.
     */
    public Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        Worker w = this.createWorker();
        Objects.requireNonNull(run, "run is null");
        final ScheduledRunnable sr = new ScheduledRunnable(run, w);
        w.scheduleDelayed(sr, delay, unit);

        return sr;
    }

    public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        final Worker w = this.createWorker();
        DisposableTask task = new DisposableTask(run, w);

        Disposable d = w.schedulePeriodically(task, initialDelay, period, unit);
        // A refusal from the worker, signalled by EmptyDisposable.INSTANCE, is passed back as is
        // instead of the task handle.
        if (d == EmptyDisposable.INSTANCE) {
            return d;
        }

        return task;
    }

    public abstract Worker createWorker();

    public Disposable scheduleNow(Runnable run) {
        return this.scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
    }

    public static final class DisposableTask
            implements Disposable, Runnable {
        public final Runnable task;
        public final Worker   worker;
        public volatile boolean disposed;

        public DisposableTask(Runnable task, Worker worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            // After dispose, later runs return without calling the task.
            if (!this.disposed) {
                try {
                    this.task.run();
                }
                catch (Throwable ex) {
                    // A failing run is reported to RxJavaPlugins, and its worker is disposed so no
                    // further periods are run, before the error is rethrown wrapped.
                    RxJavaPlugins.onError(ex);
                    this.worker.dispose();
                    throw ExceptionHelper.wrapOrThrow(ex);
                }
            }
        }
    }

    public static final class ScheduledRunnable
            implements Disposable, Runnable {
        public final Runnable task;
        public final Worker worker;
        /**
         * Set to the executing thread only while run is active. dispose compares it with the
         * calling thread.
         */
        public Thread runner;

        public ScheduledRunnable(Runnable task, Worker worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override
        public void dispose() {
            // When the task disposes itself while running on an ExecutorWorker, the worker is
            // marked disposed and its executor shut down, at most once, rather than calling
            // worker.dispose().
            if (this.runner == Thread.currentThread() && this.worker instanceof ExecutorWorker) {
                // disposing from the running task: shut the executor down only once
                ExecutorWorker executorWorker = (ExecutorWorker) this.worker;
                if (!executorWorker.disposed) {
                    executorWorker.disposed = true;
                    executorWorker.executor.shutdown();
                }
            }
            else {
                this.worker.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.worker.isDisposed();
        }

        @Override
        public void run() {
            this.runner = Thread.currentThread();
            try {
                this.task.run();
            }
            finally {
                // Running in finally disposes the worker even if the task throws, making every
                // ScheduledRunnable one-shot.
                this.dispose();
                this.runner = null;
            }
        }
    }

    public abstract static class Worker implements Disposable {
        public abstract Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit);

        public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
            final SequentialDisposable first = new SequentialDisposable();

            // sd starts out holding first, which later receives the initial schedule's handle.
            // Each rerun's handle is then swapped into sd by PeriodicTask.
            final SequentialDisposable sd = new SequentialDisposable(first);

            final long periodInNanoseconds = unit.toNanos(period);
            final long firstNowNanoseconds = this.now(TimeUnit.NANOSECONDS);
            // With now at 1,000 ns and an initial delay of 500 ns, the first start is 1,500 ns.
            final long firstStartNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);

            PeriodicTask periodicTask = new PeriodicTask(firstStartNanoseconds, run, firstNowNanoseconds, sd,
                    periodInNanoseconds);

            Disposable d = this.scheduleDelayed(periodicTask, initialDelay, unit);
            if (d == EmptyDisposable.INSTANCE) {
                return d;
            }

            DisposableHelper.replace(first, d);

            return sd;
        }

        public long now(TimeUnit unit) {
            // Based on wall-clock milliseconds, so NANOSECONDS results are multiples of 1,000,000.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        public Disposable scheduleNow(Runnable run) {
            return this.scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
        }

        public final class PeriodicTask implements Runnable {
            public final SequentialDisposable periodicHandle;
            public final Runnable             task;
            public final         long periodNanos;

            /**
             * runCount counts completed runs. The next run is planned at startNanos + runCount *
             * periodNanos, and lastNanos is the now() of the previous run.
             */
            public long runCount;
            public long lastNanos;
            public long startNanos;

            public PeriodicTask(long firstStartNanoseconds, Runnable task, long lastNowNanoseconds,
                         SequentialDisposable periodicHandle, long periodNanos) {

                this.task = task;
                this.periodicHandle = periodicHandle;
                this.periodNanos = periodNanos;
                this.lastNanos = lastNowNanoseconds;
                this.startNanos = firstStartNanoseconds;
            }

            @Override
            public void run() {
                // The task is not guarded, so an exception here skips all further rescheduling.
                task.run();

                if (!periodicHandle.isDisposed()) {
                    long nextNanos;

                    // The outer check below fails only when the clock moved backward by more than
                    // the tolerance.
                    long nextNow = now(TimeUnit.NANOSECONDS);

                    // keep the fixed-rate schedule while the clock stays within the drift tolerance,
                    // otherwise restart it from the current time
                    if (driftToleranceNanos + nextNow >= lastNanos) {
                        // With a start of 1.5 s and a 1 s period, a first run at 1.52 s gives
                        // runCount 1, a next time of 2.5 s and a delay of 0.98 s.
                        if (nextNow < lastNanos + periodNanos + driftToleranceNanos) {
                            nextNanos = this.startNanos;
                            long c = ++runCount;
                            nextNanos += c * periodNanos;
                        }
                        else {
                            // On a forward jump beyond lastNanos + period + tolerance, the next
                            // run comes one period from now. startNanos is re-anchored so that
                            // startNanos + runCount * period still equals that time.
                            nextNanos = nextNow + periodNanos;
                            this.startNanos = nextNanos - periodNanos * (++runCount);
                        }
                    }
                    else {
                        // A backward jump beyond the tolerance is re-anchored the same way.
                        nextNanos = nextNow + periodNanos;
                        this.startNanos = nextNanos - periodNanos * (++runCount);
                    }
                    lastNanos = nextNow;
                    // The delay is taken relative to nextNow, and the new run's handle replaces
                    // the previous one in periodicHandle.
                    DisposableHelper.replace(periodicHandle, scheduleDelayed(this, (nextNanos - nextNow), TimeUnit.NANOSECONDS));
                }
            }
        }
    }
}
