/*
 * Returns a boolean match result for three key strings.
 */
package app.messaging;

public interface KeyMatcher {
    boolean matchesKeys(String value, String second, String third);
}
