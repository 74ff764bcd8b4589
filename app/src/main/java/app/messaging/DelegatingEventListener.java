/*
 * Forwards each lifecycle event to delegate, which must be set before the first event arrives. A
 * null event is rejected, and a missing delegate raises an error instead of silently dropping the
 * event.
 */
package app.messaging;

public final class DelegatingEventListener implements ActivityResultSink {
    public ActivityResultSink delegate;

    @Override
    public void onEvent(ComposerEvent3 event) {
        Preconditions2.requireNonNullParam(event, 0);
        ActivityResultSink target = this.delegate;
        if (target == null) {
            Preconditions2.throwUninitialized("p");
            throw ExceptionFactory.createAndThrow();
        } else {
            target.onEvent(event);
        }
    }
}
