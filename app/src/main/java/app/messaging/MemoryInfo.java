/*
 * A snapshot of the Java heap as a Runtime reports it when the snapshot is made: the most it may
 * grow to, what it holds now, and what of that is free and in use, in bytes. FORMAT is the shared
 * number format for showing those figures.
 */
package app.messaging;

import java.text.DecimalFormat;

public final class MemoryInfo {
    public static final DecimalFormat FORMAT = new DecimalFormat("#,##0.##");

    public final long maxBytes;
    public final long totalBytes;
    public final long freeBytes;
    public final long usedBytes;

    public MemoryInfo(Runtime runtime) {
        this.maxBytes = runtime.maxMemory();
        this.totalBytes = runtime.totalMemory();
        this.freeBytes = runtime.freeMemory();
        this.usedBytes = totalBytes - freeBytes;
    }
}
