/*
 * The state of a wait for a list's next layout pass: whether it still waits, and the view with the
 * layout listener registered on it to end the wait (first the view, second the listener), which is
 * removed once the wait ends.
 */
package app.messaging;

public final class PendingLayoutState {
    public boolean waitingForLayout;
    public Pair2 listenerPair;
}
