/*
 * A RecorderState with no state, exposed through one shared instance.
 */
package app.messaging;

public final class ProcessingState implements RecorderState {
    public static final ProcessingState instance = new ProcessingState(0);

    public ProcessingState() {
    }

    public ProcessingState(int i) {
    }
}
