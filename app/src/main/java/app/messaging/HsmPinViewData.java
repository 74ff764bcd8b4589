/*
 * Holds two lazy providers, each looked up by a fixed id for every instance.
 */
package app.messaging;

public final class HsmPinViewData {
    public final LazyProvider4 firstLazy = ProviderFactory.of(196943);
    public final LazyProvider4 secondLazy = ProviderFactory.of(82410);
}
