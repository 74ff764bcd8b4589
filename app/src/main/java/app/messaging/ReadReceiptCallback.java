/*
 * Writes column values as a boolean flag, an optional String, or a plain String.
 */
package app.messaging;

public interface ReadReceiptCallback {
    void putFlag(boolean flag, String column);

    void putOptional(String column, String value);

    void putString(String column, String value);
}
