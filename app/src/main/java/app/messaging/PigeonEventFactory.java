/*
 * Creates a named Pigeon analytics event from a lazily created shared logger and tags it with the
 * module keyword.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

/** Builds Pigeon analytics events with the reserved module keyword set. */
public final class PigeonEventFactory {
    public final ServiceLocator7 mModuleProvider = ProviderFactory2.lazyProvider(131260);

    @NeverInline
    public PigeonEventFactory() {}

    /** Pigeon analytics event builder for the named event. */
    public static final QuickEvent getPigeonEvent(PigeonEventFactory logger, String eventName) {
        AppContextHolder env = (AppContextHolder) ServiceLocator7.getSessionEnv(logger.mModuleProvider);
        // Double-checked creation: the first caller builds the shared logger under the class lock
        // and later callers skip the lock, so only the first call's env is kept.
        if (PigeonEventLogger.sInstance == null) {
            synchronized (PigeonEventLogger.class) {
                if (PigeonEventLogger.sInstance == null) {
                    PigeonEventLogger.sInstance = new PigeonEventLogger(env);
                }
            }
        }
        QuickEvent event = ((MarkerHolder) PigeonEventLogger.sInstance).logger.createEvent(eventName);
        // null comes back unless createEvent gave an empty event; only an empty event gets the
        // module field and is returned.
        if (!event.isEmpty()) return null;
        event.putString("pigeon_reserved_keyword_module", StringTable5.lookupString(46));
        return event;
    }
}
