/*
 * Creates a named Pigeon analytics event from its own lazily created logger, tagged with the
 * module keyword and a fullscreen player trigger.
 */
package app.messaging;

/** Pigeon analytics factory scoped to the fullscreen player trigger. */
public final class PigeonTriggerEventFactory {
    public final ServiceLocator7 mModuleProvider = ProviderFactory2.lazyProvider(131260);

    /** Trigger-scoped Pigeon event builder. */
    public static final QuickEvent getPigeonTriggerEvent(PigeonTriggerEventFactory logger, String eventName) {
        AppContextHolder env = (AppContextHolder) ServiceLocator7.getSessionEnv(logger.mModuleProvider);
        // Double-checked creation under the class lock; the shared logger keeps the env from the
        // first call.
        if (PigeonTriggerLogger.sInstance == null) {
            synchronized (PigeonTriggerLogger.class) {
                if (PigeonTriggerLogger.sInstance == null) {
                    PigeonTriggerLogger.sInstance = new PigeonTriggerLogger(env);
                }
            }
        }
        QuickEvent event = ((MarkerHolder) PigeonTriggerLogger.sInstance).logger.createEvent(eventName);
        // null unless createEvent returned an empty event; only then are both string fields added.
        if (!event.isEmpty()) return null;
        event.putString("pigeon_reserved_keyword_module", StringTable5.lookupString(46));
        event.putString("trigger", "fullscreen_player");
        return event;
    }
}
