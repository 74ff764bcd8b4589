/*
 * MarkerHolder subclass with a volatile static EMPTY_INSTANCE slot; one constructor passes its
 * context holder up.
 */
package app.messaging;

public final class ColorPalette extends MarkerHolder {
   public static volatile ColorPalette EMPTY_INSTANCE;

   public ColorPalette() {
   }

   public ColorPalette(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
