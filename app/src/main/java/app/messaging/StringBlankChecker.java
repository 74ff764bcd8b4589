/*
 * Treats null, empty and whitespace-only strings as blank, measured after trim().
 */
package app.messaging;

public abstract class StringBlankChecker {
    public static boolean isBlank(String str) {
        return str == null || str.trim().equals("");
    }
}
