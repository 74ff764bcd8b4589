/*
 * Mutable progress state stamped with the wall-clock creation time in milliseconds.
 */
package app.messaging;

public final class ThreadState3 {
    public float progress;
    public boolean started;
    public long lastTime;
    public final long createdAt = System.currentTimeMillis();
}
