package app.messaging;

/**
 * The shared Pigeon analytics logger that PigeonEventFactory builds once, from the first context
 * holder it is given; its events come from MarkerHolder.logger.
 */
public final class PigeonEventLogger extends MarkerHolder {
    public static volatile PigeonEventLogger sInstance;

    public PigeonEventLogger(AppContextHolder appContext) {
        super(appContext);
    }
}
