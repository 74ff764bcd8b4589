package app.messaging;

import java.util.List;

/**
 * One page of an audience dial's options, and whether more pages follow or come before it.
 */
public final class DialResult {
    public final List options;
    public final boolean hasMore;
    public final boolean hasPrevious;

    public DialResult(List options, boolean hasMore, boolean hasPrevious) {
        this.options = options;
        this.hasMore = hasMore;
        this.hasPrevious = hasPrevious;
    }
}
