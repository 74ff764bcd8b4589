/*
 * Holds two component providers, each looked up by number when an instance is constructed.
 */
package app.messaging;

public final class LazyServices {
    public final Provider4 firstService = ComponentLocator.of(82818);
    public final Provider4 secondService = ComponentLocator.of(131411);
}
