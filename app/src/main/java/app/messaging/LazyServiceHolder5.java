/*
 * Holds one lazy ServiceLocator7 made by ProviderFactory2.createLazy at construction.
 */
package app.messaging;

public final class LazyServiceHolder5 {
   public final ServiceLocator7 lazyService;

   public LazyServiceHolder5() {
      this.lazyService = ProviderFactory2.createLazy(131172);
   }
}
