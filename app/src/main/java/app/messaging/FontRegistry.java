package app.messaging;

/**
 * Only the context-holder constructor passes anything on to MarkerHolder.
 */
public final class FontRegistry extends MarkerHolder {
   public static volatile FontRegistry EMPTY_INSTANCE;

   public FontRegistry() {
   }

   public FontRegistry(AppContextHolder appContextHolder) {
      super(appContextHolder);
   }
}
