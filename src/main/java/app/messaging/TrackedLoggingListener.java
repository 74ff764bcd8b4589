/*
 * Forwards log events to ChatEventLogger.logEvent with the holder's context and the sink, but
 * first calls ServiceLocator7.ensureOpen on the tracker for each event.
 */
package app.messaging;

import java.util.Map;

public final class TrackedLoggingListener implements LogEventListener {
    public final LogSink sink;
    public final ServiceLocator7 tracker;
    public final ContextHolder3 holder;

    public TrackedLoggingListener(LogSink logSink, ServiceLocator7 serviceLocator7, ContextHolder3 contextHolder) {
        this.holder = contextHolder;
        this.sink = logSink;
        this.tracker = serviceLocator7;
    }

    @Override
    public final void onLogEvent(String str, String str2, Map map, Map map2, int i) {
        Map obj = map;
        Map obj2 = map2;
        if (map == null) {
            obj = null;
        }
        if (map2 == null) {
            obj2 = null;
        }
        ServiceLocator7.ensureOpen(this.tracker);
        // Null maps become MapFactory2.emptyMap(), and the context is read from holder at each
        // event, not at construction.
        ChatEventLogger.logEvent(this.holder.context, this.sink, str, str2, obj == null ? MapFactory2.emptyMap() : obj, obj2 == null ? MapFactory2.emptyMap() : obj2, i);
    }
}
