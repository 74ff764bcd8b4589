/*
 * Holds a locator from ServiceLocator8 and a lazy value from FlagFactory.
 */
package app.messaging;

public final class ProviderHolder210 {
   public final ServiceLocator7 locator = ServiceLocator8.locate(49274);
   public final LazyValue4 lazyValue = FlagFactory.create(65);
}
