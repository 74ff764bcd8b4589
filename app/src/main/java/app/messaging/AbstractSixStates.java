/*
 * Abstract holder of five LazyProvider2 fields and a PaymentStyle, all inherited by subclasses.
 */
package app.messaging;

public abstract class AbstractSixStates {
    public LazyProvider2 first;
    public LazyProvider2 second;
    public LazyProvider2 third;
    public LazyProvider2 fourth;
    public LazyProvider2 fifth;
    public PaymentStyle state;
}
