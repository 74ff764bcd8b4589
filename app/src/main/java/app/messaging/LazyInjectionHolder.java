/*
 * Holds two lazy providers, each looked up by a fixed id when the holder is created.
 */
package app.messaging;

public final class LazyInjectionHolder {
    public final LazyProvider4 primaryLazy = ServiceLocator4.of(49165);
    public final LazyProvider4 secondaryLazy = ProviderFactory.of(147545);
}
