/*
 * Exception wrapper that keeps the wrapped Exception in its own field and returns it from
 * getCause.
 */
package app.messaging;

public final class WrappedException2 extends AbstractWrapperException {
    public final Exception cause;

    public WrappedException2(Exception exception) {
        super(exception);
        this.cause = exception;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
