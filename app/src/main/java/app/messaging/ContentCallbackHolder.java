/*
 * Wraps a single ContentCallback reference, which stays null until a caller assigns it.
 */
package app.messaging;

public final class ContentCallbackHolder {
    public ContentCallback callback;
}
