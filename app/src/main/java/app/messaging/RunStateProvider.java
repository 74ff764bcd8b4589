/*
 * Reports running, paused, done and cancelled states along with a long duration.
 */
package app.messaging;

public interface RunStateProvider {
    public boolean isRunning();
    public boolean isPaused();
    public boolean isDone();
    public boolean isCancelled();
    public long getDuration();
}
