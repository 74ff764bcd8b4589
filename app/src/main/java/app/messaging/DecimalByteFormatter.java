/*
 * Formats a byte count in 1000-based units without its sign: magnitudes under 1000 print as "N b",
 * and larger ones print with one decimal and a unit letter.
 */
package app.messaging;

import com.facebook.common.util.StringLocaleUtil;

import java.text.StringCharacterIterator;

public abstract class DecimalByteFormatter {
    public static final String formatBytes(long j) {
        // Adding one before Math.abs keeps Long.MIN_VALUE from staying negative.
        long jAbs = Math.abs(j == Long.MIN_VALUE ? j + 1 : j);
        if (0 <= jAbs && jAbs < 1000) {
            return StringLocaleUtil.A00("%d b", ProviderFactory.singleArgArray(jAbs));
        }
        StringCharacterIterator stringCharacterIterator = new StringCharacterIterator("KMGTPE");
        // Scaling stops below a million, so the last division by 1000 leaves a value under 1000;
        // even Long.MAX_VALUE stops at E.
        while (jAbs >= 1000000) {
            jAbs = CoroutineUtils.divideByThousand(jAbs);
            stringCharacterIterator.next();
        }
        return StringLocaleUtil.A00("%.1f %cB", new Object[]{MontageUtils.divideFloat(jAbs, 1000.0f), Character.valueOf(stringCharacterIterator.current())});
    }
}
