/*
 * Returns the text before the first space as a long, for example 42 from "42 abc", or 0 when given
 * null or when the parser returns null.
 */
package app.messaging;

public abstract class ThreadKeyHasher {
    public static final long parseLeadingLong(String str) {
        if (str == null) {
            return 0L;
        }
        Number parseNumber = LongParser.parseNumber(CoroutineErrors.getElement(StringUtils.split(str, new String[]{" "}, 0), 0));
        return parseNumber != null ? parseNumber.longValue() : 0L;
    }
}
