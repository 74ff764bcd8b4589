package app.messaging;

/**
 * Stateless error state marker; share the single static instance.
 */
public final class ErrorState8 implements RecorderState {
    public static final ErrorState8 instance = new ErrorState8(0);

    public ErrorState8() {
    }

    public ErrorState8(int i) {
    }
}
