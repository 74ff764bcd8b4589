/*
 * Pairs an UploadResponse with a text string; both fields start null.
 */
package app.messaging;

public final class UploadResponseStringHolder {
    public UploadResponse uploadResponse;
    public String text;
}
