/*
 * A snapshot of one storage volume: the bytes available to the app, the bytes free and the total.
 */
package app.messaging;

public final class StorageStats {
    public long availableBytes;
    public long freeBytes;
    public long totalBytes;
}
