/*
 * Creates VPS event sessions from the given logger, map and flag, and event loggers that have the
 * given callback attached before they are returned.
 */
package app.messaging;

import com.facebook.exoplayer.monitor.VpsEventCallback;
import com.facebook.video.util.EventLogger;

import java.util.Map;

public final class EventLoggerFactory implements EventLoggerFactoryApi {
    public EventLoggerFactory() {
    }

    @Override // app.messaging.EventLoggerFactoryApi
    public final PlayerSink createVpsSession(EventLogger eventLogger, Map map, boolean enabled) {
        return new VpsEventSession(eventLogger, map, enabled);
    }

    @Override // app.messaging.EventLoggerFactoryApi
    public final EventLogger createEventLogger(VpsEventCallback vpsEventCallback) {
        VpsEventLogger vpsEventLogger = new VpsEventLogger();
        vpsEventLogger.callback = vpsEventCallback;
        return vpsEventLogger;
    }

    public EventLoggerFactory(int ignored) {
    }
}
