/*
 * Builds preference keys under a parent key: extend appends a path segment to the parent's path.
 */
package app.messaging;

public final class PrefKeyUtil {
    private PrefKeyUtil() {}

    public static PrefKey extend(PrefKey parent, String segment) {
        return parent.extend(segment);
    }
}
