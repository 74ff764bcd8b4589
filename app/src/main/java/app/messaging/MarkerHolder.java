package app.messaging;

/**
 * Base of the app-wide singletons that are built once from the app's context holder (each keeps
 * the first holder it is given); the no-argument constructor leaves the holder null.
 */
public abstract class MarkerHolder {
    public final AppContextHolder contextHolder;
    /** The analytics logger that this singleton makes its events with. */
    public final QuickEventLogger logger = new QuickEventLogger();

    public MarkerHolder() {
        this(null);
    }

    public MarkerHolder(AppContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    /** Logs an analytics event through this logger: the event's own record of it (AnalyticsEvent2.log). */
    public void logEvent(AnalyticsEvent2 event) {
        event.log();
    }
}
