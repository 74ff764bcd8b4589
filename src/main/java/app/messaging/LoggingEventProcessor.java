/*
 * Holds the dispatcher given at construction and, through the inherited baseSession, the install
 * session; logAllExtras sends each key of an event to the shared analytics logger.
 */
package app.messaging;

import java.util.Iterator;

public final class LoggingEventProcessor extends SessionBase {
    public final EventDispatcher dispatcher;

    public LoggingEventProcessor(InstallSession session, EventDispatcher dispatcher) {
        super();
        this.dispatcher = dispatcher;
        super.baseSession = session;
    }

    public static final void logAllExtras(EventEnvelope event, AnalyticsContext ci) {
        // Keys are turned into a list by CollectionUtil.toList and walked in its order; an event
        // with no keys produces no log calls.
        Iterator it = CollectionUtil.toList(event.keys).iterator();
        while (it.hasNext()) {
            String key = CommonHelpers.nextString(it);
            // The logger is fetched from its holder again for every key.
            AnalyticsLogger logger = AnalyticsLogger.holder.getInstance();
            NullChecks.checkNotNull(key);
            logger.log(ci, key);
        }
    }
}
