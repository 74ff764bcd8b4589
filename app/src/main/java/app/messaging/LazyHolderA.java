package app.messaging;

/**
 * Fills its provider from ComponentLocator.lazyOf(132747) each time an instance is built.
 */
public final class LazyHolderA {
    public final Provider4 lazy = ComponentLocator.lazyOf(132747);
}
