/*
 * Timing is off and all three values are zero; no configuration is read.
 */
package app.messaging;

public final class SyncConfigDefault implements LinkHistoryConfig {
    @Override public boolean checkTimed() { return false; }
    @Override public long getStartTime() { return 0L; }
    @Override public long getEndTime() { return 0L; }
    @Override public long getElapsed() { return 0L; }
}
