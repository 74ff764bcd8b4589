/*
 * Renders frames from a ViewModelProvider2 at given times, reports whether it is started or
 * stopped at a time, and flushes.
 */
package app.messaging;

public abstract interface FrameRenderer {

    // State
    public boolean isStartedAt(long time);
    public boolean isStoppedAt(long time);

    // Render operations
    public boolean renderAt(ViewModelProvider2 source, int code, long time);
    public boolean drawFrame(ViewModelProvider2 source, long time);
    public void flush();
}
