package app.messaging;

/**
 * Stateless error state marker; share the single static instance.
 */
public final class ErrorState implements RecorderState {
    public static final ErrorState instance = new ErrorState(0);

    public ErrorState() {
    }

    public ErrorState(int i) {
    }
}
