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

   /** A size already in pixels, rounded to whole pixels. */
   public int toPx(float px) {
      return Math.round(px);
   }

   /** A size in dp, in whole pixels at the app context's screen density. */
   public int toPxFromFloat(float dp) {
      return Math.round(dp * this.contextHolder.appContext.getResources().getDisplayMetrics().density);
   }
}
