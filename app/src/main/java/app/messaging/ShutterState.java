/*
 * A RecorderState with no state, offered as one shared instance.
 */
package app.messaging;

public final class ShutterState implements RecorderState {
    public static final ShutterState instance = new ShutterState(0);

    public ShutterState() {
    }

    public ShutterState(int i) {
    }
}
