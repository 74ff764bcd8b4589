/*
 * Holds two LazyProvider4 references around one LazyValue4 named owner.
 */
package app.messaging;

public final class ServicePair {
    public LazyProvider4 first;
    public LazyValue4 owner;
    public LazyProvider4 second;
}
