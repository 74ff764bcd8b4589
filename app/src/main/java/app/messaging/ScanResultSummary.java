/*
 * Holds a frame scan's counts (cross-origin, unreadable, partial frames), zero by default, and
 * its raw List of frame results.
 */
package app.messaging;

import java.util.List;

public final class ScanResultSummary {
    public int crossOriginFrameCount;

    public int unreadableFrameCount;

    public int partialFrameCount;

    public List frameResults;
}
