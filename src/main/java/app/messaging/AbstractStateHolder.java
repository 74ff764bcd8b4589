/*
 * Abstract holder of payments component, controller, listener and callback fields for subclasses.
 */
package app.messaging;

public abstract class AbstractStateHolder {
    public PaymentsComponent first;
    public PaymentsController second;
    public PaymentsListener third;
    public PaymentsCallback fourth;
}
