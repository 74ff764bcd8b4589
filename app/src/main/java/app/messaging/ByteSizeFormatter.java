/*
 * Formats a signed byte count in 1024-based units: magnitudes under 1024 print as the whole number
 * followed by B, and larger ones print with one decimal and a unit letter.
 */
package app.messaging;

import java.text.StringCharacterIterator;
import java.util.Locale;

public abstract class ByteSizeFormatter {
    public static final String formatBytes(long j) {
        long j2;
        long j3;
        // Math.abs cannot negate Long.MIN_VALUE, so that case is clamped to Long.MAX_VALUE before
        // scaling.
        if (j != Long.MIN_VALUE) {
            j2 = Math.abs(j);
            if (j2 < 1024) {
                return Strings2.concatLongString(j, "B");
            }
            j3 = j2;
        } else {
            j3 = Long.MAX_VALUE;
            j2 = Long.MAX_VALUE;
        }
        StringCharacterIterator stringCharacterIterator = new StringCharacterIterator("KMGTPE");
        int i = 40;
        // j3 stays fixed while the shifted threshold shrinks; each pass divides j2 by 1024 and
        // moves the letter on from K, at most five times.
        while (j3 > (1152865209611504844L >> i)) {
            j2 >>= 10;
            stringCharacterIterator.next();
            i -= 10;
            if (i < 0) {
                break;
            }
        }
        // Long.signum puts back the sign that Math.abs removed, and Locale.ENGLISH keeps the
        // decimal separator a dot.
        return String.format(Locale.ENGLISH, "%.1f%cB", ProviderFactory.argsArray(MontageUtils.divideDouble(j2 * Long.signum(j), 1024.0d), Character.valueOf(stringCharacterIterator.current())));
    }
}
