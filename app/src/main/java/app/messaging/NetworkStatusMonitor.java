/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class NetworkStatusMonitor extends MarkerHolder {
   public static volatile NetworkStatusMonitor EMPTY_INSTANCE;

   public NetworkStatusMonitor() {
   }

   public NetworkStatusMonitor(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
