package app.messaging;

/**
 * One tracked pointer's recent samples.
 */
public final class PointerState {
    public SampleBuffer history;

    public PointerState() {
    }

    public PointerState(int unused) {
    }
}
