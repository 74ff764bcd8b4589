/*
 * Dispatches a component's events, as the renderers and search handlers are given it.
 */
package app.messaging;

public class EventDispatch {
    /** What the events are dispatched for; null where no component stands behind them. */
    public final Object scope;
    /** Reports the errors of the handlers run through this dispatch. */
    public final IErrorReporter errorReporter;

    public EventDispatch(Object scope, IErrorReporter errorReporter) {
        this.scope = scope;
        this.errorReporter = errorReporter;
    }
}
