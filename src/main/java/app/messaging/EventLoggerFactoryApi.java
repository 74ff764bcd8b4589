/*
 * A view that EventLoggerFactory implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.facebook.exoplayer.monitor.VpsEventCallback;
import com.facebook.video.util.EventLogger;
import java.util.Map;

public interface EventLoggerFactoryApi {
    PlayerSink createVpsSession(EventLogger eventLogger, Map map, boolean enabled);

    EventLogger createEventLogger(VpsEventCallback vpsEventCallback);
}
