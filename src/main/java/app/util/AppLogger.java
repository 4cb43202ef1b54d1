/*
 * Writes log lines to the Android log under a tag prefixed with the app name, and pairs each
 * logger with a silent twin so output can be switched off and on. close() returns the NoOpLogger
 * built in the constructor, and that logger's unmute() returns the same AppLogger, so toggling
 * creates no new objects. Each formatting method catches formatting errors and instead logs the
 * template, the argument count and the arguments as JSON, all at error level.
 */
package app.util;

import android.util.Log;

import com.google.gson.Gson;

/**
 * 日志记录器对象.
 * <p>
 * 1、可以静音，更换为NoOp的实现即可无日志输出.
 */
public class AppLogger implements Logger {
    /**
     * Shared serializer, used only to dump arguments when a format call fails.
     */
    public static final Gson GSON = new Gson();

    /**
     * Example: new AppLogger("Net") logs under "SampleApp_Net".
     */
    public final String tag;

    /**
     * Built once per instance and wrapping this logger, so close() and unmute() always move
     * between the same two objects.
     */
    public final Logger muted;

    static {
        new AppLogger("SampleApp");
    }

    public AppLogger(String tag) {
        this.tag = "SampleApp_" + tag;
        this.muted = new NoOpLogger(this);
    }

    @Override
    public void warnf(String format, Object... args) {
        try {
            String message = String.format(format, args);
            Log.w(tag, message);
        } catch (Exception e) {
            // Formatting failed, for example "%d" given "abc". The warning itself is lost; instead
            // the template and argument count are recorded, then the arguments as a JSON array, or
            // a fixed line if serialization also throws.
            Log.e(tag, String.format("fmt fail for [%s], arg length: %d", format, args.length));
            try {
                Log.e(tag, GSON.toJson(args));
            } catch (Exception e2) {
                Log.e(tag, "args json output fail");
            }
        }
    }

    @Override
    public void info(String message) {
        Log.i(tag, message);
    }

    @Override
    public void error(String message) {
        Log.e(tag, message);
    }

    /**
     * Returns the silent twin; calling unmute() on it returns this logger again.
     */
    @Override
    public Logger close() {
        return muted;
    }

    @Override
    public Logger unmute() {
        return this;
    }

    @Override
    public void errorWithCauseFormat(Throwable exp, String format, Object... message) {
        // The throwable reaches the log only when formatting succeeds; the fallback path below
        // drops it.
        try {
            String msg = String.format(format, message);
            Log.e(tag, msg, exp);
        } catch (Exception e) {
            Log.e(tag, String.format("fmt fail for [%s], arg length: %d", format, message.length));
            try {
                Log.e(tag, GSON.toJson(message));
            } catch (Exception e2) {
                Log.e(tag, "args json output fail");
            }
        }
    }

    @Override
    public void infof(String format, Object... args) {
        try {
            String message = String.format(format, args);
            Log.i(tag, message);
        } catch (Exception e) {
            Log.e(tag, String.format("fmt fail for [%s], arg length: %d", format, args.length));
            try {
                Log.e(tag, GSON.toJson(args));
            } catch (Exception e2) {
                Log.e(tag, "args json output fail");
            }
        }
    }

    @Override
    public void errorf(String format, Object... args) {
        try {
            String message = String.format(format, args);
            Log.e(tag, message);
        } catch (Exception e) {
            Log.e(tag, String.format("fmt fail for [%s], arg length: %d", format, args.length));
            try {
                Log.e(tag, GSON.toJson(args));
            } catch (Exception e2) {
                Log.e(tag, "args json output fail");
            }
        }
    }

    @Override
    public void debug(String message) {
        Log.d(tag, message);
    }

    @Override
    public void errorWithCause(Throwable exp, String message) {
        Log.e(tag, message, exp);
    }

    @Override
    public void debugf(String format, Object... args) {
        try {
            String message = String.format(format, args);
            Log.d(tag, message);
        } catch (Exception e) {
            Log.e(tag, String.format("fmt fail for [%s], arg length: %d", format, args.length));
            try {
                Log.e(tag, GSON.toJson(args));
            } catch (Exception e2) {
                Log.e(tag, "args json output fail");
            }
        }
    }

    /**
     * Discards every log call. Only close() and unmute() do anything: close() returns this object
     * and unmute() returns the wrapped logger.
     */
    public static class NoOpLogger implements Logger {
        public final Logger delegate;

        public NoOpLogger(Logger delegate) {
            this.delegate = delegate;
        }

        @Override
        public void warnf(String format, Object... args) {
        }

        @Override
        public void info(String message) {
        }

        @Override
        public void error(String message) {
        }

        @Override
        public Logger close() {
            return this;
        }

        @Override
        public Logger unmute() {
            return delegate;
        }

        @Override
        public void errorWithCauseFormat(Throwable exp, String format, Object... message) {
        }

        @Override
        public void infof(String format, Object... args) {
        }

        @Override
        public void errorf(String format, Object... args) {
        }

        @Override
        public void debug(String message) {
        }

        @Override
        public void errorWithCause(Throwable exp, String message) {
        }

        @Override
        public void debugf(String format, Object... args) {
        }
    }
}
