/*
 * Concrete ErrorCodeEvent whose errorType stays null until someone assigns it.
 */
package app.messaging;

public final class ErrorCodeEventImpl extends ErrorCodeEvent {
    public ErrorCodeEventImpl(EventSpec spec) {
        super(spec);
    }
}
