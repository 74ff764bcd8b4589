package app.messaging;

/**
 * Fills its field from Utils.getPerfMarkerC() each time an instance is built.
 */
public final class LazyHolderE {
    public final ServiceLocator7 lazy = Utils.getPerfMarkerC();
}
