/*
 * Holds the default mode constant, 0, which is assigned in a static initializer.
 */
package bitstream;

import java.util.regex.Pattern;

public abstract class NumberPatterns {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        Pattern.compile("^\\D?(\\d+)$");
    }
}
