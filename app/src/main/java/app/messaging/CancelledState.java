/*
 * A RecorderState with no state, exposed through one shared instance.
 */
package app.messaging;

public final class CancelledState implements RecorderState {
    public static final CancelledState instance = new CancelledState(0);

    public CancelledState() {
    }

    public CancelledState(int i) {
    }
}
