package app.messaging;

/** Throwable that carries no message or cause. */
public final class TracedException extends Throwable {
    public TracedException() {}

    /**
     * The int argument is ignored. Both constructors build the same empty throwable.
     */
    public TracedException(int unused) {}
}
