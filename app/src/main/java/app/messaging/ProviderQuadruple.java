/*
 * Locates four lazy providers through the same service locator once at construction and keeps them
 * final; it has no other behavior.
 */
package app.messaging;

public final class ProviderQuadruple {
    public final LazyProvider4 primaryProvider = ServiceLocator8.locate(115050);
    public final LazyProvider4 secondaryProvider = ServiceLocator8.locate(82483);
    public final LazyProvider4 tertiaryProvider = ServiceLocator8.locate(115875);
    public final LazyProvider4 quaternaryProvider = ServiceLocator8.locate(231306);
}
