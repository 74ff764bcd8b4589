/*
 * Forwards each accepted value unchanged to the delegate, which must be set first.
 */
package app.messaging;

public final class DelegatingSink implements ActionDispatcher7 {
    public ActionDispatcher7 delegate;

    @Override
    public final void accept(Object t) {
        this.delegate.accept(t);
    }
}
