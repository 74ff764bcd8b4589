/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class PermissionChecker3 extends MarkerHolder {
   public static volatile PermissionChecker3 EMPTY_INSTANCE;

   public PermissionChecker3() {
   }

   public PermissionChecker3(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
