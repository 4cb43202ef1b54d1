package app.util;

/**
 * 日志接口，抽象日志级别的方法.
 */
public interface Logger {
    /**
     * 警告级别
     *
     * @param format 格式化日志模板
     * @param args   参数
     */
    void warnf(String format, Object... args);

    /**
     * 消息级别
     *
     * @param message 消息内容
     */
    void info(String message);

    /**
     * 错误级别
     *
     * @param message 消息内容
     */
    void error(String message);

    /**
     * 返回静音的日志记录器
     */
    Logger close();

    /**
     * 返回会输出日志的记录器
     */
    Logger unmute();

    /**
     * 错误级别，格式化日志
     *
     * @param exp     异常
     * @param format  格式化字符串
     * @param message 参数
     */
    void errorWithCauseFormat(Throwable exp, String format, Object... message);

    /**
     * 消息级别，格式化日志
     */
    void infof(String format, Object... args);

    /**
     * 错误级别，格式化日志
     *
     * @param format 格式化字符串
     * @param args   参数
     */
    void errorf(String format, Object... args);

    /**
     * Debug level.
     */
    void debug(String message);

    /**
     * Error level with the throwable's stack trace.
     */
    void errorWithCause(Throwable exp, String message);

    /**
     * Debug level, formatted; a bad template must not throw.
     */
    void debugf(String format, Object... args);

    /**
     * Verbose level; written at debug level.
     */
    default void verbose(String message) {
        debug(message);
    }

    /**
     * Error level with the throwable's stack trace.
     */
    default void exception(Throwable exp, String message) {
        errorWithCause(exp, message);
    }

    /**
     * The formatting calls under the short names some callers use.
     */
    default void info(String format, Object... args) {
        infof(format, args);
    }

    default void debug(String format, Object... args) {
        debugf(format, args);
    }

    default void e(Throwable exp, String format, Object... args) {
        errorWithCauseFormat(exp, format, args);
    }
}
