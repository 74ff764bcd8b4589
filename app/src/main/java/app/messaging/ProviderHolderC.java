/*
 * Each holder gets its own ProviderFactory2.createLazyProvider(131582) result, taken at
 * construction.
 */
package app.messaging;

public final class ProviderHolderC {

    public final LazyProvider4 value = ProviderFactory2.createLazyProvider(131582);
}
