package app.messaging;

import com.meta.foa.performancelogging.FOAMessagingPerformanceLogger;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The loggers of one kind of flow that are running now, keyed by each logger's instance key: a
 * logger joins when its flow starts and leaves when it ends. At most maxActiveLoggers run at
 * once; a start beyond that is refused. Subclasses give their tag and cast getLogger to their
 * own logger type.
 */
public abstract class ActiveLoggerSet implements LoggerListener {
    public final boolean requireListener;
    public final boolean requireAppVisible;
    public final DefaultFlagProvider flproxy;
    public final int maxActiveLoggers;
    private final LinkedHashMap<Integer, FOAMessagingPerformanceLogger> activeLoggers = new LinkedHashMap<>();

    /** No limit on the number of loggers running at once. */
    public ActiveLoggerSet(boolean requireListener, boolean requireAppVisible, DefaultFlagProvider flproxy) {
        this(requireListener, requireAppVisible, flproxy, Integer.MAX_VALUE);
    }

    public ActiveLoggerSet(boolean requireListener, boolean requireAppVisible, DefaultFlagProvider flproxy,
            int maxActiveLoggers) {
        this.requireListener = requireListener;
        this.requireAppVisible = requireAppVisible;
        this.flproxy = flproxy;
        this.maxActiveLoggers = maxActiveLoggers;
    }

    public abstract String getTAG();

    /** A copy in start order, so callers may walk it while loggers start and end. */
    public synchronized Map<Integer, FOAMessagingPerformanceLogger> getActiveLoggers() {
        return new LinkedHashMap<>(activeLoggers);
    }

    /** The running logger under that instance key, or null. */
    public synchronized FOAMessagingPerformanceLogger getLogger(Integer instanceKey) {
        return activeLoggers.get(instanceKey);
    }

    @Override
    public synchronized boolean onLoggerStarted(FOAMessagingPerformanceLogger logger, Object key) {
        Integer instanceKey = logger.getInstanceKey();
        // A logger that restarts under a key already held replaces the old one and needs no room.
        if (!activeLoggers.containsKey(instanceKey) && activeLoggers.size() >= maxActiveLoggers) {
            return false;
        }
        activeLoggers.put(instanceKey, logger);
        return true;
    }

    @Override
    public synchronized void onLoggerEnded(FOAMessagingPerformanceLogger logger, Object key) {
        // Only this logger leaves; another one started since under the same key stays.
        activeLoggers.remove(logger.getInstanceKey(), logger);
    }
}
