package app.messaging;

/**
 * The shared Pigeon logger of the fullscreen player trigger that PigeonTriggerEventFactory builds
 * once, from the first context holder it is given; its events come from MarkerHolder.logger.
 */
public final class PigeonTriggerLogger extends MarkerHolder {
    public static volatile PigeonTriggerLogger sInstance;

    public PigeonTriggerLogger(AppContextHolder appContext) {
        super(appContext);
    }
}
