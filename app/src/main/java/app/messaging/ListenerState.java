/*
 * Holds a listener callback and its last timestamp; both constructors start with null and zero.
 */
package app.messaging;

public final class ListenerState {
    public ListenerCallback listener;
    public long lastTimestamp;

    public ListenerState() {
        this.listener = null;
        this.lastTimestamp = 0L;
    }

    public ListenerState(int i) {
    }
}
