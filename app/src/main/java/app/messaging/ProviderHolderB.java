/*
 * Creates a LazyProvider4 via ProviderFactory2.createLazyProvider(131582) for each holder.
 */
package app.messaging;

public final class ProviderHolderB {
    public final LazyProvider4 value = ProviderFactory2.createLazyProvider(131582);
}
