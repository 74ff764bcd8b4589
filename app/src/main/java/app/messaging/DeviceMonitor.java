package app.messaging;

/**
 * A named monitor of a linked device; it stays available until it is closed.
 */
public final class DeviceMonitor {
    public final String name;
    public volatile boolean closed;

    public DeviceMonitor(String name) {
        this.name = name;
    }

    public void close() {
        this.closed = true;
    }

    public boolean isAvailable() {
        return !this.closed;
    }
}
