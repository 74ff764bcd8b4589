/*
 * Builds a map of event details: it copies the non-null extra data, adds error details and a stack
 * trace for an exception, and adds elapsed time for a non-negative value. The map is then logged
 * under eventName. logEventFromState sends a TimerState3's clock and counters through the same
 * path.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

public abstract class ErrorLogger7 {
    public static final void logEventWithError(ErrorEventLogger logger, Exception exception, String eventName, Map extraData, long value) {
        // extraData must be non-null. It is copied, so the caller's map is never modified.
        Preconditions2.requireNonNull(extraData);
        Map extraMap = CollectionFactory.newMap();
        Iterator iterator = CollectionFactory.entrySetIterator(extraData);
        while (iterator.hasNext()) {
            Map.Entry<Object, Object> entry = CollectionFactory.nextEntry(iterator);
            Object key = entry.getKey();
            Object val = entry.getValue();
            // Null values are dropped, so {a: 1, b: null} becomes {a: 1}.
            if (val != null) {
                extraMap.put(key, val);
            }
        }
        if (exception != null) {
            ContextUtil.addErrorInfo(exception, "error", extraMap);
            String stackTrace = android.util.Log.getStackTraceString(exception);
            Preconditions2.checkNotNullResult(stackTrace);
            extraMap.put("error_description", stackTrace);
        }
        // A negative value means no timing is added. Zero and above are written as decimal strings
        // under both elapsed_time and dt, so 250 becomes "250".
        if (value >= 0L) {
            String valStr = String.valueOf(value);
            extraMap.put("elapsed_time", valStr);
            extraMap.put("dt", valStr);
        }
        logger.logEvent(eventName, extraMap);
    }
    public static void logEventFromState(TimerState3 state, Exception exception, String eventName, long arg) {
        logEventWithError(state.clock, exception, eventName, state.counters, arg);
    }
}
