/*
 * A snapshot of a state source's state, as StateSource4.getState and StateStore.getSnapshot
 * answer it: the state as it stood when the snapshot was taken.
 */
package app.messaging;

public final class StateSnapshot {
    public Object state;
}
