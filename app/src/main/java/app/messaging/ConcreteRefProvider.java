package app.messaging;

/**
 * Provides an optional concrete reference.
 */
public interface ConcreteRefProvider {
    ConcreteRefData getConcreteRef();
}
