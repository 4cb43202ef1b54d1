package app.format;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Display texts of amounts (the server counts money in fen, 1/100 yuan), times (the server counts
 * seconds) and file sizes.
 */
public final class Formatter {
    private Formatter() {
    }

    /**
     * An amount in fen as yuan without trailing zeros: 990 gives "9.9", 1000 gives "10".
     */
    public static String formatAmount(long fen) {
        return BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }

    /**
     * The amount in yuan after the given prefix, e.g. "￥9.9".
     */
    public static String formatAmount(long fen, String prefix) {
        return prefix + formatAmount(fen);
    }

    /**
     * A price in fen after the given prefix, e.g. "￥9.9".
     */
    public static String formatPrice(long fen, String prefix) {
        return formatAmount(fen, prefix);
    }

    /**
     * The price label of an amount in fen, e.g. "9.9".
     */
    public static String labelOf(long fen) {
        return formatAmount(fen);
    }

    /**
     * A server time in seconds as local "yyyy-MM-dd HH:mm".
     */
    public static String formatTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /**
     * A byte count as B, KB or MB with one decimal, e.g. 1536 gives "1.5KB".
     */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024L * 1024L) {
            return String.format(Locale.CHINA, "%.1fKB", bytes / 1024.0);
        }
        return String.format(Locale.CHINA, "%.1fMB", bytes / (1024.0 * 1024.0));
    }
}
