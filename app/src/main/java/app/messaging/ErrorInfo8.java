/*
 * Immutable bundle of an error message, extra details and the Throwable, stored as passed with no
 * null checks.
 */
package app.messaging;

/**
 * Error info holder
 */
public final class ErrorInfo8 {
    public final String message;
    public final String details;
    public final Throwable throwable;

    public ErrorInfo8(String msg, String det, Throwable thr) {
        this.message = msg;
        this.details = det;
        this.throwable = thr;
    }
}
