/*
 * Reports whether each of two gates is on by checking its own long flag id against the provider
 * resolved for the current gate context.
 */
package app.messaging;

public abstract class MetaAiGates {
    public static final boolean isPrimaryGateEnabled() {
        ProviderFactory2.get(82480);
        return CoroutineUtils.isEnabled(ProviderFactory.resolve(GateContext.current()), 72339691796303360L);
    }

    public static final boolean isSecondaryGateEnabled() {
        ProviderFactory2.get(82480);
        return CoroutineUtils.isEnabled(ProviderFactory.resolve(GateContext.current()), 72339691796696582L);
    }
}
