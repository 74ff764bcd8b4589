/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class DeepLinkRouter2 extends MarkerHolder {
   public static volatile DeepLinkRouter2 EMPTY_INSTANCE;

   public DeepLinkRouter2() {
   }

   public DeepLinkRouter2(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
