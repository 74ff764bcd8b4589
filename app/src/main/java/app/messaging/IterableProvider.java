/*
 * Returns a raw Iterable of items for a given Renderer; elements need casting.
 */
package app.messaging;

public interface IterableProvider {
    Iterable getItems(Renderer renderer);
}
