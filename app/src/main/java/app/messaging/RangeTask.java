/*
 * Holds two long bounds and a SiteInfo task.
 */
package app.messaging;

public final class RangeTask {
    public long start;

    public long end;

    public SiteInfo task;
}
