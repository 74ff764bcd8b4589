/*
 * Declares performance callbacks for each component with a long offset: started, succeeded and
 * skipped, with variants for index, cache, network or an ignored timestamp.
 */
package app.messaging;

public interface ComponentListener {
    void onComponentStarted(PerfComponent perfComponent, long offset);

    void onComponentStartedWithIndex(PerfComponent perfComponent, long offset);

    void onComponentSucceeded(PerfComponent perfComponent, long offset);

    void onComponentSucceededIgnoringTimestamp(PerfComponent perfComponent, long offset);

    void onComponentSucceededWithIndex(PerfComponent perfComponent, long offset);

    void onComponentSucceededWithCache(PerfComponent perfComponent, long offset, boolean shouldUpdateSubtitle);

    /**
     * This is the only callback here that returns a value, and it also takes two boolean flags.
     */
    boolean onComponentSucceededWithNetwork(PerfComponent perfComponent, long offset, boolean threadPicExpired,
            boolean wasRecentlySynced);

    void onComponentSkipped(PerfComponent perfComponent, long offset);
}
