/*
 * Stores a count together with a limit whose sign is checked at construction.
 */
package app.messaging;

public final class CountedRange {

    public final int count;
    public final long limit;

    public CountedRange(int count, long limit) {
        // The limit is reduced to its sign before the check, so limit 500 passes 1, limit 0 passes
        // 0 and limit -5 passes -1.
        Preconditions.checkArgument(RuntimeHelpers.isPositive(limit < 0L ? -1 : limit == 0L ? 0 : 1));
        this.count = count;
        this.limit = limit;
    }
}
