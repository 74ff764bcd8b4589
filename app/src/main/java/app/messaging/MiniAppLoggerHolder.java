package app.messaging;

/**
 * The shared logger holder of the mini-app container, built once from the first context holder
 * that MiniAppEventLogger hands it.
 */
public final class MiniAppLoggerHolder extends MarkerHolder {
   public static volatile MiniAppLoggerHolder instance;

   public MiniAppLoggerHolder(AppContextHolder appContext) {
      super(appContext);
   }
}
