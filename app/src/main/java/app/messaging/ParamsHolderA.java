/*
 * Holds one ServiceLocator7 obtained from ProviderFactory2.provider with a fixed integer key.
 */
package app.messaging;

public abstract class ParamsHolderA {

   public static final ServiceLocator7 pinnedParam = ProviderFactory2.provider(181098);
}
