/*
 * The debug event bus: subscribers (ParserStep) are kept in listeners; a trace is opened with an id
 * from getNumber (null when no subscriber wants that type), begun by logEvent and ended by
 * logEnd/log, each step reaching the subscribers of its type as a LogEntry.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

public final class MapLogger {
    public static final Set listeners = new CopyOnWriteArraySet();
    /** The same subscribers under the name some callers read. */
    public static final Set parserSteps = listeners;

    private static final AtomicInteger lastTraceId = new AtomicInteger();
    /** Open traces: id to the type and render state they were begun with. */
    private static final Map<Integer, String[]> openTraces = new ConcurrentHashMap<>();

    private MapLogger() {
    }

    public static LogLevel minimumLevel() {
        return LogLevel.DEBUG;
    }

    /** A new trace id for events of this type, or null when no subscriber listens to it. */
    public static Integer getNumber(String type) {
        if (subscribersOf(type).isEmpty()) {
            return null;
        }
        return lastTraceId.incrementAndGet();
    }

    /** Begins the trace with this id: its subscribers get the begin event. */
    public static void logEvent(String type, int traceId, String renderStateId, Map attributes) {
        openTraces.put(traceId, new String[]{type, renderStateId});
        dispatch(type, renderStateId, attributes);
    }

    /** Ends the trace with this id; its subscribers get the end event with these attributes. */
    public static void logEnd(int traceId, Map attributes) {
        String[] trace = openTraces.remove(traceId);
        if (trace != null) {
            dispatch(trace[0], trace[1], attributes);
        }
    }

    private static List subscribersOf(String type) {
        List matching = new ArrayList();
        for (Object listener : listeners) {
            Set tags = ((ParserStep) listener).tags;
            if (tags.contains(type) || tags.contains("*")) {
                matching.add(listener);
            }
        }
        return matching;
    }

    private static void dispatch(String type, String renderStateId, Map attributes) {
        List subscribers = subscribersOf(type);
        if (subscribers.isEmpty()) {
            return;
        }
        LogEntry entry = new LogEntry(LogLevel.DEBUG, type, renderStateId, attributes, System.currentTimeMillis());
        for (Object subscriber : subscribers) {
            ((ParserStep) subscriber).process(entry);
        }
    }
}
