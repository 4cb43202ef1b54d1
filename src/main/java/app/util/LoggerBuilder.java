package app.util;

/**
 * Builds a Logger for a tag: LoggerBuilder.of(tag).build() is LoggerFactory.create(tag), a muted
 * logger until unmute() is called on it.
 */
public final class LoggerBuilder {
    public final String tag;

    private LoggerBuilder(String tag) {
        this.tag = tag;
    }

    public static LoggerBuilder of(String tag) {
        return new LoggerBuilder(tag);
    }

    public Logger build() {
        return LoggerFactory.create(tag);
    }
}
