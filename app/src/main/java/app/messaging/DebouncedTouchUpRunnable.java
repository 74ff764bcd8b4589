/*
 * Marks the span as released when run; it only sets the flag and starts no other work.
 */
package app.messaging;

public final class DebouncedTouchUpRunnable implements Runnable {
    public final DebouncedTouchUpSpan span;

    public DebouncedTouchUpRunnable(DebouncedTouchUpSpan span) {
        this.span = span;
    }

    @Override
    public final void run() {
        span.released = true;
    }
}
