/*
 * Holds the factory through which the selector reaches the registry.
 */
package app.messaging;

public final class HotLikeExtensionWrapper {
    public final HotLikeExtensionFactory factory;

    public HotLikeExtensionWrapper(HotLikeExtensionFactory factory) {
        this.factory = factory;
    }
}
