/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class ClipboardBridge extends MarkerHolder {
   public static volatile ClipboardBridge EMPTY_INSTANCE;

   public ClipboardBridge() {
   }

   public ClipboardBridge(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
