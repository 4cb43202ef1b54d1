/*
 * Holds a fixed seed value, assigned in a static initializer.
 */
package app.util;

import java.security.SecureRandom;

/**
 * 随机常量.
 */
public class RandomConstants {

    public static final int DEFAULT_SEED;

    static {
        DEFAULT_SEED = 0;
        new SecureRandom();
    }
}
