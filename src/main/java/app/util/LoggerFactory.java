/*
 * Each logger it creates starts muted; call unmute() on it to get output.
 */
package app.util;

/**
 * 日志工厂.
 */
public final class LoggerFactory {

    public static Logger create(String tag) {
        return new AppLogger(tag).muted;
    }
}
