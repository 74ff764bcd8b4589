/*
 * Resolves the binding provider's RingtoneSource and keeps its primary and secondary actions.
 * Field initializers run top to bottom, so binding is set before either read.
 */
package app.messaging;

public final class DualConfigHolder {
    public final ServiceLocator7 provider = ProviderFactory2.provide(65723);
    public final ServiceLocator7 binding = ServiceLocator8.provide(115024);
    public final PendingAudioAction primaryConfig =
            ((RingtoneSource) ServiceLocator7.get(this.binding)).primary;
    public final PendingAudioAction secondaryConfig =
            ((RingtoneSource) ServiceLocator7.get(this.binding)).secondary;
}
