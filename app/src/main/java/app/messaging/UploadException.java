/*
 * Checked exception built only from a message string.
 */
package app.messaging;

public final class UploadException extends Exception {
    public UploadException(String str) {
        super(str);
    }
}
