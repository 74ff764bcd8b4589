package app.messaging;

/**
 * Fills its provider from ComponentLocator.lazyOf(197207) each time an instance is built.
 */
public final class LazyHolderM {
    public final Provider4 lazy = ComponentLocator.lazyOf(197207);
}
