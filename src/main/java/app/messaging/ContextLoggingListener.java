/*
 * Adapts log events to ChatEventLogger.logEvent, adding the stored Context and LogSink and passing
 * the two strings and the int through unchanged.
 */
package app.messaging;

import android.content.Context;

import java.util.Map;

public final class ContextLoggingListener implements LogEventListener {
    public final ChatEventLogger logger;
    public final Context context;
    public final LogSink sink;

    public ContextLoggingListener(Context context, LogSink logSink, ChatEventLogger chatEventLogger) {
        this.logger = chatEventLogger;
        this.context = context;
        this.sink = logSink;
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
        // Each null map is replaced with MapFactory2.emptyMap(), so logEvent receives a map in
        // both positions even when the caller passes null.
        ChatEventLogger.logEvent(this.context, this.sink, str, str2, obj == null ? MapFactory2.emptyMap() : obj, obj2 == null ? MapFactory2.emptyMap() : obj2, i);
    }
}
