/*
 * A Supplier2 whose get behaviour depends on kind. One kind reads a boolean config. One calls a
 * provider and then returns an analytics client. One picks a primary or fallback provider by a
 * flag and configures the result. Every other kind returns the stored value unchanged.
 */
package app.messaging;

import com.facebook.analytics.AnalyticsClientModule;

public final class SwitchingSupplier implements Supplier2 {
    public final int kind;
    public final Object value;

    @Override // app.messaging.Supplier2
    public final Object get() {
        switch (this.kind) {
            case 4:
                return RuntimeHelpers.getBooleanConfig(MobileConfigProvider.getConfig(), 36318758852114121L);
            case 7:
                ((Provider4) this.value).get();
                return AnalyticsClientModule.provide();
            case 8:
                ProviderSpec providerSpec = (ProviderSpec) this.value;
                // The flag chooses between primaryProvider and fallbackProvider. Whichever is
                // chosen is configured with the spec's args before it is returned.
                Configurable configurable = (Configurable) (ProviderFactory.isFlagSet(ProviderSpec.getFlags(providerSpec), ProviderSpec.FLAG) ? LazyProvider4.getValue(providerSpec.primaryProvider) : LazyProvider4.getValue(providerSpec.fallbackProvider));
                configurable.configure(ProviderSpec.getArgs(providerSpec));
                return configurable;
            default:
                return this.value;
        }
    }

    public SwitchingSupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }
}
