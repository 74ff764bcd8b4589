/*
 * Pairs a compiled regex Pattern with a long timestamp and an int count.
 */
package app.messaging;

import java.util.regex.Pattern;

public final class PatternHolder {
    public Pattern pattern;

    public long timestamp;

    public int count;
}
