package app.messaging;

/**
 * Mutable slot for a throwable, holding the one it is built with (FlowCombiner passes the failure
 * it caught to the recovery step this way).
 */
public final class ThrowableHolder extends HolderBase {
    public Throwable error;

    public ThrowableHolder(Throwable error) {
        this.error = error;
    }
}
