/*
 * Supplies RxJava schedulers in two ways: static fields set in the class initializer to the
 * computation and io schedulers, and nested provider Callables that each return a scheduler from
 * their own holder class. A holder's scheduler is looked up the first time its provider calls into
 * it, because the JVM initializes the holder class then, and that initialization is thread-safe.
 * The static block also calls single, trampoline and newThread without keeping their results.
 */
package app.service;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ServiceProvider {
    public static final Scheduler primaryService;
    public static final Scheduler secondaryService;

    static {
        // The four schedulers are created in this order. Only the results for the A and D
        // providers are kept.
        Schedulers.single();
        primaryService = Schedulers.computation();
        secondaryService = Schedulers.io();
        // Reading the shared instance makes sure m_2 is initialized
        Scheduler shared = Schedulers.trampoline();
        Scheduler sharedAgain = Schedulers.trampoline();
        Schedulers.newThread();
    }

    public static final class ServiceAHolder {
        /**
         * Looked up when ServiceAProvider.call first touches this holder, not when ServiceProvider
         * loads.
         */
        public static final Scheduler instance = Schedulers.computation();
    }

    public static final class ServiceAProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ServiceAHolder.instance;
        }
    }

    public static final class ServiceDHolder {
        public static final Scheduler instance = Schedulers.io();
    }

    public static final class ServiceDProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ServiceDHolder.instance;
        }
    }

    public static final class ServiceEHolder {
        public static final Scheduler instance = Schedulers.newThread();
    }

    public static final class ServiceEProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ServiceEHolder.instance;
        }
    }

    public static final class ServiceGHolder {
        public static final Scheduler instance = Schedulers.single();
    }

    public static final class ServiceGProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ServiceGHolder.instance;
        }
    }
}
