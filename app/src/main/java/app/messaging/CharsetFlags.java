/*
 * Records at class load the JVM default charset name and whether it is SJIS or EUC_JP.
 */
package app.messaging;

import java.nio.charset.Charset;

public abstract class CharsetFlags {
    public static final String defaultCharsetName = Charset.defaultCharset().name();

    /**
     * Both comparisons ignore case, so lower-case names match too.
     */
    public static final boolean isShiftJisOrEucJp = "SJIS"
            .equalsIgnoreCase(defaultCharsetName)
            || "EUC_JP".equalsIgnoreCase(defaultCharsetName);
}
