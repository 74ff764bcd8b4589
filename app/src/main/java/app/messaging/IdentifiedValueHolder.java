/*
 * Holds the ServiceLocator7 that ProviderFactory2 returns for one fixed id, read at load.
 */
package app.messaging;

public abstract class IdentifiedValueHolder {
    public static final ServiceLocator7 value = ProviderFactory2.get(229527);
}
