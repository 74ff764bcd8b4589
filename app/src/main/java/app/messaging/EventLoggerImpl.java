/*
 * Logs the events of a message: made with the message's two ids, its two flags and its kind, it
 * writes each event with its id, action, target, context, extra value, source and surface, together
 * with the message it belongs to, to the system log.
 */
package app.messaging;

import android.util.Log;

public final class EventLoggerImpl {
    private static final String TAG = "MessageEventLogger";

    public final long firstId;
    public final long secondId;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final long kind;

    public EventLoggerImpl(long firstId, long secondId, boolean firstFlag, boolean secondFlag, long kind) {
        this.firstId = firstId;
        this.secondId = secondId;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.kind = kind;
    }

    public void log(Integer eventId, long action, Object target, String context, Object extra, long source, long surface) {
        StringBuilder line = new StringBuilder("event=").append(eventId);
        line.append(" action=").append(action);
        line.append(" target=").append(target);
        line.append(" context=").append(context);
        if (extra != null) {
            line.append(" extra=").append(extra);
        }
        line.append(" source=").append(source);
        line.append(" surface=").append(surface);
        line.append(" message=").append(firstId).append('/').append(secondId);
        line.append(" flags=").append(firstFlag).append('/').append(secondFlag);
        line.append(" kind=").append(kind);
        Log.i(TAG, line.toString());
    }
}
