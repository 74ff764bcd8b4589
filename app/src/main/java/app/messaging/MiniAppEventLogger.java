/*
 * Logs mini-app container analytics events through a lazily created logger holder shared in
 * MiniAppLoggerHolder.instance; both providers are fetched once in the constructor.
 */
package app.messaging;

import java.util.Map;

/** Provides mini-app analytics logging for the messenger mini-app container. */
public final class MiniAppEventLogger {
  public final AppContextHolder hgProvider;
  public final AnalyticsLogger7 uvProvider;

  public MiniAppEventLogger() {
    AppContextHolder context = (AppContextHolder) ServiceLocator3.create(131260);
    AnalyticsLogger7 logger = (AnalyticsLogger7) ServiceLocator3.create(16555);
    hgProvider = context;
    uvProvider = logger;
  }

  public static final void logMiniAppEvent(final MiniAppEventLogger miniAppEventLogger,
                                    final String extra,
                                    final Map event) {
    AppContextHolder context = miniAppEventLogger.hgProvider;
    // Double-checked creation under the class lock builds the shared holder once. Later calls
    // reuse it even when their miniAppEventLogger holds a different hgProvider.
    if (MiniAppLoggerHolder.instance == null) {
      synchronized (MiniAppLoggerHolder.class) {
        if (MiniAppLoggerHolder.instance == null) {
          MiniAppLoggerHolder.instance = new MiniAppLoggerHolder(context);
        }
      }
    }
    final QuickEvent quickEvent =
        ((MarkerHolder) MiniAppLoggerHolder.instance).logger.createEvent(extra);
    if (quickEvent.isEmpty()) {
      quickEvent.putString("pigeon_reserved_keyword_module", "mini_app_container");
      quickEvent.putAll(event);
      quickEvent.flush();
    }
  }
}
