package app.service;

import java.util.concurrent.Callable;

import v8.l_2;
import v8.m_2;

/**
 * Each service sits in its own holder class. The JVM builds the instance once, on the first call()
 * that touches that holder, and class initialization makes this thread-safe.
 */
public final class ServiceProvider {
    public static final i8.g_2 primaryService;
    public static final i8.g_2 secondaryService;

    static {
        // The four providers go through x8.a_2.a in this order. Only the results for the A and D
        // providers are kept.
        x8.a_2.a(new ServiceGProvider());
        primaryService = x8.a_2.a(new ServiceAProvider());
        secondaryService = x8.a_2.a(new ServiceDProvider());
        // Reading the shared instance makes sure m_2 is initialized
        m_2 shared = m_2.b;
        m_2 sharedAgain = m_2.b;
        x8.a_2.a(new ServiceEProvider());
    }

    /**
     * instance is created when this class is first initialized, not when ServiceProvider loads.
     */
    public static final class ServiceAHolder {
        public static final i8.g_2 instance = new v8.b_2();
    }

    public static final class ServiceAProvider implements Callable<i8.g_2> {
        @Override
        public i8.g_2 call() throws Exception {
            return ServiceAHolder.instance;
        }
    }

    public static final class ServiceDHolder {
        public static final i8.g_2 instance = new v8.d_2();
    }

    public static final class ServiceDProvider implements Callable<i8.g_2> {
        @Override
        public i8.g_2 call() throws Exception {
            return ServiceDHolder.instance;
        }
    }

    public static final class ServiceEHolder {
        public static final i8.g_2 instance = new v8.e_2();
    }

    public static final class ServiceEProvider implements Callable<i8.g_2> {
        @Override
        public i8.g_2 call() throws Exception {
            return ServiceEHolder.instance;
        }
    }

    public static final class ServiceGHolder {
        public static final i8.g_2 instance = new l_2();
    }

    public static final class ServiceGProvider implements Callable<i8.g_2> {
        @Override
        public i8.g_2 call() throws Exception {
            return ServiceGHolder.instance;
        }
    }
}
