/*
 * Abstract holder of three LazyProvider2 fields and a TransferType, inherited by subclasses.
 */
package app.messaging;

public abstract class AbstractStateHolderB {
    public LazyProvider2 first;
    public LazyProvider2 second;
    public LazyProvider2 third;
    public TransferType transferType;
}
