/*
 * Single ServiceLocator7 from ProviderFactory2.provider, created once with its own fixed key.
 */
package app.messaging;

public abstract class ParamsHolderB {

   public static final ServiceLocator7 pinnedParam = ProviderFactory2.provider(230585);
}
