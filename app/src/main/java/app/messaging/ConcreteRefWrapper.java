package app.messaging;

/**
 * Wraps the provider of a concrete reference.
 */
public interface ConcreteRefWrapper {
    ConcreteRefProvider getRefWrapper();
}
